/*
 * Carries the two required arguments of the job detail description screen: an int type and a
 * non-null JobModel job, kept in a raw HashMap keyed by argument name. Instances come from
 * fromBundle or fromSavedStateHandle, which reject a missing key or a null job, or from Builder.
 * toBundle and toSavedStateHandle write the map back out under the same keys. The getters cast
 * entries back to their types, so each key must hold the expected type.
 */
package com.landevo.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.models.JobModel;

import java.io.Serializable;
import java.util.HashMap;

public class JobDetailInfoDescriptionFragmentArgs implements NavArgs {
  /**
   * Raw map read by every getter and converter; its keys are exactly "type" and "job".
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance, filled one key at a time by fromBundle and fromSavedStateHandle.
   */
  private JobDetailInfoDescriptionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private JobDetailInfoDescriptionFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setType or setJob calls on that builder do not change
    // an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static JobDetailInfoDescriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    JobDetailInfoDescriptionFragmentArgs __result = new JobDetailInfoDescriptionFragmentArgs();
    // Sets the class loader before any read, so the parcelled JobModel can be resolved when the
    // bundle is unparcelled.
    bundle.setClassLoader(JobDetailInfoDescriptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      // getInt returns 0 if the value under "type" is not an int; containsKey only proves the key
      // exists.
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("job")) {
      JobModel job;
      // This test is on the JobModel class itself, so it gives the same answer on every call. It
      // throws only if JobModel implements neither interface.
      if (Parcelable.class.isAssignableFrom(JobModel.class) || Serializable.class.isAssignableFrom(JobModel.class)) {
        // The cast throws ClassCastException if "job" holds some other type.
        job = (JobModel) bundle.get("job");
      } else {
        throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("job", job);
    } else {
      throw new IllegalArgumentException("Required argument \"job\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static JobDetailInfoDescriptionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    JobDetailInfoDescriptionFragmentArgs __result = new JobDetailInfoDescriptionFragmentArgs();
    if (savedStateHandle.contains("type")) {
      int type;
      // Auto-unboxing means a null stored under "type" throws NullPointerException here.
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("job")) {
      JobModel job;
      job = savedStateHandle.get("job");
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
  public int getType() {
    // The unboxing cast throws NullPointerException if "type" is absent. Every construction path
    // sets it: both readers, Builder(int, JobModel), and the copy Builder taken from such an
    // instance.
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public JobModel getJob() {
    return (JobModel) arguments.get("job");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, so the output holds exactly what the map holds.
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    }
    if (arguments.containsKey("job")) {
      JobModel job = (JobModel) arguments.get("job");
      // Parcelable wins whenever JobModel implements it, and Serializable is used only otherwise.
      // A null job also takes the Parcelable branch, because casting null succeeds.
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.set("type", type);
    }
    if (arguments.containsKey("job")) {
      JobModel job = (JobModel) arguments.get("job");
      // Same type choice as toBundle, so the handle reads back through fromSavedStateHandle under
      // the same keys.
      if (Parcelable.class.isAssignableFrom(JobModel.class) || job == null) {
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    JobDetailInfoDescriptionFragmentArgs that = (JobDetailInfoDescriptionFragmentArgs) object;
    // For each key, presence is compared first and the value second. type is compared with !=, and
    // job with JobModel.equals, treating two nulls as equal.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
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
    // Fold with multiplier 31. For example, type 2 with a null job gives 31*(31*1+2)+0 = 1023.
    result = 31 * result + getType();
    result = 31 * result + (getJob() != null ? getJob().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobDetailInfoDescriptionFragmentArgs{"
        + "type=" + getType()
        + ", job=" + getJob()
        + "}";
  }

  /**
   * Builds arguments for navigating to this screen and applies the same non-null rule to job as
   * the readers do.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * type is stored before job is checked, but a null job throws, so no builder is ever returned
     * without both keys.
     */
    public Builder(int type, @NonNull JobModel job) {
      this.arguments.put("type", type);
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("job", job);
    }

    /**
     * Starts from a copy of an existing instance's map, so one argument can be changed while the
     * other is kept.
     */
    public Builder(@NonNull JobDetailInfoDescriptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public JobDetailInfoDescriptionFragmentArgs build() {
      JobDetailInfoDescriptionFragmentArgs result = new JobDetailInfoDescriptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setJob(@NonNull JobModel job) {
      if (job == null) {
        throw new IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("job", job);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JobModel getJob() {
      return (JobModel) arguments.get("job");
    }
  }
}
