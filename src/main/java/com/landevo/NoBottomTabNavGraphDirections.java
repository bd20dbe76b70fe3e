package com.landevo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NoBottomTabNavGraphDirections {
  private NoBottomTabNavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnLocationDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_turnOnLocationDialogFragment);
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnNotificationDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_turnOnNotificationDialogFragment);
  }
}
