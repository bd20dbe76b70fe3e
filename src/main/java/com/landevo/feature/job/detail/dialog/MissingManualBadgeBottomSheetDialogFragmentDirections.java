/*
 * Exposes the job detail graph's two global actions to the missing manual badge bottom sheet, each
 * built by JobDetailNavigationDirections from the strings passed in.
 */
package com.landevo.feature.job.detail.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landevo.JobDetailNavigationDirections;

/**
 * Not instantiable, because only the static methods are used.
 */
public class MissingManualBadgeBottomSheetDialogFragmentDirections {
  private MissingManualBadgeBottomSheetDialogFragmentDirections() {
  }

  /**
   * title may be null, while url must not be.
   */
  public static JobDetailNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      @NonNull String url, @Nullable String title) {
    return JobDetailNavigationDirections.actionGlobalWebViewHostActivity(url, title);
  }

  public static JobDetailNavigationDirections.ActionGlobalGoogleMaps actionGlobalGoogleMaps(
      @NonNull String googleMapsUrl, @NonNull String address) {
    return JobDetailNavigationDirections.actionGlobalGoogleMaps(googleMapsUrl, address);
  }
}
