/*
 * Carries the single required navigation argument "job", a JobModel, for the job acceptance
 * thank-you screen. Instances come from fromBundle, fromSavedStateHandle or Builder, and each
 * rejects a missing or null job. The value lives in one map under the key "job". toBundle and
 * toSavedStateHandle write it back as a Parcelable when JobModel is Parcelable, and otherwise as a
 * Serializable. equals, hashCode and toString all read the job through getJob.
 */
package com.landevo.feature.job.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.models.JobModel;

import java.io.Serializable;
import java.util.HashMap;

public class JobAcceptanceThankYouScreenFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; "job" is its only key, and every accessor casts the value
   * to JobModel.
   */
  private final HashMap arguments = new HashMap();

  private JobAcceptanceThankYouScreenFragmentArgs() {
  }

  private JobAcceptanceThankYouScreenFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so setJob calls made on the builder
    // afterwards don't change this already built args object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static JobAcceptanceThankYouScreenFragmentArgs fromBundle(Bundle bundle) {
    JobAcceptanceThankYouScreenFragmentArgs __result = new JobAcceptanceThankYouScreenFragmentArgs();
    // Class loader is set before reading so a Parcelable JobModel can be unmarshalled from the
    // bundle.
    bundle.setClassLoader(JobAcceptanceThankYouScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("job")) {
      // Fails fast with UnsupportedOperationException if JobModel can't be stored in a Bundle at
      // all.
      if (!Parcelable.class.isAssignableFrom(JobModel.class) && !Serializable.class.isAssignableFrom(JobModel.class)) {
        throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      JobModel job;
      job = (JobModel) bundle.get("job");
      // Key present with a null value is rejected, just like an absent key.
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("job", job);
    } else {
      throw new IllegalArgumentException("Required argument \"job\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static JobAcceptanceThankYouScreenFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    JobAcceptanceThankYouScreenFragmentArgs __result = new JobAcceptanceThankYouScreenFragmentArgs();
    // Unlike fromBundle, no class loader or type check is needed here; the handle returns the
    // stored object as is.
    if (savedStateHandle.contains("job")) {
      JobModel job;
      job = (JobModel) savedStateHandle.get("job");
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("job", job);
    } else {
      throw new IllegalArgumentException("Required argument \"job\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public JobModel getJob() {
    return (JobModel) arguments.get("job");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("job")) {
      JobModel job = (JobModel) arguments.get("job");
      // The Parcelable test wins first, so a JobModel that is both Parcelable and Serializable is
      // written with putParcelable.
      if (Parcelable.class.isAssignableFrom(JobModel.class) || job == null) {
        __result.putParcelable("job", (Parcelable) Parcelable.class.cast(job));
      } else if (Serializable.class.isAssignableFrom(JobModel.class)) {
        __result.putSerializable("job", (Serializable) Serializable.class.cast(job));
      } else {
        throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("job")) {
      JobModel job = (JobModel) arguments.get("job");
      if (Parcelable.class.isAssignableFrom(JobModel.class) || job == null) {
        // Mirrors toBundle's choice of Parcelable over Serializable, storing the value in a new
        // SavedStateHandle instead of a Bundle.
        __result.set("job", (Parcelable) Parcelable.class.cast(job));
      } else if (Serializable.class.isAssignableFrom(JobModel.class)) {
        __result.set("job", (Serializable) Serializable.class.cast(job));
      } else {
        throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    JobAcceptanceThankYouScreenFragmentArgs that = (JobAcceptanceThankYouScreenFragmentArgs) object;
    // Objects differ if only one holds a job, even before the values are compared.
    if (arguments.containsKey("job") != that.arguments.containsKey("job")) {
      return false;
    }
    // Null-aware equality: two null jobs match, and otherwise JobModel.equals decides.
    if (getJob() != null ? !getJob().equals(that.getJob()) : that.getJob() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the job's hash; with no job the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getJob() != null ? getJob().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobAcceptanceThankYouScreenFragmentArgs{"
        + "job=" + getJob()
        + "}";
  }

  /**
   * Mutable staging area for a new args object; build() copies its map, so one builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(JobAcceptanceThankYouScreenFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(JobModel job) {
      // The required job is enforced at construction, so build() never yields args without it.
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("job", job);
    }

    @NonNull
    public JobAcceptanceThankYouScreenFragmentArgs build() {
      JobAcceptanceThankYouScreenFragmentArgs result = new JobAcceptanceThankYouScreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setJob(@NonNull JobModel job) {
      // Null check repeats the constructor's rule at runtime, since @NonNull alone doesn't stop a
      // null.
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("job", job);
      return this;
    }

    /**
     * Returns the job currently staged in the builder, which is not necessarily the one in any
     * args already built.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public JobModel getJob() {
      return (JobModel) arguments.get("job");
    }
  }
}
