/*
 * Static entry points for the navigation actions reachable from this screen. Each method forwards
 * its arguments unchanged to the matching method in MainNavigationDirections and returns that
 * method's result. The two actions that take parameters return typed direction classes; the rest
 * return plain NavDirections.
 */
package com.landevo.bottomsheetdialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.landevo.MainNavigationDirections;
import com.landevo.models.JobModel;

public class PunchWindowBottomSheetDialogFragmentDirections {
    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private PunchWindowBottomSheetDialogFragmentDirections() {
    }

    /**
     * Both values may be null and are passed through as given; any checks are left to
     * MainNavigationDirections.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
            @Nullable String url, @Nullable String toolbarTitle) {
        return MainNavigationDirections.actionGlobalWebViewHostActivity(url, toolbarTitle);
    }

    /**
     * selectedJob must be non-null per its annotation; rating is passed as a raw float with no
     * range check here.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalJobRatingBottomSheetDialogFragment actionGlobalJobRatingBottomSheetDialogFragment(
            @NonNull JobModel selectedJob, float rating) {
        return MainNavigationDirections.actionGlobalJobRatingBottomSheetDialogFragment(selectedJob, rating);
    }

    /**
     * Parameterless actions carry no arguments, so a plain NavDirections is enough.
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
        // Same forwarding pattern as the other parameterless actions; no state is kept between
        // calls.
        return MainNavigationDirections.actionGlobalAppRatingDialogFragment();
    }
}
