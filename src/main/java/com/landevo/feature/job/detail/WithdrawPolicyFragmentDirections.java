/*
 * Holds the navigation actions available from WithdrawPolicyFragment. The breach-of-contract
 * action carries only an action id. The web view and map actions forward their arguments unchanged
 * to JobDetailNavigationDirections, so they behave exactly like those shared global actions.
 */
package com.landevo.feature.job.detail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.JobDetailNavigationDirections;
import com.landevo.R;

public class WithdrawPolicyFragmentDirections {

    private WithdrawPolicyFragmentDirections() {
    }

    /**
     * ActionOnlyNavDirections holds just the action id with no arguments. This is why the fragment
     * can navigate with it directly.
     */
    public static NavDirections actionWithdrawPolicyFragmentToBreachOfContractFragment() {
        return new ActionOnlyNavDirections(R.id.action_withdrawPolicyFragment_to_breachOfContractFragment);
    }

    public static JobDetailNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(String url,
            String title) {
        return JobDetailNavigationDirections.actionGlobalWebViewHostActivity(url, title);
    }

    public static JobDetailNavigationDirections.ActionGlobalGoogleMaps actionGlobalGoogleMaps(String latitudeLongitude,
            String locationAddress) {
        return JobDetailNavigationDirections.actionGlobalGoogleMaps(latitudeLongitude, locationAddress);
    }
}
