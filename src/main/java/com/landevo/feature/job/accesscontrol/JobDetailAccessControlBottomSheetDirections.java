/*
 * Exposes, under this bottom sheet's name, two global navigation actions whose construction is
 * delegated unchanged to JobDetailNavigationDirections.
 */
package com.landevo.feature.job.accesscontrol;

import com.landevo.JobDetailNavigationDirections;

public class JobDetailAccessControlBottomSheetDirections {
  private JobDetailAccessControlBottomSheetDirections() {
  }

  /**
   * Arguments pass through as given; this class adds no checks of its own.
   */
  public static JobDetailNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      String url, String title) {
    return JobDetailNavigationDirections.actionGlobalWebViewHostActivity(url, title);
  }

  public static JobDetailNavigationDirections.ActionGlobalGoogleMaps actionGlobalGoogleMaps(String latitude,
      String longitude) {
    return JobDetailNavigationDirections.actionGlobalGoogleMaps(latitude, longitude);
  }
}
