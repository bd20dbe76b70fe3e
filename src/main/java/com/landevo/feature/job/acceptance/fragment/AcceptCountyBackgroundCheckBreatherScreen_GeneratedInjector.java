/*
 * Declares one method that takes an AcceptCountyBackgroundCheckBreatherScreen so a component can
 * inject its members.
 */
package com.landevo.feature.job.acceptance.fragment;

public interface AcceptCountyBackgroundCheckBreatherScreen_GeneratedInjector {
  void injectAcceptCountyBackgroundCheckBreatherScreen(AcceptCountyBackgroundCheckBreatherScreen acceptCountyBackgroundCheckBreatherScreen);
}
