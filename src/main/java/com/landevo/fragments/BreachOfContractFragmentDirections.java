/*
 * Exposes, under this screen's name, the app-wide navigation actions defined in
 * MainNavigationDirections, each method delegating to the static of the same name there. Two
 * actions take arguments: the web view host needs a URL and a title, and the job rating sheet
 * needs a job model and a rating. The rest carry none. Callers get the same directions object they
 * would from the main class, so changing an action there changes it here.
 */
package com.landevo.fragments;

import androidx.navigation.NavDirections;

import com.landevo.MainNavigationDirections;
import com.landevo.models.JobModel;

public class BreachOfContractFragmentDirections {
  private BreachOfContractFragmentDirections() {
  }

  /**
   * Declared with the main class's specific action type rather than NavDirections, and passes both
   * strings through unchanged.
   */
  public static MainNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      String webUrl, String title) {
    return MainNavigationDirections.actionGlobalWebViewHostActivity(webUrl, title);
  }

  /**
   * The rating is passed as a float alongside the job model, both unchanged.
   */
  public static MainNavigationDirections.ActionGlobalJobRatingBottomSheetDialogFragment actionGlobalJobRatingBottomSheetDialogFragment(
      JobModel jobModel, float rating) {
    return MainNavigationDirections.actionGlobalJobRatingBottomSheetDialogFragment(jobModel, rating);
  }

  /**
   * The argument-free actions from here on return plain NavDirections.
   */
  public static NavDirections actionGlobalTurnOnLocationDialogFragment() {
    return MainNavigationDirections.actionGlobalTurnOnLocationDialogFragment();
  }

  public static NavDirections actionGlobalTurnOnNotificationDialogFragment() {
    return MainNavigationDirections.actionGlobalTurnOnNotificationDialogFragment();
  }

  public static NavDirections actionGlobalCompanyWelcomeActivity() {
    return MainNavigationDirections.actionGlobalCompanyWelcomeActivity();
  }

  public static NavDirections actionGlobalPayment() {
    return MainNavigationDirections.actionGlobalPayment();
  }

  public static NavDirections actionGlobalAccount() {
    return MainNavigationDirections.actionGlobalAccount();
  }

  public static NavDirections actionGlobalSentryActivity() {
    return MainNavigationDirections.actionGlobalSentryActivity();
  }

  public static NavDirections actionGlobalSignUpActivity() {
    return MainNavigationDirections.actionGlobalSignUpActivity();
  }

  public static NavDirections actionGlobalNewBackgroundCheckFlowActivity() {
    return MainNavigationDirections.actionGlobalNewBackgroundCheckFlowActivity();
  }

  public static NavDirections actionGlobalBreachOfContractFragment() {
    return MainNavigationDirections.actionGlobalBreachOfContractFragment();
  }

  public static NavDirections actionGlobalReparoBreachPointStatus() {
    return MainNavigationDirections.actionGlobalReparoBreachPointStatus();
  }

  public static NavDirections actionGlobalAppRatingDialogFragment() {
    return MainNavigationDirections.actionGlobalAppRatingDialogFragment();
  }
}
