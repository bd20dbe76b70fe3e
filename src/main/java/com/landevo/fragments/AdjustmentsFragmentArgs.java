/*
 * Holds the two navigation arguments for the adjustments screen, a long transaction id and a
 * boolean pay-status flag, in a private map keyed by their names. Instances come from three
 * places: a Bundle, a SavedStateHandle, or the Builder, which copies its map in. The Bundle and
 * SavedStateHandle readers reject input that lacks either key. The typed getters unbox values from
 * the map, and toBundle and toSavedStateHandle write back whichever keys are present, so reading
 * and writing round-trip under the same key strings.
 */
package com.landevo.fragments;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AdjustmentsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Long or Boolean; the key strings must match those used
   * by every reader, writer and getter below.
   */
  private final HashMap arguments = new HashMap();

  private AdjustmentsFragmentArgs() {
  }

  /**
   * Used only by Builder.build; it copies the entries, so later setter calls on the builder don't
   * reach this instance.
   */
  private AdjustmentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AdjustmentsFragmentArgs fromBundle(Bundle bundle) {
    AdjustmentsFragmentArgs __result = new AdjustmentsFragmentArgs();
    bundle.setClassLoader(AdjustmentsFragmentArgs.class.getClassLoader());
    // Both keys are required: a missing key throws IllegalArgumentException, so a bundle holding
    // only transactionId still fails on the second check.
    if (bundle.containsKey("transactionId")) {
      long transactionId;
      transactionId = bundle.getLong("transactionId");
      __result.arguments.put("transactionId", transactionId);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromPayStatus")) {
      boolean isFromPayStatus;
      isFromPayStatus = bundle.getBoolean("isFromPayStatus");
      __result.arguments.put("isFromPayStatus", isFromPayStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromPayStatus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AdjustmentsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AdjustmentsFragmentArgs __result = new AdjustmentsFragmentArgs();
    if (savedStateHandle.contains("transactionId")) {
      long transactionId;
      // The stored object is unboxed to long here, so the handle must hold a Long under this key.
      transactionId = savedStateHandle.get("transactionId");
      __result.arguments.put("transactionId", transactionId);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromPayStatus")) {
      boolean isFromPayStatus;
      isFromPayStatus = savedStateHandle.get("isFromPayStatus");
      __result.arguments.put("isFromPayStatus", isFromPayStatus);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromPayStatus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getTransactionId() {
    // Casts the boxed value back, which relies on the key having been set by a reader or by the
    // Builder.
    return (long) arguments.get("transactionId");
  }

  public boolean getIsFromPayStatus() {
    return (boolean) arguments.get("isFromPayStatus");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only when present in the map, so the output holds exactly the keys this
    // instance holds.
    if (arguments.containsKey("transactionId")) {
      long transactionId = (long) arguments.get("transactionId");
      __result.putLong("transactionId", transactionId);
    }
    if (arguments.containsKey("isFromPayStatus")) {
      boolean isFromPayStatus = (boolean) arguments.get("isFromPayStatus");
      __result.putBoolean("isFromPayStatus", isFromPayStatus);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transactionId")) {
      long transactionId = (long) arguments.get("transactionId");
      __result.set("transactionId", transactionId);
    }
    if (arguments.containsKey("isFromPayStatus")) {
      boolean isFromPayStatus = (boolean) arguments.get("isFromPayStatus");
      __result.set("isFromPayStatus", isFromPayStatus);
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
    AdjustmentsFragmentArgs that = (AdjustmentsFragmentArgs) object;
    // Two instances are equal only when both hold the same keys and the same values for both
    // arguments.
    if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
      return false;
    }
    if (getTransactionId() != that.getTransactionId()) {
      return false;
    }
    if (arguments.containsKey("isFromPayStatus") != that.arguments.containsKey("isFromPayStatus")) {
      return false;
    }
    if (getIsFromPayStatus() != that.getIsFromPayStatus()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves; for id 5 and flag true:
    // 31*1+5=36, then 31*36+1=1117.
    result = 31 * result + (int)(getTransactionId() ^ (getTransactionId() >>> 32));
    result = 31 * result + (getIsFromPayStatus() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AdjustmentsFragmentArgs{"
        + "transactionId=" + getTransactionId()
        + ", isFromPayStatus=" + getIsFromPayStatus()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required at construction, so an instance built from this constructor always
     * has both keys.
     */
    public Builder(long transactionId, boolean isFromPayStatus) {
      this.arguments.put("transactionId", transactionId);
      this.arguments.put("isFromPayStatus", isFromPayStatus);
    }

    /**
     * Copies the entries of an existing instance so they can be changed and rebuilt without
     * touching the original.
     */
    public Builder(AdjustmentsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public AdjustmentsFragmentArgs build() {
      AdjustmentsFragmentArgs result = new AdjustmentsFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites the stored id and returns the same builder for chaining.
     */
    public Builder setTransactionId(long transactionId) {
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    public Builder setIsFromPayStatus(boolean isFromPayStatus) {
      this.arguments.put("isFromPayStatus", isFromPayStatus);
      return this;
    }

    public long getTransactionId() {
      return (long) arguments.get("transactionId");
    }

    public boolean getIsFromPayStatus() {
      return (boolean) arguments.get("isFromPayStatus");
    }
  }
}
