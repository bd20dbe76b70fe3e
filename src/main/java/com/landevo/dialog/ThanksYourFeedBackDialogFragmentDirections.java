/*
 * Groups the main graph's global actions under the thanks-for-feedback dialog's name. Every method
 * simply delegates to the MainNavigationDirections factory of the same name and returns its
 * result. The web view and job rating actions pass their parameters through, and the rest take no
 * parameters and yield a NavDirections. The private constructor prevents instances.
 */
package com.landevo.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landevo.MainNavigationDirections;
import com.landevo.MainNavigationDirections.ActionGlobalJobRatingBottomSheetDialogFragment;
import com.landevo.MainNavigationDirections.ActionGlobalWebViewHostActivity;
import com.landevo.models.JobModel;

public class ThanksYourFeedBackDialogFragmentDirections {
  private ThanksYourFeedBackDialogFragmentDirections() {
  }

  /**
   * Forwards title and url untouched and returns the main graph's typed web view action unchanged.
   */
  @NonNull
  public static ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      @NonNull String title, @NonNull String url) {
    return MainNavigationDirections.actionGlobalWebViewHostActivity(title, url);
  }

  /**
   * jobModel and stars are not checked or altered in this class before being handed on.
   */
  @NonNull
  public static ActionGlobalJobRatingBottomSheetDialogFragment actionGlobalJobRatingBottomSheetDialogFragment(
      @NonNull JobModel jobModel, float stars) {
    return MainNavigationDirections.actionGlobalJobRatingBottomSheetDialogFragment(jobModel, stars);
  }

  /**
   * Each action from here on has no parameters and comes back as the NavDirections the main graph
   * factory returns.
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
