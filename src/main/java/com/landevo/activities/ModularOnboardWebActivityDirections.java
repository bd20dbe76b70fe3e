/*
 * Gives this screen the two global navigation actions, one opening a web view host with a title
 * and URL and one opening a map at a latitude and longitude; each call delegates to the same-named
 * factory in JobDetailNavigationDirections.
 */
package com.landevo.activities;

import androidx.annotation.NonNull;

import com.landevo.JobDetailNavigationDirections;

public class ModularOnboardWebActivityDirections {
  private ModularOnboardWebActivityDirections() {
  }

  @NonNull
  public static JobDetailNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      @NonNull String webviewtitle, @NonNull String webviewurl) {
    return JobDetailNavigationDirections.actionGlobalWebViewHostActivity(webviewtitle, webviewurl);
  }

  @NonNull
  public static JobDetailNavigationDirections.ActionGlobalGoogleMaps actionGlobalGoogleMaps(
      @NonNull String lat, @NonNull String lng) {
    return JobDetailNavigationDirections.actionGlobalGoogleMaps(lat, lng);
  }
}
