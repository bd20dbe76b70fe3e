package com.landevo.feature.job.timestamp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.landevo.feature.job.timestamp.model.TimeStampReviewEntryPoint;
import com.landevo.models.JobModel;

import java.util.HashMap;

/**
 * Arguments of the timestamp review screen: the job and the job-details flow that opened it.
 */
public class TimeStampReviewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TimeStampReviewFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TimeStampReviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TimeStampReviewFragmentArgs __result = new TimeStampReviewFragmentArgs();
    bundle.setClassLoader(TimeStampReviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("job")) {
      __result.arguments.put("job", (JobModel) bundle.get("job"));
    } else {
      throw new IllegalArgumentException("Required argument \"job\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("entryPoint")) {
      TimeStampReviewEntryPoint entryPoint = (TimeStampReviewEntryPoint) bundle.get("entryPoint");
      if (entryPoint == null) {
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entryPoint", entryPoint);
    } else {
      throw new IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  public JobModel getJob() {
    return (JobModel) arguments.get("job");
  }

  @NonNull
  public TimeStampReviewEntryPoint getEntryPoint() {
    return (TimeStampReviewEntryPoint) arguments.get("entryPoint");
  }
}
