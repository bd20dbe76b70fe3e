package com.landevo.feature.job.rating;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;

/**
 * Navigation actions leaving the job rating sheet, as the main graphs declare them.
 */
public class JobRatingBottomSheetDialogFragmentDirections {
  private JobRatingBottomSheetDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionJobRatingBottomSheetDialogFragmentToAppRatingDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_jobRatingBottomSheetDialogFragment_to_appRatingDialogFragment);
  }

  @NonNull
  public static NavDirections actionJobRatingBottomSheetDialogFragmentToThanksYourFeedBackDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_jobRatingBottomSheetDialogFragment_to_thanksYourFeedBackDialogFragment);
  }
}
