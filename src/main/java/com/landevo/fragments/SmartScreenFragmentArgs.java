/*
 * Holds the single newsId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. The value lives in a raw HashMap under the key "newsId". fromBundle and
 * fromSavedStateHandle fill that map and default to -1 when the key is missing, and toBundle and
 * toSavedStateHandle write the value back with the same default. Builder either starts an empty
 * map or copies one, and build passes it to the private map constructor, which copies it again so
 * later Builder changes don't reach built objects.
 */
package com.landevo.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SmartScreenFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "newsId", stored as a boxed Integer.
   */
  private final HashMap arguments = new HashMap();

  private SmartScreenFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SmartScreenFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SmartScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SmartScreenFragmentArgs __result = new SmartScreenFragmentArgs();
    // Sets the class loader before any read, so values in the Bundle are resolved with this
    // class's loader.
    bundle.setClassLoader(SmartScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newsId")) {
      int newsId;
      newsId = bundle.getInt("newsId");
      __result.arguments.put("newsId", newsId);
    } else {
      // A missing key yields -1, so a Bundle without newsId still produces args whose getNewsId
      // returns -1.
      __result.arguments.put("newsId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SmartScreenFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SmartScreenFragmentArgs __result = new SmartScreenFragmentArgs();
    if (savedStateHandle.contains("newsId")) {
      int newsId;
      newsId = savedStateHandle.get("newsId");
      __result.arguments.put("newsId", newsId);
    } else {
      __result.arguments.put("newsId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getNewsId() {
    // Unboxes the stored Integer. A map without the key, as from a Builder whose setNewsId was
    // never called, makes this cast fail, so set the value before reading it.
    return (int) arguments.get("newsId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("newsId")) {
      int newsId = (int) arguments.get("newsId");
      __result.putInt("newsId", newsId);
    } else {
      __result.putInt("newsId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("newsId")) {
      int newsId = (int) arguments.get("newsId");
      __result.set("newsId", newsId);
    } else {
      __result.set("newsId", -1);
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
    SmartScreenFragmentArgs that = (SmartScreenFragmentArgs) object;
    // An args object that has the key never equals one that lacks it, even before the values are
    // compared.
    if (arguments.containsKey("newsId") != that.arguments.containsKey("newsId")) {
      return false;
    }
    if (getNewsId() != that.getNewsId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends only on newsId: for newsId 5 it is 31 * 1 + 5 = 36.
    result = 31 * result + (getNewsId());
    return result;
  }

  @Override
  public String toString() {
    return "SmartScreenFragmentArgs{"
        + "newsId=" + getNewsId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(SmartScreenFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SmartScreenFragmentArgs build() {
      return new SmartScreenFragmentArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNewsId(int newsId) {
      this.arguments.put("newsId", newsId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getNewsId() {
      return (int) arguments.get("newsId");
    }
  }
}
