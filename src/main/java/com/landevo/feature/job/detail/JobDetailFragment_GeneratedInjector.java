/*
 * Declares a single method that takes a JobDetailFragment for an implementer to inject.
 */
package com.landevo.feature.job.detail;

public interface JobDetailFragment_GeneratedInjector {
  void injectJobDetailFragment(JobDetailFragment jobDetailFragment);
}
