/*
 * Holds the one required navigation argument, the NextStep step model, in a map and converts it to
 * and from a Bundle or a SavedStateHandle. Both readers reject a missing or null NextStep with
 * IllegalArgumentException, so every instance they build carries a step. The Builder starts from a
 * step or copies an existing instance's map, and build wraps a copy of its map, so later builder
 * edits leave built args unchanged. equals and hashCode depend only on that one entry.
 */
package com.landevo.activities;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.models.ModularOnboardModel;

import java.io.Serializable;
import java.util.HashMap;

public class ModularOnboardWebActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; NextStep is the only key used.
   */
  private final HashMap arguments = new HashMap();

  private ModularOnboardWebActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private ModularOnboardWebActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ModularOnboardWebActivityArgs fromBundle(@NonNull Bundle bundle) {
    ModularOnboardWebActivityArgs __result = new ModularOnboardWebActivityArgs();
    // Sets the model class's loader so the Parcelable can be rebuilt from the Bundle.
    bundle.setClassLoader(ModularOnboardWebActivityArgs.class.getClassLoader());
    if (bundle.containsKey("NextStep")) {
      // Checks the model type, not the stored value; a model that is neither Parcelable nor
      // Serializable fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ModularOnboardModel.class) || Serializable.class.isAssignableFrom(ModularOnboardModel.class)) {
        ModularOnboardModel nextStep = (ModularOnboardModel) bundle.get("NextStep");
        if (nextStep == null) {
          throw new IllegalArgumentException("Argument \"NextStep\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("NextStep", nextStep);
      } else {
        throw new UnsupportedOperationException(ModularOnboardModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"NextStep\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ModularOnboardWebActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ModularOnboardWebActivityArgs __result = new ModularOnboardWebActivityArgs();
    if (savedStateHandle.contains("NextStep")) {
      ModularOnboardModel nextStep;
      nextStep = savedStateHandle.get("NextStep");
      if (nextStep == null) {
        throw new IllegalArgumentException("Argument \"NextStep\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("NextStep", nextStep);
    } else {
      throw new IllegalArgumentException("Required argument \"NextStep\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ModularOnboardModel getNextStep() {
    return (ModularOnboardModel) arguments.get("NextStep");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("NextStep")) {
      ModularOnboardModel nextStep = (ModularOnboardModel) arguments.get("NextStep");
      // Parcelable is preferred, and a null value also takes this branch and is stored as a null
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(ModularOnboardModel.class) || nextStep == null) {
        __result.putParcelable("NextStep", (Parcelable) Parcelable.class.cast(nextStep));
      } else if (Serializable.class.isAssignableFrom(ModularOnboardModel.class)) {
        __result.putSerializable("NextStep", (Serializable) Serializable.class.cast(nextStep));
      } else {
        throw new UnsupportedOperationException(ModularOnboardModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("NextStep")) {
      ModularOnboardModel nextStep = (ModularOnboardModel) arguments.get("NextStep");
      if (Parcelable.class.isAssignableFrom(ModularOnboardModel.class) || nextStep == null) {
        __result.set("NextStep", (Parcelable) Parcelable.class.cast(nextStep));
      } else if (Serializable.class.isAssignableFrom(ModularOnboardModel.class)) {
        __result.set("NextStep", (Serializable) Serializable.class.cast(nextStep));
      } else {
        throw new UnsupportedOperationException(ModularOnboardModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Equal when both hold NextStep or both lack it, and the held models are equal or both null.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ModularOnboardWebActivityArgs that = (ModularOnboardWebActivityArgs) object;
    if (arguments.containsKey("NextStep") != that.arguments.containsKey("NextStep")) {
      return false;
    }
    if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a null step hashes to 31 and a step with hash h hashes to 31 + h.
    result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ModularOnboardWebActivityArgs{"
        + "NextStep=" + getNextStep()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries into this builder's own map, so setNextStep here leaves the original args
     * unchanged.
     */
    public Builder(ModularOnboardWebActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ModularOnboardModel nextStep) {
      if (nextStep == null) {
        throw new IllegalArgumentException("Argument \"NextStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NextStep", nextStep);
    }

    @NonNull
    public ModularOnboardWebActivityArgs build() {
      // The private constructor copies the map again, so reusing the builder after build leaves
      // this result unchanged.
      ModularOnboardWebActivityArgs result = new ModularOnboardWebActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNextStep(@NonNull ModularOnboardModel nextStep) {
      if (nextStep == null) {
        throw new IllegalArgumentException("Argument \"NextStep\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NextStep", nextStep);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})

    @NonNull
    public ModularOnboardModel getNextStep() {
      return (ModularOnboardModel) arguments.get("NextStep");
    }
  }
}
