/*
 * Carries the one required navigation argument of the friend profile screen, a non-null user id
 * string stored under "userId". It is read from a Bundle or SavedStateHandle, failing with
 * IllegalArgumentException when the key is absent or null, or assembled with the Builder, which
 * also rejects null. toBundle and toSavedStateHandle write the value back under the same key.
 */
package com.landevo.feature.referral.friends;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FriendsProfileFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FriendsProfileFragmentArgs() {
  }

  private FriendsProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Two failures are told apart: an absent key gives the "missing" message, a key holding null
   * gives the "non-null" one. Bundle.getString also returns null when the key holds another type,
   * which lands in the second case.
   */
  @SuppressWarnings("unchecked")
  public static FriendsProfileFragmentArgs fromBundle(Bundle bundle) {
    FriendsProfileFragmentArgs __result = new FriendsProfileFragmentArgs();
    bundle.setClassLoader(FriendsProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same checks as fromBundle against the handle; a value of another type under the key fails the
   * String cast with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public static FriendsProfileFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FriendsProfileFragmentArgs __result = new FriendsProfileFragmentArgs();
    if (savedStateHandle.contains("userId")) {
      String userId;
      userId = savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "unused"})
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.set("userId", userId);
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
    FriendsProfileFragmentArgs that = (FriendsProfileFragmentArgs) object;
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    // Content comparison, so instances built from separate but identical id strings are equal.
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Example: userId "a" has String hash 97, so the result is 31 * 1 + 97 = 128.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FriendsProfileFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }

  /**
   * Mutable builder: start from a user id or a copy of an existing instance, replace the id with
   * setUserId, then build, which copies the map so later setter calls leave built instances
   * unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FriendsProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Null is rejected here and in setUserId, so build always yields an instance with a non-null
     * user id.
     */
    @SuppressWarnings("unchecked")
    public Builder(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    public FriendsProfileFragmentArgs build() {
      FriendsProfileFragmentArgs result = new FriendsProfileFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setUserId(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public String getUserId() {
      return (String) arguments.get("userId");
    }
  }
}
