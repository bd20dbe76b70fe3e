/*
 * Holds the single optional navigation argument of the payment details bottom sheet: a nullable
 * JobModel under the key job. Reading from a Bundle or SavedStateHandle never fails on a missing
 * key, because the job is stored as null instead. Writing back always emits a job entry, which is
 * null when none was set. The Builder lets callers set or leave out the job before build.
 */
package com.landevo.feature.job.detail.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.models.JobModel;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentDetailsBottomSheetDialogArgs implements NavArgs {
  /**
   * Maps argument name to value. The job key may be absent, as after an empty Builder, or present
   * with a null value.
   */
  private final HashMap arguments = new HashMap();

  private PaymentDetailsBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private PaymentDetailsBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentDetailsBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    PaymentDetailsBottomSheetDialogArgs __result = new PaymentDetailsBottomSheetDialogArgs();
    // Setting the class loader lets the Bundle unmarshal the app's JobModel.
    bundle.setClassLoader(PaymentDetailsBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("job")) {
      JobModel job;
      if (Parcelable.class.isAssignableFrom(JobModel.class) || Serializable.class.isAssignableFrom(JobModel.class)) {
        job = (JobModel) bundle.get("job");
      } else {
        throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("job", job);
    } else {
      // A missing job is recorded as null, so getJob returns null and the key counts as present in
      // equals.
      __result.arguments.put("job", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentDetailsBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentDetailsBottomSheetDialogArgs __result = new PaymentDetailsBottomSheetDialogArgs();
    if (savedStateHandle.contains("job")) {
      JobModel job;
      job = (JobModel) savedStateHandle.get("job");
      __result.arguments.put("job", job);
    } else {
      __result.arguments.put("job", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public JobModel getJob() {
    return (JobModel) arguments.get("job");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("job")) {
      JobModel job = (JobModel) arguments.get("job");
      // A Parcelable JobModel, or a null job, is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(JobModel.class) || job == null) {
        __result.putParcelable("job", Parcelable.class.cast(job));
      } else if (Serializable.class.isAssignableFrom(JobModel.class)) {
        __result.putSerializable("job", Serializable.class.cast(job));
      } else {
        throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even without a job key the bundle gets a job entry holding null, so reading this bundle
      // back yields a present key with a null value.
      __result.putSerializable("job", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("job")) {
      JobModel job = (JobModel) arguments.get("job");
      if (Parcelable.class.isAssignableFrom(JobModel.class) || job == null) {
        __result.set("job", Parcelable.class.cast(job));
      } else if (Serializable.class.isAssignableFrom(JobModel.class)) {
        __result.set("job", Serializable.class.cast(job));
      } else {
        throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The saved-state handle follows the same rule, so the job key is always written.
      __result.set("job", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentDetailsBottomSheetDialogArgs that = (PaymentDetailsBottomSheetDialogArgs) object;
    // An instance from an empty Builder has no job key, while one read from a bundle without job
    // holds job mapped to null. Both return null from getJob, but this check makes them unequal.
    if (arguments.containsKey("job") != that.arguments.containsKey("job")) {
      return false;
    }
    if (getJob() != null ? !getJob().equals(that.getJob()) : that.getJob() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no job the hash is 31 * 1 + 0 = 31.
    result = 31 * result + (getJob() != null ? getJob().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentDetailsBottomSheetDialogArgs{"
        + "job=" + getJob()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, including a job stored as null.
     */
    public Builder(@NonNull PaymentDetailsBottomSheetDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves job unset, so build then yields arguments with no job key.
     */
    public Builder() {
    }

    @NonNull
    public PaymentDetailsBottomSheetDialogArgs build() {
      PaymentDetailsBottomSheetDialogArgs result = new PaymentDetailsBottomSheetDialogArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setJob(@Nullable JobModel job) {
      // Null is accepted and stored, which still makes the key present.
      this.arguments.put("job", job);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public JobModel getJob() {
      return (JobModel) arguments.get("job");
    }
  }
}
