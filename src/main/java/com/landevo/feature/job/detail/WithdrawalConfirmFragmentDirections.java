/*
 * Static factories for the navigation actions available from the withdrawal confirmation screen,
 * each returning directions ready for NavController.navigate.
 */
package com.landevo.feature.job.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.JobDetailNavigationDirections;
import com.landevo.R;

public class WithdrawalConfirmFragmentDirections {
  /**
   * Not instantiable, because the class only holds static methods.
   */
  private WithdrawalConfirmFragmentDirections() {
  }

  /**
   * Action-only directions carry an action id and no arguments.
   */
  public static NavDirections actionWithdrawalConfirmFragmentToJobDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_withdrawalConfirmFragment_to_jobDetailFragment);
  }

  public static NavDirections actionWithdrawalConfirmFragmentToBreachOfContractFragment() {
    return new ActionOnlyNavDirections(R.id.action_withdrawalConfirmFragment_to_breachOfContractFragment);
  }

  /**
   * Global actions of the job detail graph are delegated to JobDetailNavigationDirections, so
   * callers get the same direction types as elsewhere in that graph.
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
