/*
 * Declares one method that takes a JobAcceptanceStepsFragment for member injection.
 */
package com.landevo.feature.job.acceptance.fragment;

public interface JobAcceptanceStepsFragment_GeneratedInjector {
  void injectJobAcceptanceStepsFragment(JobAcceptanceStepsFragment jobAcceptanceStepsFragment);
}
