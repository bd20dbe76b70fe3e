/*
 * Holds FilterJobFragment's single required string argument, filter, and converts it to and from a
 * Bundle and a SavedStateHandle. Both readers reject a missing or null filter with
 * IllegalArgumentException, so an instance made by them always holds a non-null filter. The
 * Builder applies the same null check in its string constructor and setter. Values live in a raw
 * map keyed by argument name, which the converters, equals and hashCode all read.
 */
package com.landevo.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FilterJobFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FilterJobFragmentArgs() {
  }

  private FilterJobFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilterJobFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilterJobFragmentArgs __result = new FilterJobFragmentArgs();
    // Sets the class loader before any value is read, so the bundle unparcels with this app's
    // classes.
    bundle.setClassLoader(FilterJobFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value are both errors, because filter has no default.
    if (bundle.containsKey("filter")) {
      String filter;
      filter = bundle.getString("filter");
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FilterJobFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FilterJobFragmentArgs __result = new FilterJobFragmentArgs();
    // Applies the same checks as fromBundle to arguments restored from a SavedStateHandle.
    if (savedStateHandle.contains("filter")) {
      String filter;
      filter = savedStateHandle.get("filter");
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFilter() {
    return (String) arguments.get("filter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key absent from the map is left out of the bundle rather than written as null.
    if (arguments.containsKey("filter")) {
      String filter = (String) arguments.get("filter");
      __result.putString("filter", filter);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filter")) {
      String filter = (String) arguments.get("filter");
      __result.set("filter", filter);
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
    FilterJobFragmentArgs that = (FilterJobFragmentArgs) object;
    if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
      return false;
    }
    // Compares filters by string value and treats two nulls as equal.
    if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + filter.hashCode(), or 31 when filter is null.
    result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilterJobFragmentArgs{"
        + "filter=" + getFilter()
        + "}";
  }

  /**
   * Works on its own copy of the map, and build copies it again, so setter calls made after build
   * do not change the instance already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map without re-checking it.
     */
    public Builder(FilterJobFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
    }

    @NonNull
    public FilterJobFragmentArgs build() {
      FilterJobFragmentArgs result = new FilterJobFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFilter(@NonNull String filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilter() {
      return (String) arguments.get("filter");
    }
  }
}
