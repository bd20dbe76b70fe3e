package com.landevo.feature.job.timestamp;

/**
 * Hilt entry point that injects the fields of TimeStampReviewFragment.
 */
public interface TimeStampReviewFragment_GeneratedInjector {
  void injectTimeStampReviewFragment(TimeStampReviewFragment timeStampReviewFragment);
}
