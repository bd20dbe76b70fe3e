/*
 * Declares a single method that takes a JobAcceptanceThankYouScreenFragment for an implementer to
 * inject.
 */
package com.landevo.feature.job.detail;

public interface JobAcceptanceThankYouScreenFragment_GeneratedInjector {
  void injectJobAcceptanceThankYouScreenFragment(JobAcceptanceThankYouScreenFragment jobAcceptanceThankYouScreenFragment);
}
