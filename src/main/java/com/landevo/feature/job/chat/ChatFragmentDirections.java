/*
 * Exposes the navigation actions available from the chat screen as static factories. One is a
 * fixed action to the withdrawal confirmation destination. The other two are global actions that
 * pass their string arguments on to JobDetailNavigationDirections.
 */
package com.landevo.feature.job.chat;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.JobDetailNavigationDirections;
import com.landevo.R;

public class ChatFragmentDirections {
  private ChatFragmentDirections() {
  }

  public static NavDirections actionChatFragmentToWithdrawalConfirmFragment() {
    return new ActionOnlyNavDirections(R.id.action_chatFragment_to_withdrawalConfirmFragment);
  }

  /**
   * Delegates unchanged, so the returned directions and their argument handling come from
   * JobDetailNavigationDirections.
   */
  public static JobDetailNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(String url,
      String title) {
    return JobDetailNavigationDirections.actionGlobalWebViewHostActivity(url, title);
  }

  public static JobDetailNavigationDirections.ActionGlobalGoogleMaps actionGlobalGoogleMaps(String locationName,
      String address) {
    return JobDetailNavigationDirections.actionGlobalGoogleMaps(locationName, address);
  }

}
