package com.landevo.feature.job.timestamp;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;
import com.landevo.models.JobModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions leaving the timestamp review screen; ids and argument keys follow
 * job_detail_navigation and the destinations' Args classes.
 */
public class TimeStampReviewFragmentDirections {
  private TimeStampReviewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTimeStampReviewFragmentToHoursWorkedDetailsBottomSheetFragment() {
    return new ActionOnlyNavDirections(R.id.action_timeStampReviewFragment_to_hoursWorkedDetailsBottomSheetFragment);
  }

  @NonNull
  public static NavDirections actionTimeStampReviewFragmentToJobDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_timeStampReviewFragment_to_jobDetailFragment);
  }

  @NonNull
  public static ActionTimeStampReviewFragmentToJobRatingBottomSheetDialogFragment actionTimeStampReviewFragmentToJobRatingBottomSheetDialogFragment(@NonNull JobModel job, float rating) {
    return new ActionTimeStampReviewFragmentToJobRatingBottomSheetDialogFragment(job, rating);
  }

  @NonNull
  public static ActionTimeStampReviewFragmentToWebViewFragment actionTimeStampReviewFragmentToWebViewFragment(@NonNull String url, @NonNull String title) {
    return new ActionTimeStampReviewFragmentToWebViewFragment(url, title);
  }

  public static class ActionTimeStampReviewFragmentToJobRatingBottomSheetDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTimeStampReviewFragmentToJobRatingBottomSheetDialogFragment(@NonNull JobModel job, float rating) {
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("job", job);
      this.arguments.put("rating", rating);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putSerializable("job", (Serializable) arguments.get("job"));
      __result.putFloat("rating", (float) arguments.get("rating"));
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_timeStampReviewFragment_to_jobRatingBottomSheetDialogFragment;
    }
  }

  public static class ActionTimeStampReviewFragmentToWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTimeStampReviewFragmentToWebViewFragment(@NonNull String url, @NonNull String title) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("url", (String) arguments.get("url"));
      __result.putString("title", (String) arguments.get("title"));
      __result.putString("pageName", (String) null);
      __result.putString("content", (String) null);
      __result.putBoolean("hasCloseButton", false);
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_timeStampReviewFragment_to_webViewFragment;
    }
  }
}
