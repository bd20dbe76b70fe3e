/*
 * Carries the four navigation arguments of the job-detail access-control bottom sheet in one map
 * keyed by argument name: the job start date, the job end date, an AccessControlModelDetail and a
 * customer name. On the receiving side, fromBundle and fromSavedStateHandle read and check the
 * arguments, and toBundle and toSavedStateHandle write them back out. On the sending side, the
 * nested Builder assembles them. All four arguments are required and non-null, and each entry
 * point throws IllegalArgumentException on a missing key or a null value, checking in the fixed
 * order start date, end date, detail, customer name. Equality, hashing and toString all read
 * through the same getters.
 */
package com.landevo.feature.job.accesscontrol;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.feature.job.accesscontrol.model.AccessControlModelDetail;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class JobDetailAccessControlBottomSheetArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Values enter only through the typed Builder or the
   * casting from* readers, so each getter's cast matches what was stored.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the empty map or throw before
   * returning it.
   */
  private JobDetailAccessControlBottomSheetArgs() {
  }

  /**
   * Copies the builder's entries, so later setter calls on that Builder do not alter an args
   * object already built.
   */
  private JobDetailAccessControlBottomSheetArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  /**
   * Reads the arguments a destination receives; the returned object holds exactly the four keys,
   * or the call throws.
   */
  @SuppressWarnings("unchecked")
  public static JobDetailAccessControlBottomSheetArgs fromBundle(Bundle bundle) {
    JobDetailAccessControlBottomSheetArgs __result = new JobDetailAccessControlBottomSheetArgs();
    // Sets the class loader before any read so that values stored as Parcelable or Serializable
    // app classes, such as AccessControlModelDetail, can be unmarshalled.
    bundle.setClassLoader(JobDetailAccessControlBottomSheetArgs.class.getClassLoader());
    // A missing key and a key mapped to null are reported with different messages, both as
    // IllegalArgumentException. The first failing argument in order stops the whole read: a bundle
    // lacking both jobEndDate and customerName reports only jobEndDate.
    if (bundle.containsKey("jobStartDate")) {
      // java.util.Date implements Serializable, so this test passes and the value is read with the
      // untyped get() and cast.
      if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
        Date jobStartDate = (Date) bundle.get("jobStartDate");
        if (jobStartDate == null) {
          throw new IllegalArgumentException("Argument \"jobStartDate\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("jobStartDate", jobStartDate);
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"jobStartDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("jobEndDate")) {
      if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
        Date jobEndDate = (Date) bundle.get("jobEndDate");
        if (jobEndDate == null) {
          throw new IllegalArgumentException("Argument \"jobEndDate\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("jobEndDate", jobEndDate);
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"jobEndDate\" is missing and does not have an android:defaultValue");
    }
    // Whether AccessControlModelDetail passes this test depends on that class. If it implemented
    // neither interface, every read would end in UnsupportedOperationException even with the key
    // present.
    if (bundle.containsKey("accessControlModelDetail")) {
      if (Parcelable.class.isAssignableFrom(AccessControlModelDetail.class) || Serializable.class.isAssignableFrom(AccessControlModelDetail.class)) {
        AccessControlModelDetail accessControlModelDetail = (AccessControlModelDetail) bundle.get("accessControlModelDetail");
        if (accessControlModelDetail == null) {
          throw new IllegalArgumentException("Argument \"accessControlModelDetail\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("accessControlModelDetail", accessControlModelDetail);
      } else {
        throw new UnsupportedOperationException(AccessControlModelDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"accessControlModelDetail\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("customerName")) {
      // getString returns null when the key holds a non-String value, so a mistyped customerName
      // is reported as a null argument rather than as a cast failure.
      String customerName = bundle.getString("customerName");
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerName", customerName);
    } else {
      throw new IllegalArgumentException("Required argument \"customerName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Reads the same four arguments from a SavedStateHandle, with the same order and the same
   * missing and null rules as fromBundle.
   */
  @SuppressWarnings("unchecked")
  public static JobDetailAccessControlBottomSheetArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    JobDetailAccessControlBottomSheetArgs __result = new JobDetailAccessControlBottomSheetArgs();
    // Unlike fromBundle, this makes no Parcelable or Serializable check. Values are cast straight
    // from the handle, so a wrongly typed value fails with ClassCastException instead of
    // IllegalArgumentException.
    if (savedStateHandle.contains("jobStartDate")) {
      Date jobStartDate = (Date) savedStateHandle.get("jobStartDate");
      if (jobStartDate == null) {
        throw new IllegalArgumentException("Argument \"jobStartDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jobStartDate", jobStartDate);
    } else {
      throw new IllegalArgumentException("Required argument \"jobStartDate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("jobEndDate")) {
      Date jobEndDate = (Date) savedStateHandle.get("jobEndDate");
      if (jobEndDate == null) {
        throw new IllegalArgumentException("Argument \"jobEndDate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jobEndDate", jobEndDate);
    } else {
      throw new IllegalArgumentException("Required argument \"jobEndDate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("accessControlModelDetail")) {
      AccessControlModelDetail accessControlModelDetail = (AccessControlModelDetail) savedStateHandle.get("accessControlModelDetail");
      if (accessControlModelDetail == null) {
        throw new IllegalArgumentException("Argument \"accessControlModelDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accessControlModelDetail", accessControlModelDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"accessControlModelDetail\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("customerName")) {
      // A non-String under customerName throws ClassCastException here, where the Bundle path
      // would have seen null.
      String customerName = (String) savedStateHandle.get("customerName");
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerName", customerName);
    } else {
      throw new IllegalArgumentException("Required argument \"customerName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * A getter returns null only when its key is absent, and every instance built through the
   * readers or either Builder constructor has all four keys.
   */
  @SuppressWarnings("unchecked")
  public Date getJobStartDate() {
    return (Date) arguments.get("jobStartDate");
  }

  @SuppressWarnings("unchecked")
  public Date getJobEndDate() {
    return (Date) arguments.get("jobEndDate");
  }

  @SuppressWarnings("unchecked")
  public AccessControlModelDetail getAccessControlModelDetail() {
    return (AccessControlModelDetail) arguments.get("accessControlModelDetail");
  }

  @SuppressWarnings("unchecked")
  public String getCustomerName() {
    return (String) arguments.get("customerName");
  }

  /**
   * Writes the map back into a new Bundle under the same keys, so fromBundle can rebuild an equal
   * args object from the result.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present; absent keys are skipped rather than written as null.
    if (arguments.containsKey("jobStartDate")) {
      Date jobStartDate = (Date) arguments.get("jobStartDate");
      // Date is not Parcelable, so a non-null date falls through to putSerializable. Only a null
      // value would take the putParcelable branch, which stores a null entry.
      if (Parcelable.class.isAssignableFrom(Date.class) || jobStartDate == null) {
        __result.putParcelable("jobStartDate", (Parcelable) Parcelable.class.cast(jobStartDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.putSerializable("jobStartDate", (Serializable) Serializable.class.cast(jobStartDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("jobEndDate")) {
      Date jobEndDate = (Date) arguments.get("jobEndDate");
      if (Parcelable.class.isAssignableFrom(Date.class) || jobEndDate == null) {
        __result.putParcelable("jobEndDate", (Parcelable) Parcelable.class.cast(jobEndDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.putSerializable("jobEndDate", (Serializable) Serializable.class.cast(jobEndDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("accessControlModelDetail")) {
      AccessControlModelDetail accessControlModelDetail = (AccessControlModelDetail) arguments.get("accessControlModelDetail");
      if (Parcelable.class.isAssignableFrom(AccessControlModelDetail.class) || accessControlModelDetail == null) {
        __result.putParcelable("accessControlModelDetail", (Parcelable) Parcelable.class.cast(accessControlModelDetail));
      } else if (Serializable.class.isAssignableFrom(AccessControlModelDetail.class)) {
        __result.putSerializable("accessControlModelDetail", (Serializable) Serializable.class.cast(accessControlModelDetail));
      } else {
        throw new UnsupportedOperationException(AccessControlModelDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A String goes through putString directly, with no Parcelable or Serializable dispatch.
    if (arguments.containsKey("customerName")) {
      String customerName = (String) arguments.get("customerName");
      __result.putString("customerName", customerName);
    }
    return __result;
  }

  /**
   * Mirrors toBundle but sets the values on a new SavedStateHandle with the same
   * Parcelable-then-Serializable dispatch, so fromSavedStateHandle can read the result back.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("jobStartDate")) {
      Date jobStartDate = (Date) arguments.get("jobStartDate");
      if (Parcelable.class.isAssignableFrom(Date.class) || jobStartDate == null) {
        __result.set("jobStartDate", (Parcelable) Parcelable.class.cast(jobStartDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.set("jobStartDate", (Serializable) Serializable.class.cast(jobStartDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("jobEndDate")) {
      Date jobEndDate = (Date) arguments.get("jobEndDate");
      if (Parcelable.class.isAssignableFrom(Date.class) || jobEndDate == null) {
        __result.set("jobEndDate", (Parcelable) Parcelable.class.cast(jobEndDate));
      } else if (Serializable.class.isAssignableFrom(Date.class)) {
        __result.set("jobEndDate", (Serializable) Serializable.class.cast(jobEndDate));
      } else {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("accessControlModelDetail")) {
      AccessControlModelDetail accessControlModelDetail = (AccessControlModelDetail) arguments.get("accessControlModelDetail");
      if (Parcelable.class.isAssignableFrom(AccessControlModelDetail.class) || accessControlModelDetail == null) {
        __result.set("accessControlModelDetail", (Parcelable) Parcelable.class.cast(accessControlModelDetail));
      } else if (Serializable.class.isAssignableFrom(AccessControlModelDetail.class)) {
        __result.set("accessControlModelDetail", (Serializable) Serializable.class.cast(accessControlModelDetail));
      } else {
        throw new UnsupportedOperationException(AccessControlModelDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("customerName")) {
      String customerName = (String) arguments.get("customerName");
      __result.set("customerName", customerName);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Checks identity first, then requires the exact same class, so an instance of a subclass
    // never equals an instance of this class.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    JobDetailAccessControlBottomSheetArgs that = (JobDetailAccessControlBottomSheetArgs) object;
    // For each key, presence is compared before value, so an absent key and a key mapped to null
    // count as different even though both getters return null.
    if (arguments.containsKey("jobStartDate") != that.arguments.containsKey("jobStartDate")) {
      return false;
    }
    if (getJobStartDate() != null ? !getJobStartDate().equals(that.getJobStartDate()) : that.getJobStartDate() != null) {
      return false;
    }
    if (arguments.containsKey("jobEndDate") != that.arguments.containsKey("jobEndDate")) {
      return false;
    }
    if (getJobEndDate() != null ? !getJobEndDate().equals(that.getJobEndDate()) : that.getJobEndDate() != null) {
      return false;
    }
    if (arguments.containsKey("accessControlModelDetail") != that.arguments.containsKey("accessControlModelDetail")) {
      return false;
    }
    if (getAccessControlModelDetail() != null ? !getAccessControlModelDetail().equals(that.getAccessControlModelDetail()) : that.getAccessControlModelDetail() != null) {
      return false;
    }
    if (arguments.containsKey("customerName") != that.arguments.containsKey("customerName")) {
      return false;
    }
    if (getCustomerName() != null ? !getCustomerName().equals(that.getCustomerName()) : that.getCustomerName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values in a fixed order with multiplier 31, counting null as 0. For hashes
    // h1..h4 the result is 923521 + 29791·h1 + 961·h2 + 31·h3 + h4, so four nulls give 923521, and
    // int overflow wraps silently. Equal objects have equal values, so they always hash alike.
    int result = 1;
    result = 31 * result + (getJobStartDate() != null ? getJobStartDate().hashCode() : 0);
    result = 31 * result + (getJobEndDate() != null ? getJobEndDate().hashCode() : 0);
    result = 31 * result + (getAccessControlModelDetail() != null ? getAccessControlModelDetail().hashCode() : 0);
    result = 31 * result + (getCustomerName() != null ? getCustomerName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints through the getters in declaration order, so an absent key shows as null.
    return "JobDetailAccessControlBottomSheetArgs{"
        + "jobStartDate=" + getJobStartDate()
        + ", jobEndDate=" + getJobEndDate()
        + ", accessControlModelDetail=" + getAccessControlModelDetail()
        + ", customerName=" + getCustomerName()
        + "}";
  }

  /**
   * Mutable builder over its own map. The sending side either starts from all four required
   * values, or copies an existing args object and then replaces single entries.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(JobDetailAccessControlBottomSheetArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged;
      // the value objects themselves are shared, not cloned.
      this.arguments.putAll(original.arguments);
    }

    public Builder(Date jobStartDate, Date jobEndDate,
        AccessControlModelDetail accessControlModelDetail,
        String customerName) {
      // Checks and stores the values in argument order, and a null stops construction at the first
      // offending argument. For example, a null jobEndDate throws after jobStartDate has already
      // been stored in the discarded builder.
      if (jobStartDate == null) {
        throw new IllegalArgumentException("Argument \"jobStartDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobStartDate", jobStartDate);
      if (jobEndDate == null) {
        throw new IllegalArgumentException("Argument \"jobEndDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobEndDate", jobEndDate);
      if (accessControlModelDetail == null) {
        throw new IllegalArgumentException("Argument \"accessControlModelDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessControlModelDetail", accessControlModelDetail);
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
    }

    public JobDetailAccessControlBottomSheetArgs build() {
      // Each build() copies the current map, so one Builder can produce several independent args
      // objects.
      JobDetailAccessControlBottomSheetArgs result = new JobDetailAccessControlBottomSheetArgs(arguments);
      return result;
    }

    /**
     * Setters keep the non-null rule, replace any existing entry for their key, and return this
     * for chaining.
     */
    public Builder setJobStartDate(Date jobStartDate) {
      if (jobStartDate == null) {
        throw new IllegalArgumentException("Argument \"jobStartDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobStartDate", jobStartDate);
      return this;
    }

    public Builder setJobEndDate(Date jobEndDate) {
      if (jobEndDate == null) {
        throw new IllegalArgumentException("Argument \"jobEndDate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobEndDate", jobEndDate);
      return this;
    }

    public Builder setAccessControlModelDetail(
        AccessControlModelDetail accessControlModelDetail) {
      if (accessControlModelDetail == null) {
        throw new IllegalArgumentException("Argument \"accessControlModelDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accessControlModelDetail", accessControlModelDetail);
      return this;
    }

    /**
     * An empty string is accepted; only null is rejected.
     */
    public Builder setCustomerName(String customerName) {
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
      return this;
    }

    /**
     * Builder getters read the builder's current map, so they reflect any setter calls made since
     * construction.
     */
    @SuppressWarnings("unchecked")
    public Date getJobStartDate() {
      return (Date) arguments.get("jobStartDate");
    }

    @SuppressWarnings("unchecked")
    public Date getJobEndDate() {
      return (Date) arguments.get("jobEndDate");
    }

    @SuppressWarnings("unchecked")
    public AccessControlModelDetail getAccessControlModelDetail() {
      return (AccessControlModelDetail) arguments.get("accessControlModelDetail");
    }

    @SuppressWarnings("unchecked")
    public String getCustomerName() {
      return (String) arguments.get("customerName");
    }
  }
}
