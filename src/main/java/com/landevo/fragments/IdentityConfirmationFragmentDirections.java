/*
 * Provides the one navigation action from the identity confirmation screen to the camera activity.
 * It carries only the action id, with no arguments.
 */
package com.landevo.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;

public class IdentityConfirmationFragmentDirections {
  private IdentityConfirmationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIdentityConfirmationFragmentToCameraIdentityConfirmationActivity(
      ) {
    return new ActionOnlyNavDirections(R.id.action_identityConfirmationFragment_to_cameraIdentityConfirmationActivity);
  }
}
