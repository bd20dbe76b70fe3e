/*
 * Declares one method that accepts a JobAcceptanceCountyBackgroundCheckFragment so a component can
 * inject its members.
 */
package com.landevo.feature.job.acceptance.fragment;

public interface JobAcceptanceCountyBackgroundCheckFragment_GeneratedInjector {
  void injectJobAcceptanceCountyBackgroundCheckFragment(JobAcceptanceCountyBackgroundCheckFragment jobAcceptanceCountyBackgroundCheckFragment);
}
