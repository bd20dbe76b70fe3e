package com.landevo;

import androidx.annotation.NonNull;

public class GoogleMapsDirections {
  private GoogleMapsDirections() {
  }

  /**
   * @param webUrl web url content
   * @param title toolbar title
   */
  @NonNull
  public static JobDetailNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      @NonNull String webUrl, @NonNull String title) {
    return JobDetailNavigationDirections.actionGlobalWebViewHostActivity(webUrl, title);
  }

  /**
   * @param lat latitude
   * @param lng longitude
   */
  @NonNull
  public static JobDetailNavigationDirections.ActionGlobalGoogleMaps actionGlobalGoogleMaps(
      @NonNull String lat, @NonNull String lng) {
    return JobDetailNavigationDirections.actionGlobalGoogleMaps(lat, lng);
  }
}
