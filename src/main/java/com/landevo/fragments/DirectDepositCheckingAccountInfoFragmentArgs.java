/*
 * Holds a single boolean argument, isEdit, and converts it between a Bundle, a SavedStateHandle
 * and this object. Each reading path stores true when the key is absent, and each writing path
 * falls back to true if the map lacks it. A nested Builder collects values in its own map, and
 * build hands over a copy.
 */
package com.landevo.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DirectDepositCheckingAccountInfoFragmentArgs implements NavArgs {
  /**
   * Arguments are keyed by name in a raw map, so the boolean is boxed on put and cast back on get.
   */
  private final HashMap arguments = new HashMap();

  private DirectDepositCheckingAccountInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DirectDepositCheckingAccountInfoFragmentArgs(HashMap argumentsMap) {
    // Copying the entries means later setIsEdit calls on the Builder do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DirectDepositCheckingAccountInfoFragmentArgs fromBundle(Bundle bundle) {
    DirectDepositCheckingAccountInfoFragmentArgs __result = new DirectDepositCheckingAccountInfoFragmentArgs();
    // The loader is set on the Bundle first so its contents unmarshal with this class's loader.
    bundle.setClassLoader(DirectDepositCheckingAccountInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isEdit")) {
      boolean isEdit = bundle.getBoolean("isEdit");
      __result.arguments.put("isEdit", isEdit);
    } else {
      // When the caller supplied no value, the default true is stored, so getIsEdit has something
      // to unbox.
      __result.arguments.put("isEdit", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DirectDepositCheckingAccountInfoFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DirectDepositCheckingAccountInfoFragmentArgs __result = new DirectDepositCheckingAccountInfoFragmentArgs();
    if (savedStateHandle.contains("isEdit")) {
      // The value from the handle is unboxed into a primitive before it is stored back in the map
      // as a boxed value.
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
      // This covers instances whose map never got the key, such as one built from an empty
      // Builder. The output still holds true.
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
    DirectDepositCheckingAccountInfoFragmentArgs that = (DirectDepositCheckingAccountInfoFragmentArgs) object;
    // Key presence is checked before value, so an instance with the key never equals one without
    // it.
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
    // Gives 32 for true (31*1+1) and 31 for false, so equal instances hash alike.
    result = 31 * result + (getIsEdit() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DirectDepositCheckingAccountInfoFragmentArgs{"
        + "isEdit=" + getIsEdit()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(DirectDepositCheckingAccountInfoFragmentArgs original) {
      // The original's entries are copied, so edits here do not alter the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DirectDepositCheckingAccountInfoFragmentArgs build() {
      DirectDepositCheckingAccountInfoFragmentArgs result = new DirectDepositCheckingAccountInfoFragmentArgs(arguments);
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
