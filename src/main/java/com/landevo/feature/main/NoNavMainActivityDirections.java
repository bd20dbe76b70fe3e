/*
 * Exposes the app's global navigation actions from the NoNav main activity's scope. Each static
 * method forwards unchanged to the matching MainNavigationDirections method and returns its
 * result. Two actions take arguments and return their specific action types; the rest take none
 * and return plain NavDirections. The private constructor keeps the class from being instantiated.
 */
package com.landevo.feature.main;

import androidx.navigation.NavDirections;

import com.landevo.MainNavigationDirections;
import com.landevo.models.JobModel;

public class NoNavMainActivityDirections {
  private NoNavMainActivityDirections() {
  }

  /**
   * Passes the URL and title through in the same order. This class adds no checks of its own.
   */
  public static MainNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      String argUrl, String argTitle) {
    return MainNavigationDirections.actionGlobalWebViewHostActivity(argUrl, argTitle);
  }

  /**
   * Returns the concrete action type rather than NavDirections, and passes the job and rating
   * through unchanged.
   */
  public static MainNavigationDirections.ActionGlobalJobRatingBottomSheetDialogFragment actionGlobalJobRatingBottomSheetDialogFragment(
      JobModel argJob, float argRating) {
    return MainNavigationDirections.actionGlobalJobRatingBottomSheetDialogFragment(argJob, argRating);
  }

  /**
   * The argument-free actions from here down return the plain NavDirections interface.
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

  public static NavDirections actionGlobalNewBackgroundCheckFlowActivity(
      ) {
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
