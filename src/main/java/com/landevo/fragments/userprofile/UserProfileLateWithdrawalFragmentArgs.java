/*
 * Holds the two required int navigation arguments, type and count, for
 * UserProfileLateWithdrawalFragment in a map keyed by name. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder. Each of these paths stores both keys or throws, so every
 * instance has both. toBundle and toSavedStateHandle write them back under the same keys for the
 * return trip.
 */
package com.landevo.fragments.userprofile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserProfileLateWithdrawalFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed Integer; the getters cast the values back to int.
   */
  private final HashMap arguments = new HashMap();

  private UserProfileLateWithdrawalFragmentArgs() {
  }

  private UserProfileLateWithdrawalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UserProfileLateWithdrawalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserProfileLateWithdrawalFragmentArgs __result = new UserProfileLateWithdrawalFragmentArgs();
    // Sets this class's loader on the bundle before reading, so any parcelled values resolve
    // against the app's classes.
    bundle.setClassLoader(UserProfileLateWithdrawalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      // getInt returns 0 when the value stored under the key is not an int, so a mistyped argument
      // reads as 0 instead of failing.
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("count")) {
      int count;
      count = bundle.getInt("count");
      __result.arguments.put("count", count);
    } else {
      throw new IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UserProfileLateWithdrawalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UserProfileLateWithdrawalFragmentArgs __result = new UserProfileLateWithdrawalFragmentArgs();
    if (savedStateHandle.contains("type")) {
      int type;
      // The value is unboxed to int, so a key that is present with a null value throws
      // NullPointerException here.
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("count")) {
      int count;
      count = savedStateHandle.get("count");
      __result.arguments.put("count", count);
    } else {
      throw new IllegalArgumentException("Required argument \"count\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getType() {
    // The stored Integer is unboxed. The key is present for every instance, so this never reads
    // null.
    return (int) arguments.get("type");
  }

  public int getCount() {
    return (int) arguments.get("count");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both checks pass for every instance, since every way of constructing one sets both keys.
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    }
    if (arguments.containsKey("count")) {
      int count = (int) arguments.get("count");
      __result.putInt("count", count);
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
    if (arguments.containsKey("count")) {
      int count = (int) arguments.get("count");
      __result.set("count", count);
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
    UserProfileLateWithdrawalFragmentArgs that = (UserProfileLateWithdrawalFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    // Because both keys are always present, the containsKey comparisons never fail, and equality
    // comes down to equal type and equal count.
    if (getType() != that.getType()) {
      return false;
    }
    if (arguments.containsKey("count") != that.arguments.containsKey("count")) {
      return false;
    }
    if (getCount() != that.getCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: type 2 and count 3 give 31*(31+2)+3 = 1026.
    result = 31 * result + getType();
    result = 31 * result + getCount();
    return result;
  }

  @Override
  public String toString() {
    return "UserProfileLateWithdrawalFragmentArgs{"
        + "type=" + getType()
        + ", count=" + getCount()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required up front, and the setters below can only replace them.
     */
    public Builder(int type, int count) {
      this.arguments.put("type", type);
      this.arguments.put("count", count);
    }

    public Builder(@NonNull UserProfileLateWithdrawalFragmentArgs original) {
      // Copies the map, so setters on this builder leave the original args untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserProfileLateWithdrawalFragmentArgs build() {
      // The constructor copies the builder's map again, so later setter calls do not change an
      // instance that has already been built.
      UserProfileLateWithdrawalFragmentArgs result = new UserProfileLateWithdrawalFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setCount(int count) {
      this.arguments.put("count", count);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public int getCount() {
      return (int) arguments.get("count");
    }
  }
}
