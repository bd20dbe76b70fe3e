/*
 * Holds the seven arguments of the job detail screen and converts them between a Bundle, a
 * SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle fill every key, using -1
 * for jobId, jobRequestId, mdjId and startFrom, "none" for sort and null for job and returnUrl
 * when a key is missing. Both reject a sort key that is present but null. toBundle and
 * toSavedStateHandle write the same keys back with the same defaults, so values survive a round
 * trip. Builder assembles an instance from scratch or from a copy of an existing one.
 */
package com.landevo.feature.job.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.models.JobModel;

import java.io.Serializable;
import java.util.HashMap;

public class JobDetailFragmentArgs implements NavArgs {
  /**
   * Written only while an instance is being created, by fromBundle, fromSavedStateHandle or the
   * map constructor; this class has no setters that change it afterward.
   */
  private final HashMap arguments = new HashMap();

  private JobDetailFragmentArgs() {
  }

  /**
   * Copies the entries, so later setter calls on the Builder that supplied the map do not change
   * an instance already built.
   */
  private JobDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each known key, keeps a present value and substitutes the default for an absent one;
   * other keys in the bundle are ignored. Example: a bundle holding only jobId=7 yields jobId 7,
   * jobRequestId -1, sort "none" and a null job.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static JobDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    JobDetailFragmentArgs __result = new JobDetailFragmentArgs();
    // Sets this class's loader on the bundle before any read, so a parcelled JobModel is
    // unmarshalled with a class loader that can find the app's classes.
    bundle.setClassLoader(JobDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("job")) {
      // The check depends only on JobModel's declared type, so for a given build it either always
      // reads the job or always throws, whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(JobModel.class) || Serializable.class.isAssignableFrom(JobModel.class)) {
        // bundle.get returns the value whether it was stored as parcelable or serializable; a
        // value of any other type fails this cast with ClassCastException.
        JobModel job = (JobModel) bundle.get("job");
        __result.arguments.put("job", job);
      } else {
        throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("job", null);
    }
    if (bundle.containsKey("jobId")) {
      // Without the containsKey check above, getLong would return 0 for an absent key instead of
      // the -1 default.
      long jobId = bundle.getLong("jobId");
      __result.arguments.put("jobId", jobId);
    } else {
      __result.arguments.put("jobId", -1L);
    }
    if (bundle.containsKey("jobRequestId")) {
      long jobRequestId = bundle.getLong("jobRequestId");
      __result.arguments.put("jobRequestId", jobRequestId);
    } else {
      __result.arguments.put("jobRequestId", -1L);
    }
    if (bundle.containsKey("mdjId")) {
      int mdjId = bundle.getInt("mdjId");
      __result.arguments.put("mdjId", mdjId);
    } else {
      __result.arguments.put("mdjId", -1);
    }
    if (bundle.containsKey("sort")) {
      String sort = bundle.getString("sort");
      // A present key holding null is rejected rather than replaced by "none", since getSort is
      // declared to return a non-null string.
      if (sort == null) {
        throw new IllegalArgumentException("Argument \"sort\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sort", sort);
    } else {
      __result.arguments.put("sort", "none");
    }
    if (bundle.containsKey("startFrom")) {
      int startFrom = bundle.getInt("startFrom");
      __result.arguments.put("startFrom", startFrom);
    } else {
      __result.arguments.put("startFrom", -1);
    }
    if (bundle.containsKey("returnUrl")) {
      // A present but null returnUrl is kept as null; sort is the only string argument with a
      // non-null rule.
      String returnUrl = bundle.getString("returnUrl");
      __result.arguments.put("returnUrl", returnUrl);
    } else {
      __result.arguments.put("returnUrl", null);
    }
    return __result;
  }

  /**
   * Follows the same rules as fromBundle, but the handle holds plain objects, so no class loader
   * is set and the job needs no type check. A present key holding a value of another type fails
   * its cast.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static JobDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    JobDetailFragmentArgs __result = new JobDetailFragmentArgs();
    if (savedStateHandle.contains("job")) {
      JobModel job = (JobModel) savedStateHandle.get("job");
      __result.arguments.put("job", job);
    } else {
      __result.arguments.put("job", null);
    }
    if (savedStateHandle.contains("jobId")) {
      // The cast unboxes a Long, which is the type toSavedStateHandle stores under this key.
      long jobId = (long) savedStateHandle.get("jobId");
      __result.arguments.put("jobId", jobId);
    } else {
      __result.arguments.put("jobId", -1L);
    }
    if (savedStateHandle.contains("jobRequestId")) {
      long jobRequestId = (long) savedStateHandle.get("jobRequestId");
      __result.arguments.put("jobRequestId", jobRequestId);
    } else {
      __result.arguments.put("jobRequestId", -1L);
    }
    if (savedStateHandle.contains("mdjId")) {
      int mdjId = (int) savedStateHandle.get("mdjId");
      __result.arguments.put("mdjId", mdjId);
    } else {
      __result.arguments.put("mdjId", -1);
    }
    if (savedStateHandle.contains("sort")) {
      String sort = (String) savedStateHandle.get("sort");
      if (sort == null) {
        throw new IllegalArgumentException("Argument \"sort\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sort", sort);
    } else {
      __result.arguments.put("sort", "none");
    }
    if (savedStateHandle.contains("startFrom")) {
      int startFrom = (int) savedStateHandle.get("startFrom");
      __result.arguments.put("startFrom", startFrom);
    } else {
      __result.arguments.put("startFrom", -1);
    }
    if (savedStateHandle.contains("returnUrl")) {
      String returnUrl = (String) savedStateHandle.get("returnUrl");
      __result.arguments.put("returnUrl", returnUrl);
    } else {
      __result.arguments.put("returnUrl", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public JobModel getJob() {
    return (JobModel) arguments.get("job");
  }

  /**
   * Getters read the map directly. Every key is present after fromBundle or fromSavedStateHandle,
   * but an instance from an empty Builder holds only the keys that were set, so there a primitive
   * getter needs its key set first.
   */
  @SuppressWarnings("unchecked")
  public long getJobId() {
    return (long) arguments.get("jobId");
  }

  @SuppressWarnings("unchecked")
  public long getJobRequestId() {
    return (long) arguments.get("jobRequestId");
  }

  @SuppressWarnings("unchecked")
  public int getMdjId() {
    return (int) arguments.get("mdjId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSort() {
    return (String) arguments.get("sort");
  }

  @SuppressWarnings("unchecked")
  public int getStartFrom() {
    return (int) arguments.get("startFrom");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getReturnUrl() {
    return (String) arguments.get("returnUrl");
  }

  /**
   * Mirrors fromBundle: writes each present value, and for each absent key writes the same default
   * that fromBundle would use, so fromBundle(toBundle()) gives back the same values.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("job")) {
      JobModel job = (JobModel) arguments.get("job");
      // As in fromBundle, the branch depends on JobModel's declared type; a null job goes through
      // putParcelable because casting null never fails.
      if (Parcelable.class.isAssignableFrom(JobModel.class) || job == null) {
        __result.putParcelable("job", Parcelable.class.cast(job));
      } else if (Serializable.class.isAssignableFrom(JobModel.class)) {
        __result.putSerializable("job", Serializable.class.cast(job));
      } else {
        throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent job still writes its key with null, so fromBundle later finds the key and reads
      // a null job.
      __result.putSerializable("job", null);
    }
    if (arguments.containsKey("jobId")) {
      long jobId = (long) arguments.get("jobId");
      __result.putLong("jobId", jobId);
    } else {
      __result.putLong("jobId", -1L);
    }
    if (arguments.containsKey("jobRequestId")) {
      long jobRequestId = (long) arguments.get("jobRequestId");
      __result.putLong("jobRequestId", jobRequestId);
    } else {
      __result.putLong("jobRequestId", -1L);
    }
    if (arguments.containsKey("mdjId")) {
      int mdjId = (int) arguments.get("mdjId");
      __result.putInt("mdjId", mdjId);
    } else {
      __result.putInt("mdjId", -1);
    }
    if (arguments.containsKey("sort")) {
      String sort = (String) arguments.get("sort");
      __result.putString("sort", sort);
    } else {
      __result.putString("sort", "none");
    }
    if (arguments.containsKey("startFrom")) {
      int startFrom = (int) arguments.get("startFrom");
      __result.putInt("startFrom", startFrom);
    } else {
      __result.putInt("startFrom", -1);
    }
    if (arguments.containsKey("returnUrl")) {
      String returnUrl = (String) arguments.get("returnUrl");
      __result.putString("returnUrl", returnUrl);
    } else {
      __result.putString("returnUrl", null);
    }
    return __result;
  }

  /**
   * Builds a fresh SavedStateHandle with the same keys and defaults as toBundle, for reading back
   * with fromSavedStateHandle; the job object itself is stored after the same type check.
   */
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
      __result.set("job", null);
    }
    if (arguments.containsKey("jobId")) {
      long jobId = (long) arguments.get("jobId");
      __result.set("jobId", jobId);
    } else {
      __result.set("jobId", -1L);
    }
    if (arguments.containsKey("jobRequestId")) {
      long jobRequestId = (long) arguments.get("jobRequestId");
      __result.set("jobRequestId", jobRequestId);
    } else {
      __result.set("jobRequestId", -1L);
    }
    if (arguments.containsKey("mdjId")) {
      int mdjId = (int) arguments.get("mdjId");
      __result.set("mdjId", mdjId);
    } else {
      __result.set("mdjId", -1);
    }
    if (arguments.containsKey("sort")) {
      String sort = (String) arguments.get("sort");
      __result.set("sort", sort);
    } else {
      __result.set("sort", "none");
    }
    if (arguments.containsKey("startFrom")) {
      int startFrom = (int) arguments.get("startFrom");
      __result.set("startFrom", startFrom);
    } else {
      __result.set("startFrom", -1);
    }
    if (arguments.containsKey("returnUrl")) {
      String returnUrl = (String) arguments.get("returnUrl");
      __result.set("returnUrl", returnUrl);
    } else {
      __result.set("returnUrl", null);
    }
    return __result;
  }

  /**
   * Compares key presence and value for each argument, with no action id involved. An instance
   * from fromBundle, where every key is present, is therefore not equal to one from a Builder that
   * left a key unset, even when both give the same toBundle output.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    JobDetailFragmentArgs that = (JobDetailFragmentArgs) object;
    if (arguments.containsKey("job") != that.arguments.containsKey("job")) {
      return false;
    }
    if (getJob() != null ? !getJob().equals(that.getJob()) : that.getJob() != null) {
      return false;
    }
    if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
      return false;
    }
    if (getJobId() != that.getJobId()) {
      return false;
    }
    if (arguments.containsKey("jobRequestId") != that.arguments.containsKey("jobRequestId")) {
      return false;
    }
    if (getJobRequestId() != that.getJobRequestId()) {
      return false;
    }
    if (arguments.containsKey("mdjId") != that.arguments.containsKey("mdjId")) {
      return false;
    }
    if (getMdjId() != that.getMdjId()) {
      return false;
    }
    if (arguments.containsKey("sort") != that.arguments.containsKey("sort")) {
      return false;
    }
    if (getSort() != null ? !getSort().equals(that.getSort()) : that.getSort() != null) {
      return false;
    }
    if (arguments.containsKey("startFrom") != that.arguments.containsKey("startFrom")) {
      return false;
    }
    if (getStartFrom() != that.getStartFrom()) {
      return false;
    }
    if (arguments.containsKey("returnUrl") != that.arguments.containsKey("returnUrl")) {
      return false;
    }
    if (getReturnUrl() != null ? !getReturnUrl().equals(that.getReturnUrl()) : that.getReturnUrl() != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same multiply-by-31 chain over the values equals compares; presence is not hashed,
   * and objects that are equal have equal values, so their hashes still match. For example, mdjId
   * -1 adds -1 to 31 times the running result.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getJob() != null ? getJob().hashCode() : 0);
    result = 31 * result + (int)(getJobId() ^ (getJobId() >>> 32));
    result = 31 * result + (int)(getJobRequestId() ^ (getJobRequestId() >>> 32));
    result = 31 * result + getMdjId();
    result = 31 * result + (getSort() != null ? getSort().hashCode() : 0);
    result = 31 * result + getStartFrom();
    result = 31 * result + (getReturnUrl() != null ? getReturnUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobDetailFragmentArgs{"
        + "job=" + getJob()
        + ", jobId=" + getJobId()
        + ", jobRequestId=" + getJobRequestId()
        + ", mdjId=" + getMdjId()
        + ", sort=" + getSort()
        + ", startFrom=" + getStartFrom()
        + ", returnUrl=" + getReturnUrl()
        + "}";
  }

  /**
   * Collects arguments in its own map and gives each built instance its own copy, so one Builder
   * can produce several independent argument objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from all of the original's entries; later setters change only this builder's map,
     * never the original.
     */
    public Builder(JobDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty; build() carries over only the keys that were set, and defaults are filled in
     * only when toBundle or toSavedStateHandle is called.
     */
    public Builder() {
    }

    @NonNull
    public JobDetailFragmentArgs build() {
      JobDetailFragmentArgs result = new JobDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setJob(@Nullable JobModel job) {
      this.arguments.put("job", job);
      return this;
    }

    @NonNull
    public Builder setJobId(long jobId) {
      this.arguments.put("jobId", jobId);
      return this;
    }

    @NonNull
    public Builder setJobRequestId(long jobRequestId) {
      this.arguments.put("jobRequestId", jobRequestId);
      return this;
    }

    @NonNull
    public Builder setMdjId(int mdjId) {
      this.arguments.put("mdjId", mdjId);
      return this;
    }

    /**
     * The runtime null check keeps sort non-null here, as fromBundle and fromSavedStateHandle also
     * enforce.
     */
    @NonNull
    public Builder setSort(@NonNull String sort) {
      if (sort == null) {
        throw new IllegalArgumentException("Argument \"sort\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sort", sort);
      return this;
    }

    @NonNull
    public Builder setStartFrom(int startFrom) {
      this.arguments.put("startFrom", startFrom);
      return this;
    }

    @NonNull
    public Builder setReturnUrl(@Nullable String returnUrl) {
      this.arguments.put("returnUrl", returnUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public JobModel getJob() {
      return (JobModel) arguments.get("job");
    }

    /**
     * Reads the builder's current map; a primitive getter expects its key to have been set or
     * copied from an original.
     */
    @SuppressWarnings("unchecked")
    public long getJobId() {
      return (long) arguments.get("jobId");
    }

    @SuppressWarnings("unchecked")
    public long getJobRequestId() {
      return (long) arguments.get("jobRequestId");
    }

    @SuppressWarnings("unchecked")
    public int getMdjId() {
      return (int) arguments.get("mdjId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSort() {
      return (String) arguments.get("sort");
    }

    @SuppressWarnings("unchecked")
    public int getStartFrom() {
      return (int) arguments.get("startFrom");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getReturnUrl() {
      return (String) arguments.get("returnUrl");
    }
  }
}
