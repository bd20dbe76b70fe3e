/*
 * Carries one boolean argument, isEdit, for a destination and moves it between a Bundle, a
 * SavedStateHandle and this object. fromBundle and fromSavedStateHandle read the key and store
 * true when it is missing. toBundle and toSavedStateHandle write the value back, using the same
 * true fallback. The nested Builder fills a map of its own, and build copies that map into a new
 * instance.
 */
package com.landevo.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DebitCardInfoFragmentArgs implements NavArgs {
  /**
   * Values are keyed by argument name. Because the map is raw, the boolean is stored boxed and
   * each getter casts it back.
   */
  private final HashMap arguments = new HashMap();

  private DebitCardInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DebitCardInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DebitCardInfoFragmentArgs fromBundle(Bundle bundle) {
    DebitCardInfoFragmentArgs __result = new DebitCardInfoFragmentArgs();
    // The class loader is set before any key is read, so the Bundle unmarshals its contents with
    // this class's loader.
    bundle.setClassLoader(DebitCardInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isEdit")) {
      boolean isEdit = bundle.getBoolean("isEdit");
      __result.arguments.put("isEdit", isEdit);
    } else {
      // A missing key means the argument was left at its default, and that default is true.
      __result.arguments.put("isEdit", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DebitCardInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DebitCardInfoFragmentArgs __result = new DebitCardInfoFragmentArgs();
    if (savedStateHandle.contains("isEdit")) {
      boolean isEdit = savedStateHandle.get("isEdit");
      __result.arguments.put("isEdit", isEdit);
    } else {
      __result.arguments.put("isEdit", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEdit() {
    return (boolean) arguments.get("isEdit");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isEdit")) {
      boolean isEdit = (boolean) arguments.get("isEdit");
      __result.putBoolean("isEdit", isEdit);
    } else {
      // This branch runs when the map lacks the key, for example on an instance built from a
      // Builder whose setIsEdit was never called. The Bundle still receives true.
      __result.putBoolean("isEdit", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isEdit")) {
      boolean isEdit = (boolean) arguments.get("isEdit");
      __result.set("isEdit", isEdit);
    } else {
      __result.set("isEdit", true);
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
    DebitCardInfoFragmentArgs that = (DebitCardInfoFragmentArgs) object;
    // Presence is compared before value, so two instances differ if only one of them holds the
    // key.
    if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
      return false;
    }
    if (getIsEdit() != that.getIsEdit()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // The result is 32 when isEdit is true (31*1+1) and 31 when it is false, which matches equals
    // comparing only this value.
    result = 31 * result + (getIsEdit() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DebitCardInfoFragmentArgs{"
        + "isEdit=" + getIsEdit()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(DebitCardInfoFragmentArgs original) {
      // The original's entries are copied, so setters called on this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DebitCardInfoFragmentArgs build() {
      DebitCardInfoFragmentArgs result = new DebitCardInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsEdit(boolean isEdit) {
      this.arguments.put("isEdit", isEdit);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEdit() {
      return (boolean) arguments.get("isEdit");
    }
  }
}
