package com.landevo.feature.job.detail.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;

public class PaymentDetailsBottomSheetDialogDirections {
  private PaymentDetailsBottomSheetDialogDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentDetailsBottomSheetDialogToTrustAndSafetyFeeJobDetailPopup() {
    return new ActionOnlyNavDirections(R.id.action_paymentDetailsBottomSheetDialog_to_trustAndSafetyFeeJobDetailPopup);
  }
}
