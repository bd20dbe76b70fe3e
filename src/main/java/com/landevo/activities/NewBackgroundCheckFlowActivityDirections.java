/*
 * Exposes the app's global navigation actions under this class's name for
 * NewBackgroundCheckFlowActivity's navigation code. Every method is a static pass-through to the
 * MainNavigationDirections method of the same name and returns its directions object unchanged;
 * the two that take arguments forward them as given. Nothing is stored, and the private
 * constructor prevents creating instances.
 */
package com.landevo.activities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.landevo.MainNavigationDirections;
import com.landevo.models.JobModel;

public class NewBackgroundCheckFlowActivityDirections {
    private NewBackgroundCheckFlowActivityDirections() {
    }

    /**
     * articleUrl may be null, but title may not; both go straight to the web-view host action.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
            @Nullable String articleUrl, @NonNull String title) {
        return MainNavigationDirections.actionGlobalWebViewHostActivity(articleUrl, title);
    }

    /**
     * Passes the job and the rating value unchanged to the job-rating bottom sheet action.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalJobRatingBottomSheetDialogFragment actionGlobalJobRatingBottomSheetDialogFragment(
            @NonNull JobModel jobModel, float rating) {
        return MainNavigationDirections.actionGlobalJobRatingBottomSheetDialogFragment(jobModel, rating);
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
    public static NavDirections actionGlobalSentryActivity()
    {
        return MainNavigationDirections.actionGlobalSentryActivity();
    }

    @NonNull
    public static NavDirections actionGlobalSignUpActivity() {
        return MainNavigationDirections.actionGlobalSignUpActivity();
    }

    @NonNull
    public static NavDirections actionGlobalNewBackgroundCheckFlowActivity()
    {
        return MainNavigationDirections.actionGlobalNewBackgroundCheckFlowActivity();
    }

    @NonNull
    public static NavDirections actionGlobalBreachOfContractFragment()
    {
        return MainNavigationDirections.actionGlobalBreachOfContractFragment();
    }

    @NonNull
    public static NavDirections actionGlobalReparoBreachPointStatus()
    {
        return MainNavigationDirections.actionGlobalReparoBreachPointStatus();
    }

    @NonNull
    public static NavDirections actionGlobalAppRatingDialogFragment()
    {
        return MainNavigationDirections.actionGlobalAppRatingDialogFragment();
    }
}
