package com.landevo.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentDisplayActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FragmentDisplayActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentDisplayActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentDisplayActivityArgs fromBundle(@NonNull Bundle bundle) {
    FragmentDisplayActivityArgs __result = new FragmentDisplayActivityArgs();
    bundle.setClassLoader(FragmentDisplayActivityArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentDisplayActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentDisplayActivityArgs __result = new FragmentDisplayActivityArgs();
    if (savedStateHandle.contains("type")) {
      int type;
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    } else {
      __result.putInt("type", 0);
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
    } else {
      __result.set("type", 0);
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
    FragmentDisplayActivityArgs that = (FragmentDisplayActivityArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getType();
    return result;
  }

  @Override
  public String toString() {
    return "FragmentDisplayActivityArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FragmentDisplayActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public FragmentDisplayActivityArgs build() {
      FragmentDisplayActivityArgs result = new FragmentDisplayActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getType() {
      return (int) arguments.get("type");
    }
  }
}
