/*
 * Supplies navigation directions from the account update screen. It offers a direct action with no
 * arguments to the job detail screen, and two global actions, for the web view host and maps,
 * whose nullable string arguments go unchanged to JobDetailNavigationDirections.
 */
package com.landevo.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.JobDetailNavigationDirections;
import com.landevo.R;

public class EvidentUpdateAccInfoFragmentDirections {
  private EvidentUpdateAccInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEvidentUpdateAccInfoFragmentToJobDetailFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_evidentUpdateAccInfoFragment_to_jobDetailFragment);
  }

  @NonNull
  public static JobDetailNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      @Nullable String webviewurl, @Nullable String name) {
    return JobDetailNavigationDirections.actionGlobalWebViewHostActivity(webviewurl, name);
  }

  @NonNull
  public static JobDetailNavigationDirections.ActionGlobalGoogleMaps actionGlobalGoogleMaps(@Nullable String address,
      @Nullable String jobtitle) {
    return JobDetailNavigationDirections.actionGlobalGoogleMaps(address, jobtitle);
  }
}
