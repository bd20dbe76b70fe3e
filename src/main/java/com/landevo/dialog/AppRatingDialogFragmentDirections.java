/*
 * Exposes the main graph's global navigation actions under this dialog's name, so code in the
 * dialog can navigate through one directions class. Each static method forwards to the matching
 * MainNavigationDirections factory and returns its result unchanged. The two actions that carry
 * data take it as parameters and pass it on; the rest take nothing and return a NavDirections. The
 * private constructor keeps the class from being instantiated.
 */
package com.landevo.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landevo.MainNavigationDirections;
import com.landevo.MainNavigationDirections.ActionGlobalJobRatingBottomSheetDialogFragment;
import com.landevo.MainNavigationDirections.ActionGlobalWebViewHostActivity;
import com.landevo.models.JobModel;

public class AppRatingDialogFragmentDirections {
  private AppRatingDialogFragmentDirections() {
  }

  /**
   * title and url reach the main graph's factory unchanged, and that factory's typed action class
   * is returned as is.
   */
  @NonNull
  public static ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      @NonNull String title, @NonNull String url) {
    return MainNavigationDirections.actionGlobalWebViewHostActivity(title, url);
  }

  /**
   * This class makes no check on jobModel or stars; both are forwarded exactly as given.
   */
  @NonNull
  public static ActionGlobalJobRatingBottomSheetDialogFragment actionGlobalJobRatingBottomSheetDialogFragment(
      @NonNull JobModel jobModel, float stars) {
    return MainNavigationDirections.actionGlobalJobRatingBottomSheetDialogFragment(jobModel, stars);
  }

  /**
   * From here down, every action takes no parameters and is returned as a plain NavDirections from
   * the main graph factory.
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
