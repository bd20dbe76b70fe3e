/*
 * Builds the navigation request from the job acceptance thank-you screen to the job detail screen,
 * and re-exposes two global actions by handing off to JobDetailNavigationDirections. A caller gets
 * an action object from the static factory and chains setters that store values in the action's
 * own map. Navigation then reads getActionId and getArguments. getArguments writes all seven
 * argument keys on every call, putting a fixed default in place of each one the caller left unset.
 * equals and hashCode cover both the stored arguments and the action id.
 */
package com.landevo.feature.job.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.landevo.JobDetailNavigationDirections;
import com.landevo.R;
import com.landevo.models.JobModel;

import java.io.Serializable;
import java.util.HashMap;

public class JobAcceptanceThankYouScreenFragmentDirections {
  /**
   * Private, and not called anywhere in this class, so the class only serves as a holder of static
   * factory methods.
   */
  private JobAcceptanceThankYouScreenFragmentDirections() {
  }

  /**
   * Returns a fresh action with no arguments stored; each argument left unset gets its default
   * later in getArguments.
   */
  @NonNull
  public static ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment actionJobAcceptanceThankYouScreenFragmentToJobDetailFragment() {
    return new ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment();
  }

  /**
   * Passes straight through to the graph-level action, so callers on this screen can open a url
   * with an optional page title without referring to JobDetailNavigationDirections.
   */
  @NonNull
  public static JobDetailNavigationDirections.ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      @NonNull String url, @Nullable String pageTitle) {
    return JobDetailNavigationDirections.actionGlobalWebViewHostActivity(url, pageTitle);
  }

  /**
   * Same pass-through for the global maps action; both geo and address are expected to be
   * non-null.
   */
  @NonNull
  public static JobDetailNavigationDirections.ActionGlobalGoogleMaps actionGlobalGoogleMaps(@NonNull String geo,
      @NonNull String address) {
    return JobDetailNavigationDirections.actionGlobalGoogleMaps(geo, address);
  }

  /**
   * Each setter stores one value in the map and returns this for chaining; an unset argument stays
   * absent from the map instead of holding its default.
   */
  public static class ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to a boxed Long, Integer, String or JobModel value; whether a key
     * is present records whether the caller set that argument.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the enclosing factory method.
     */
    private ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment() {
    }

    /**
     * A null job is accepted and stored as an explicit entry, which getArguments then writes as a
     * null parcelable.
     */
    @NonNull
    public ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment setJob(
        @Nullable JobModel job) {
      this.arguments.put("job", job);
      return this;
    }

    @NonNull
    public ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment setJobId(long jobId) {
      this.arguments.put("jobId", jobId);
      return this;
    }

    @NonNull
    public ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment setJobRequestId(
        long jobRequestId) {
      this.arguments.put("jobRequestId", jobRequestId);
      return this;
    }

    @NonNull
    public ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment setMdjId(int mdjId) {
      this.arguments.put("mdjId", mdjId);
      return this;
    }

    @NonNull
    public ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment setSort(
        @NonNull String sort) {
      // Annotations are not enforced at runtime, so a null from Java code is rejected here rather
      // than later, when JobDetailFragmentArgs.fromBundle would refuse a null sort anyway.
      if (sort == null) {
        throw new IllegalArgumentException("Argument \"sort\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sort", sort);
      return this;
    }

    @NonNull
    public ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment setStartFrom(int startFrom) {
      this.arguments.put("startFrom", startFrom);
      return this;
    }

    @NonNull
    public ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment setReturnUrl(
        @Nullable String returnUrl) {
      this.arguments.put("returnUrl", returnUrl);
      return this;
    }

    /**
     * Builds a new Bundle on each call, copying each set argument and writing a default for each
     * unset one: -1 for jobId, jobRequestId, mdjId and startFrom, "none" for sort, and null for
     * job and returnUrl. Example: with only setJobId(42) called, the bundle holds jobId=42,
     * jobRequestId=-1, mdjId=-1 and sort="none".
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("job")) {
        JobModel job = (JobModel) arguments.get("job");
        // The type test depends only on JobModel's declared type, so a non-null job always takes
        // the same branch; a null job takes the parcelable path regardless, since casting null
        // succeeds for any type.
        if (Parcelable.class.isAssignableFrom(JobModel.class) || job == null) {
          __result.putParcelable("job", Parcelable.class.cast(job));
        } else if (Serializable.class.isAssignableFrom(JobModel.class)) {
          __result.putSerializable("job", Serializable.class.cast(job));
        } else {
          throw new UnsupportedOperationException(JobModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset job still gets its key with a null value, so the receiving side finds the key
        // present and reads null.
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
     * Resource id of this action in the navigation graph; it also takes part in equals and
     * hashCode, so actions with the same arguments but different ids differ.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_jobAcceptanceThankYouScreenFragment_to_jobDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public JobModel getJob() {
      return (JobModel) arguments.get("job");
    }

    /**
     * Unboxes the stored Long directly with no default applied, unlike getArguments, so this
     * expects setJobId to have been called first.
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
     * Equal only if, argument by argument, both have the key present or both have it absent, the
     * values match, and the action ids match. For example, setJobId(-1) and an unset jobId differ
     * here even though both yield jobId=-1 in the bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment that = (ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each argument into a multiply-by-31 chain starting at 1; a long is reduced to an int
     * by XOR of its high and low halves, e.g. jobId 4294967298 (2^32+2) gives high 1 XOR low 2 =
     * 3.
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
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and each argument through the getters, in the same order as hashCode.
     */
    @Override
    public String toString() {
      return "ActionJobAcceptanceThankYouScreenFragmentToJobDetailFragment(actionId=" + getActionId() + "){"
          + "job=" + getJob()
          + ", jobId=" + getJobId()
          + ", jobRequestId=" + getJobRequestId()
          + ", mdjId=" + getMdjId()
          + ", sort=" + getSort()
          + ", startFrom=" + getStartFrom()
          + ", returnUrl=" + getReturnUrl()
          + "}";
    }
  }
}
