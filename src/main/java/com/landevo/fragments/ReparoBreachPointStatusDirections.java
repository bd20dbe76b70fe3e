/*
 * Lists the global navigation actions reachable from the breach point status screen, each one
 * forwarding unchanged to the same-named method of MainNavigationDirections. Two actions take
 * arguments and return that class's typed action objects; the rest take none and return plain
 * NavDirections. Any change to an action's arguments or type has to be made in
 * MainNavigationDirections, since nothing here adds or checks values.
 */
package com.landevo.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landevo.MainNavigationDirections;
import com.landevo.models.JobModel;

public class ReparoBreachPointStatusDirections {

    /**
     * The class holds only static methods and is never instantiated.
     */
    private ReparoBreachPointStatusDirections() {
    }

    /**
     * Passes title and url through unchanged and returns MainNavigationDirections' own typed
     * action object.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
            @NonNull String title, @NonNull String url) {
        return MainNavigationDirections.actionGlobalWebViewHostActivity(title, url);
    }

    /**
     * The rating is forwarded as given, with no range check here.
     */
    @NonNull
    public static MainNavigationDirections.ActionGlobalJobRatingBottomSheetDialogFragment actionGlobalJobRatingBottomSheetDialogFragment(
            @NonNull JobModel job, float rating) {
        return MainNavigationDirections.actionGlobalJobRatingBottomSheetDialogFragment(job, rating);
    }

    /**
     * The no-argument actions below all return the NavDirections object built by
     * MainNavigationDirections, with nothing added here.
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
