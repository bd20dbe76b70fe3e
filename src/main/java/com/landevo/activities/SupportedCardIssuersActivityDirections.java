/*
 * Gives this activity the two global navigation actions, to the turn-on-location and
 * turn-on-notification dialog fragments, by delegating to NoBottomTabNavGraphDirections; the
 * private constructor keeps it a static holder.
 */
package com.landevo.activities;

import androidx.navigation.NavDirections;

import com.landevo.NoBottomTabNavGraphDirections;

public class SupportedCardIssuersActivityDirections {
  private SupportedCardIssuersActivityDirections() {
  }

  public static NavDirections actionGlobalTurnOnLocationDialogFragment() {
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnLocationDialogFragment();
  }

  public static NavDirections actionGlobalTurnOnNotificationDialogFragment() {
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnNotificationDialogFragment();
  }
}
