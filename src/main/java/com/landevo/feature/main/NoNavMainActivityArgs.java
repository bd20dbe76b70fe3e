/*
 * Carries the one required navigation argument, startScreen, for the NoNav main activity, stored
 * in a HashMap under that key. Instances come from a Bundle, a SavedStateHandle or the Builder,
 * and are written back with toBundle or toSavedStateHandle. The reading paths reject a missing or
 * null startScreen with IllegalArgumentException, and the Builder rejects null too. equals,
 * hashCode and toString look only at startScreen.
 */
package com.landevo.feature.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.feature.main.model.NoNavStartScreen;

import java.io.Serializable;
import java.util.HashMap;

public class NoNavMainActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "startScreen" is ever put in it.
   */
  private final HashMap arguments = new HashMap();

  private NoNavMainActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private NoNavMainActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NoNavMainActivityArgs fromBundle(Bundle bundle) {
    NoNavMainActivityArgs __result = new NoNavMainActivityArgs();
    // Sets the class loader before reading so the stored object can be unmarshalled as this app's
    // type.
    bundle.setClassLoader(NoNavMainActivityArgs.class.getClassLoader());
    if (bundle.containsKey("startScreen")) {
      NoNavStartScreen startScreen;
      // The check depends only on NoNavStartScreen's declared type, so it either always passes or
      // always throws, whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(NoNavStartScreen.class) || Serializable.class.isAssignableFrom(NoNavStartScreen.class)) {
        startScreen = (NoNavStartScreen) bundle.get("startScreen");
      } else {
        throw new UnsupportedOperationException(NoNavStartScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (startScreen == null) {
        throw new IllegalArgumentException("Argument \"startScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startScreen", startScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"startScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static NoNavMainActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    NoNavMainActivityArgs __result = new NoNavMainActivityArgs();
    if (savedStateHandle.contains("startScreen")) {
      NoNavStartScreen startScreen;
      // No type check here. A stored value of the wrong type fails with a ClassCastException when
      // it is assigned to startScreen.
      startScreen = savedStateHandle.get("startScreen");
      if (startScreen == null) {
        throw new IllegalArgumentException("Argument \"startScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startScreen", startScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"startScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public NoNavStartScreen getStartScreen() {
    return (NoNavStartScreen) arguments.get("startScreen");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key leaves the Bundle empty rather than throwing.
    if (arguments.containsKey("startScreen")) {
      NoNavStartScreen startScreen = (NoNavStartScreen) arguments.get("startScreen");
      // A null value takes the Parcelable branch, where Parcelable.class.cast(null) yields null,
      // so a null entry is written as a null parcelable instead of throwing.
      if (Parcelable.class.isAssignableFrom(NoNavStartScreen.class) || startScreen == null) {
        __result.putParcelable("startScreen", (Parcelable) Parcelable.class.cast(startScreen));
      } else if (Serializable.class.isAssignableFrom(NoNavStartScreen.class)) {
        __result.putSerializable("startScreen", (Serializable) Serializable.class.cast(startScreen));
      } else {
        throw new UnsupportedOperationException(NoNavStartScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("startScreen")) {
      NoNavStartScreen startScreen = (NoNavStartScreen) arguments.get("startScreen");
      if (Parcelable.class.isAssignableFrom(NoNavStartScreen.class) || startScreen == null) {
        // Same choice of branch as toBundle, but writes into a new SavedStateHandle.
        __result.set("startScreen", (Parcelable) Parcelable.class.cast(startScreen));
      } else if (Serializable.class.isAssignableFrom(NoNavStartScreen.class)) {
        __result.set("startScreen", (Serializable) Serializable.class.cast(startScreen));
      } else {
        throw new UnsupportedOperationException(NoNavStartScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    NoNavMainActivityArgs that = (NoNavMainActivityArgs) object;
    // Compares whether the key is present first, so an object with the key mapped to null differs
    // from one without the key.
    if (arguments.containsKey("startScreen") != that.arguments.containsKey("startScreen")) {
      return false;
    }
    if (getStartScreen() != null ? !getStartScreen().equals(that.getStartScreen()) : that.getStartScreen() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Matches equals: the result is 31 plus the start screen's hash, or 31 when it is null.
    result = 31 * result + (getStartScreen() != null ? getStartScreen().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoNavMainActivityArgs{"
        + "startScreen=" + getStartScreen()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NoNavMainActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(NoNavStartScreen startScreen) {
      if (startScreen == null) {
        throw new IllegalArgumentException("Argument \"startScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startScreen", startScreen);
    }

    public NoNavMainActivityArgs build() {
      // build copies the map, so one builder can produce several independent instances.
      NoNavMainActivityArgs result = new NoNavMainActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setStartScreen(NoNavStartScreen startScreen) {
      if (startScreen == null) {
        throw new IllegalArgumentException("Argument \"startScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startScreen", startScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NoNavStartScreen getStartScreen() {
      return (NoNavStartScreen) arguments.get("startScreen");
    }
  }
}
