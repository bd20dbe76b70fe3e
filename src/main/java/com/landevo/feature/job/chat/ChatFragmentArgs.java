/*
 * Holds the chat screen's three navigation arguments (a job object, a job id and a startFrom int)
 * in one untyped map, and converts them to and from an Android Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle always fill all three keys, using null, -1 and 300 when a
 * key is missing. The Builder stores only what its setters were given. toBundle and
 * toSavedStateHandle write the same keys back with the same defaults. equals, hashCode and
 * toString read the values through the typed getters.
 */
package com.landevo.feature.job.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.models.JobModel;

import java.io.Serializable;
import java.util.HashMap;

public class ChatFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by the literal names "job", "jobId" and "startFrom". The numbers are stored
   * boxed as Long and Integer and are unboxed by the getters.
   */
  private final HashMap arguments = new HashMap();

  private ChatFragmentArgs() {
  }

  /**
   * The map is copied rather than kept, so later setter calls on the Builder do not change args
   * that were already built.
   */
  private ChatFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChatFragmentArgs fromBundle(Bundle bundle) {
    ChatFragmentArgs __result = new ChatFragmentArgs();
    // The class loader is set before any read so that a job object stored in the bundle can be
    // rebuilt with this app's classes.
    bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("job")) {
      // Checks the JobModel class itself, not the stored value. If the type is neither Parcelable
      // nor Serializable, reading throws even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(JobModel.class) || Serializable.class.isAssignableFrom(JobModel.class)) {
        JobModel job = (JobModel) bundle.get("job");
        __result.arguments.put("job", job);
      } else {
        throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing keys get defaults, so every instance from fromBundle holds all three keys. For
      // example, an empty bundle gives job null, jobId -1 and startFrom 300.
      __result.arguments.put("job", null);
    }
    if (bundle.containsKey("jobId")) {
      long jobId;
      jobId = bundle.getLong("jobId");
      __result.arguments.put("jobId", jobId);
    } else {
      __result.arguments.put("jobId", -1L);
    }
    if (bundle.containsKey("startFrom")) {
      int startFrom;
      startFrom = bundle.getInt("startFrom");
      __result.arguments.put("startFrom", startFrom);
    } else {
      __result.arguments.put("startFrom", 300);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ChatFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ChatFragmentArgs __result = new ChatFragmentArgs();
    if (savedStateHandle.contains("job")) {
      // Unlike fromBundle, this path makes no Parcelable or Serializable check on JobModel. The
      // value is taken exactly as the handle holds it.
      JobModel job = savedStateHandle.get("job");
      __result.arguments.put("job", job);
    } else {
      __result.arguments.put("job", null);
    }
    if (savedStateHandle.contains("jobId")) {
      long jobId;
      // The handle's value is unboxed into a long here, so it has to be stored as a Long.
      jobId = savedStateHandle.get("jobId");
      __result.arguments.put("jobId", jobId);
    } else {
      __result.arguments.put("jobId", -1L);
    }
    if (savedStateHandle.contains("startFrom")) {
      int startFrom;
      startFrom = savedStateHandle.get("startFrom");
      __result.arguments.put("startFrom", startFrom);
    } else {
      __result.arguments.put("startFrom", 300);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public JobModel getJob() {
    return (JobModel) arguments.get("job");
  }

  @SuppressWarnings("unchecked")
  public long getJobId() {
    return (long) arguments.get("jobId");
  }

  @SuppressWarnings("unchecked")
  public int getStartFrom() {
    return (int) arguments.get("startFrom");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("job")) {
      JobModel job = (JobModel) arguments.get("job");
      // A null job always takes the Parcelable branch, because putParcelable accepts null. A
      // non-null job is written as Parcelable if its class is Parcelable, otherwise as
      // Serializable, and otherwise the method throws.
      if (Parcelable.class.isAssignableFrom(JobModel.class) || job == null) {
        __result.putParcelable("job", Parcelable.class.cast(job));
      } else if (Serializable.class.isAssignableFrom(JobModel.class)) {
        __result.putSerializable("job", Serializable.class.cast(job));
      } else {
        throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for Builder-made args whose job was never set. The key is still written, with
      // a null value.
      __result.putSerializable("job", null);
    }
    if (arguments.containsKey("jobId")) {
      long jobId = (long) arguments.get("jobId");
      __result.putLong("jobId", jobId);
    } else {
      // Absent primitive keys are written with the defaults -1 and 300, so the output bundle
      // always carries all three keys.
      __result.putLong("jobId", -1L);
    }
    if (arguments.containsKey("startFrom")) {
      int startFrom = (int) arguments.get("startFrom");
      __result.putInt("startFrom", startFrom);
    } else {
      __result.putInt("startFrom", 300);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Follows toBundle key for key. SavedStateHandle.set accepts any value, so here the casts only
    // choose the branch and reject an unsupported JobModel type.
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
    if (arguments.containsKey("startFrom")) {
      int startFrom = (int) arguments.get("startFrom");
      __result.set("startFrom", startFrom);
    } else {
      __result.set("startFrom", 300);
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
    ChatFragmentArgs that = (ChatFragmentArgs) object;
    // Key presence is compared before values. A Builder-made args without "job" is therefore not
    // equal to one holding job = null, even though both getters return null.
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
    if (arguments.containsKey("startFrom") != that.arguments.containsKey("startFrom")) {
      return false;
    }
    if (getStartFrom() != that.getStartFrom()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getJob() != null ? getJob().hashCode() : 0);
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. The default -1 becomes
    // 0xFFFFFFFF00000000 before the cast, which leaves 0.
    result = 31 * result + (int)(getJobId() ^ (getJobId() >>> 32));
    // Worked example with job null, jobId 5 and startFrom 300: 31*1+0 = 31, then 31*31+5 = 966,
    // then 31*966+300 = 30246.
    result = 31 * result + getStartFrom();
    return result;
  }

  @Override
  public String toString() {
    return "ChatFragmentArgs{"
        + "job=" + getJob()
        + ", jobId=" + getJobId()
        + ", startFrom=" + getStartFrom()
        + "}";
  }

  /**
   * Collects arguments before building. It starts empty or as a copy of an existing args object,
   * and build copies its map again, so one Builder can produce several independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(ChatFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ChatFragmentArgs build() {
      ChatFragmentArgs result = new ChatFragmentArgs(arguments);
      return result;
    }

    public Builder setJob(JobModel job) {
      // A null job is stored as a present key with a null value, which equals treats differently
      // from a key that was never set.
      this.arguments.put("job", job);
      return this;
    }

    public Builder setJobId(long jobId) {
      this.arguments.put("jobId", jobId);
      return this;
    }

    public Builder setStartFrom(int startFrom) {
      this.arguments.put("startFrom", startFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    public JobModel getJob() {
      return (JobModel) arguments.get("job");
    }

    @SuppressWarnings("unchecked")
    public long getJobId() {
      return (long) arguments.get("jobId");
    }

    @SuppressWarnings("unchecked")
    public int getStartFrom() {
      return (int) arguments.get("startFrom");
    }
  }
}
