/*
 * Offers the single action from the loyalty program enrolled alert dialog to the user loyalty
 * program details destination. It is an ActionOnlyNavDirections that holds that action id and no
 * arguments.
 */
package com.landevo.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;

public class LoyaltyProgramEnrolledAlertDialogFragmentDirections {
  private LoyaltyProgramEnrolledAlertDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoyaltyProgramEnrolledAlertDialogFragmentToUserLoyaltyProgramDetails(
      ) {
    return new ActionOnlyNavDirections(R.id.action_loyaltyProgramEnrolledAlertDialogFragment_to_userLoyaltyProgramDetails);
  }
}
