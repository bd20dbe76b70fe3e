/*
 * Lets the job detail description screen reach two global actions of the job detail graph: a web
 * view host opened with a title and url, and a maps destination opened with an address and label.
 * Each method forwards its parameters unchanged to JobDetailNavigationDirections.
 */
package com.landevo.dialog;

import androidx.annotation.NonNull;

import com.landevo.JobDetailNavigationDirections;
import com.landevo.JobDetailNavigationDirections.ActionGlobalGoogleMaps;
import com.landevo.JobDetailNavigationDirections.ActionGlobalWebViewHostActivity;

public class JobDetailInfoDescriptionFragmentDirections {
  private JobDetailInfoDescriptionFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      @NonNull String title, @NonNull String url) {
    return JobDetailNavigationDirections.actionGlobalWebViewHostActivity(title, url);
  }

  @NonNull
  public static ActionGlobalGoogleMaps actionGlobalGoogleMaps(@NonNull String address,
      @NonNull String label) {
    return JobDetailNavigationDirections.actionGlobalGoogleMaps(address, label);
  }
}
