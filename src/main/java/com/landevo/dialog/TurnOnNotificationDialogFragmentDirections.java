/*
 * Exposes, for the notification dialog, static factories that each forward to the matching global
 * action in MainNavigationDirections, so a caller gets a navigation target without naming the
 * global graph class. Two of them pass their arguments through unchanged and return the typed
 * direction objects that carry those arguments. The rest take no arguments and return plain
 * NavDirections. No state is kept, and every call builds its result through the delegate.
 */
package com.landevo.dialog;

import androidx.navigation.NavDirections;

import com.landevo.MainNavigationDirections;
import com.landevo.models.JobModel;

public class TurnOnNotificationDialogFragmentDirections {
  /**
   * Private so the class only holds static methods and is never instantiated.
   */
  private TurnOnNotificationDialogFragmentDirections() {
  }

  /**
   * Forwards the link and the title in the same order to the global action and adds no checks of
   * its own.
   */
  public static MainNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      String linkUrl, String title) {
    return MainNavigationDirections.actionGlobalWebViewHostActivity(linkUrl, title);
  }

  /**
   * The job and the score are passed straight through to the delegate.
   */
  public static MainNavigationDirections.ActionGlobalJobRatingBottomSheetDialogFragment actionGlobalJobRatingBottomSheetDialogFragment(
      JobModel selectedJob, float ratingScore) {
    return MainNavigationDirections.actionGlobalJobRatingBottomSheetDialogFragment(selectedJob, ratingScore);
  }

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
