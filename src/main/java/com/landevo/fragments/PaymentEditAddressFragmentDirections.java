/*
 * Exposes the two global dialog actions reachable from the payment edit-address screen, each
 * forwarding unchanged to NoBottomTabNavGraphDirections and returning the NavDirections that class
 * builds.
 */
package com.landevo.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landevo.NoBottomTabNavGraphDirections;

public class PaymentEditAddressFragmentDirections {
  private PaymentEditAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnLocationDialogFragment() {
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnLocationDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnNotificationDialogFragment() {
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnNotificationDialogFragment();
  }
}
