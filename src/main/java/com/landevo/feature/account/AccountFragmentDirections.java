/*
 * Supplies the account screen's outgoing navigation actions, one static method per destination.
 * Each wraps a fixed action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.landevo.feature.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;

public class AccountFragmentDirections {
  /**
   * Private so the class only holds static factories.
   */
  private AccountFragmentDirections() {
  }

  public static NavDirections actionAccountFragmentToSupportActivity() {
    // A new object is created on every call, and only the action id tells these methods apart.
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_supportActivity);
  }

  public static NavDirections actionAccountFragmentToProfileGraph() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_profileGraph);
  }

  public static NavDirections actionAccountFragmentToReferral() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_referral);
  }

  public static NavDirections actionAccountFragmentToTaxInfo() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_taxInfo);
  }

  public static NavDirections actionAccountFragmentToIncentives() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_incentives);
  }
}
