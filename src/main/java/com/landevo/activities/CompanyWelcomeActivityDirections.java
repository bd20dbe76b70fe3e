/*
 * Offers static factories for the navigation actions reachable from CompanyWelcomeActivity. Each
 * one passes its arguments unchanged to the global action of the same name in
 * MainNavigationDirections. The private constructor prevents instances. Results are Navigation
 * component NavDirections, which name a destination and carry its arguments. Only the web view
 * host action, with a URL and title, and the job rating sheet, with a job and default rating, take
 * arguments; the others carry none.
 */
package com.landevo.activities;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landevo.MainNavigationDirections;
import com.landevo.models.JobModel;

public class CompanyWelcomeActivityDirections {
  private CompanyWelcomeActivityDirections() {
  }

  @NonNull
  public static MainNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      @NonNull
      String url, @NonNull
      String title) {
    return MainNavigationDirections.actionGlobalWebViewHostActivity(url, title);
  }

  /**
   * The default rating is a plain float; no range is checked here.
   */
  @NonNull
  public static MainNavigationDirections.ActionGlobalJobRatingBottomSheetDialogFragment actionGlobalJobRatingBottomSheetDialogFragment(
      @NonNull
      JobModel job, float defaultRating) {
    return MainNavigationDirections.actionGlobalJobRatingBottomSheetDialogFragment(job, defaultRating);
  }

  /**
   * From here on, every action takes no arguments and returns plain NavDirections.
   */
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
