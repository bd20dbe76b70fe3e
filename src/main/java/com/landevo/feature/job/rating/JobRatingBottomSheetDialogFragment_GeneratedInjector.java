package com.landevo.feature.job.rating;

/**
 * Hilt entry point that injects the fields of JobRatingBottomSheetDialogFragment.
 */
public interface JobRatingBottomSheetDialogFragment_GeneratedInjector {
  void injectJobRatingBottomSheetDialogFragment(JobRatingBottomSheetDialogFragment jobRatingBottomSheetDialogFragment);
}
