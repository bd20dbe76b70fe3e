/*
 * Exposes the app's global navigation actions under this class's name. Each static method forwards
 * its arguments unchanged to the method of the same name on MainNavigationDirections and returns
 * that result. The destinations and the bundling of arguments are therefore defined there. Only
 * the web-view and job-rating actions take arguments; the rest return a plain NavDirections.
 */
package com.landevo.activities;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landevo.MainNavigationDirections;
import com.landevo.models.JobModel;

public class SentryActivityDirections {
  /**
   * Private, so the class holds only static helpers and cannot be instantiated from outside.
   */
  private SentryActivityDirections() {
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      String url, String title) {
    return MainNavigationDirections.actionGlobalWebViewHostActivity(url, title);
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalJobRatingBottomSheetDialogFragment actionGlobalJobRatingBottomSheetDialogFragment(
      JobModel jobModelInterface, float rating) {
    return MainNavigationDirections.actionGlobalJobRatingBottomSheetDialogFragment(jobModelInterface, rating);
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnLocationDialogFragment() {
    return MainNavigationDirections.actionGlobalTurnOnLocationDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnNotificationDialogFragment() {
    return MainNavigationDirections.actionGlobalTurnOnNotificationDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCompanyWelcomeActivity() {
    return MainNavigationDirections.actionGlobalCompanyWelcomeActivity();
  }

  @NonNull
  public static NavDirections actionGlobalPayment() {
    return MainNavigationDirections.actionGlobalPayment();
  }

  @NonNull
  public static NavDirections actionGlobalAccount() {
    return MainNavigationDirections.actionGlobalAccount();
  }

  @NonNull
  public static NavDirections actionGlobalSentryActivity() {
    return MainNavigationDirections.actionGlobalSentryActivity();
  }

  @NonNull
  public static NavDirections actionGlobalSignUpActivity() {
    return MainNavigationDirections.actionGlobalSignUpActivity();
  }

  @NonNull
  public static NavDirections actionGlobalNewBackgroundCheckFlowActivity() {
    return MainNavigationDirections.actionGlobalNewBackgroundCheckFlowActivity();
  }

  @NonNull
  public static NavDirections actionGlobalBreachOfContractFragment() {
    return MainNavigationDirections.actionGlobalBreachOfContractFragment();
  }

  @NonNull
  public static NavDirections actionGlobalReparoBreachPointStatus() {
    return MainNavigationDirections.actionGlobalReparoBreachPointStatus();
  }

  @NonNull
  public static NavDirections actionGlobalAppRatingDialogFragment() {
    return MainNavigationDirections.actionGlobalAppRatingDialogFragment();
  }
}
