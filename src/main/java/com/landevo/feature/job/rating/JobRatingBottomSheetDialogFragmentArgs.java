package com.landevo.feature.job.rating;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.landevo.models.JobModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the job rating sheet: the job being rated and the stars already chosen (0 for
 * none).
 */
public class JobRatingBottomSheetDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private JobRatingBottomSheetDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private JobRatingBottomSheetDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static JobRatingBottomSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    JobRatingBottomSheetDialogFragmentArgs __result = new JobRatingBottomSheetDialogFragmentArgs();
    bundle.setClassLoader(JobRatingBottomSheetDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("job")) {
      JobModel job = (JobModel) bundle.get("job");
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("job", job);
    } else {
      throw new IllegalArgumentException("Required argument \"job\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rating")) {
      __result.arguments.put("rating", bundle.getFloat("rating"));
    } else {
      throw new IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public JobModel getJob() {
    return (JobModel) arguments.get("job");
  }

  public float getRating() {
    return (float) arguments.get("rating");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putSerializable("job", (Serializable) arguments.get("job"));
    __result.putFloat("rating", (float) arguments.get("rating"));
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull JobModel job, float rating) {
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("job", job);
      this.arguments.put("rating", rating);
    }

    @NonNull
    public JobRatingBottomSheetDialogFragmentArgs build() {
      return new JobRatingBottomSheetDialogFragmentArgs(arguments);
    }
  }
}
