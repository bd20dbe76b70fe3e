/*
 * Holds the one required int navigation argument, onTimePercent, for
 * UserProfileOnTimeStatsFragment in a map keyed by name. fromBundle and fromSavedStateHandle read
 * it and throw IllegalArgumentException when it is absent. The Builder sets it, and toBundle and
 * toSavedStateHandle write it back under the same key, so every instance carries the value.
 */
package com.landevo.fragments.userprofile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserProfileOnTimeStatsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UserProfileOnTimeStatsFragmentArgs() {
  }

  private UserProfileOnTimeStatsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UserProfileOnTimeStatsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserProfileOnTimeStatsFragmentArgs __result = new UserProfileOnTimeStatsFragmentArgs();
    bundle.setClassLoader(UserProfileOnTimeStatsFragmentArgs.class.getClassLoader());
    // Nothing limits the value to 0 through 100; any int that is stored is accepted.
    if (bundle.containsKey("onTimePercent")) {
      int onTimePercent;
      // A non-int value under this key reads as 0 from getInt instead of throwing.
      onTimePercent = bundle.getInt("onTimePercent");
      __result.arguments.put("onTimePercent", onTimePercent);
    } else {
      throw new IllegalArgumentException("Required argument \"onTimePercent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UserProfileOnTimeStatsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UserProfileOnTimeStatsFragmentArgs __result = new UserProfileOnTimeStatsFragmentArgs();
    if (savedStateHandle.contains("onTimePercent")) {
      int onTimePercent;
      // Unboxing a null stored under the key throws NullPointerException.
      onTimePercent = savedStateHandle.get("onTimePercent");
      __result.arguments.put("onTimePercent", onTimePercent);
    } else {
      throw new IllegalArgumentException("Required argument \"onTimePercent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getOnTimePercent() {
    // Never meets a missing key, because every way of constructing an instance stores it.
    return (int) arguments.get("onTimePercent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("onTimePercent")) {
      int onTimePercent = (int) arguments.get("onTimePercent");
      __result.putInt("onTimePercent", onTimePercent);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // The check holds for every instance, so the key is always written.
    if (arguments.containsKey("onTimePercent")) {
      int onTimePercent = (int) arguments.get("onTimePercent");
      __result.set("onTimePercent", onTimePercent);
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
    UserProfileOnTimeStatsFragmentArgs that = (UserProfileOnTimeStatsFragmentArgs) object;
    // Presence always matches, so equality comes down to comparing the percent.
    if (arguments.containsKey("onTimePercent") != that.arguments.containsKey("onTimePercent")) {
      return false;
    }
    if (getOnTimePercent() != that.getOnTimePercent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an onTimePercent of 80 gives 31*1+80 = 111.
    result = 31 * result + getOnTimePercent();
    return result;
  }

  @Override
  public String toString() {
    return "UserProfileOnTimeStatsFragmentArgs{"
        + "onTimePercent=" + getOnTimePercent()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The percent is required when starting a builder from scratch.
     */
    public Builder(int onTimePercent) {
      this.arguments.put("onTimePercent", onTimePercent);
    }

    public Builder(@NonNull UserProfileOnTimeStatsFragmentArgs original) {
      // Copies the original's map, so setOnTimePercent on this builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserProfileOnTimeStatsFragmentArgs build() {
      // The new instance copies the map, so reusing the builder afterwards does not alter it.
      UserProfileOnTimeStatsFragmentArgs result = new UserProfileOnTimeStatsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOnTimePercent(int onTimePercent) {
      this.arguments.put("onTimePercent", onTimePercent);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getOnTimePercent() {
      return (int) arguments.get("onTimePercent");
    }
  }
}
