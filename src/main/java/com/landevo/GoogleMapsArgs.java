/*
 * Carries two string arguments, lat and lng, for a navigation destination and converts them
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * check both keys and copy them into the private arguments map. toBundle and toSavedStateHandle
 * write them back under the same key names, so a round trip keeps both values. The nested Builder
 * builds an instance either from two strings or from a copy of an existing one. Equality and
 * hashing compare both values.
 */
package com.landevo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GoogleMapsArgs implements NavArgs {
  /**
   * Keyed by argument name; every path that fills it (the factories, the Builder) rejects null, so
   * stored values are non-null Strings.
   */
  private final HashMap arguments = new HashMap();

  private GoogleMapsArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so later changes to a Builder do not
   * reach an instance it already built.
   */
  private GoogleMapsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoogleMapsArgs fromBundle(@NonNull Bundle bundle) {
    GoogleMapsArgs __result = new GoogleMapsArgs();
    // Sets the loader the bundle uses when it unparcels its contents, before the first read below.
    bundle.setClassLoader(GoogleMapsArgs.class.getClassLoader());
    // Both keys are required and checked lat first: a missing key and a key mapped to null each
    // throw IllegalArgumentException, so a bundle lacking lat fails before lng is examined.
    if (bundle.containsKey("lat")) {
      String lat;
      lat = bundle.getString("lat");
      if (lat == null) {
        throw new IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lat", lat);
    } else {
      throw new IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lng")) {
      String lng;
      lng = bundle.getString("lng");
      if (lng == null) {
        throw new IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lng", lng);
    } else {
      throw new IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoogleMapsArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GoogleMapsArgs __result = new GoogleMapsArgs();
    if (savedStateHandle.contains("lat")) {
      String lat;
      // get is generic, so a non-String value stored under lat fails here with ClassCastException
      // before the null check runs.
      lat = savedStateHandle.get("lat");
      if (lat == null) {
        throw new IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lat", lat);
    } else {
      throw new IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lng")) {
      String lng;
      lng = savedStateHandle.get("lng");
      if (lng == null) {
        throw new IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lng", lng);
    } else {
      throw new IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLat() {
    return (String) arguments.get("lat");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLng() {
    return (String) arguments.get("lng");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that are present, which is both for any instance the factories or Builder
    // made; lat "40.7" and lng "-74.0" come back unchanged through fromBundle.
    if (arguments.containsKey("lat")) {
      String lat = (String) arguments.get("lat");
      __result.putString("lat", lat);
    }
    if (arguments.containsKey("lng")) {
      String lng = (String) arguments.get("lng");
      __result.putString("lng", lng);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("lat")) {
      String lat = (String) arguments.get("lat");
      __result.set("lat", lat);
    }
    if (arguments.containsKey("lng")) {
      String lng = (String) arguments.get("lng");
      __result.set("lng", lng);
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
    GoogleMapsArgs that = (GoogleMapsArgs) object;
    // Key presence is compared before each value, so two instances match only if both have the key
    // or both lack it.
    if (arguments.containsKey("lat") != that.arguments.containsKey("lat")) {
      return false;
    }
    if (getLat() != null ? !getLat().equals(that.getLat()) : that.getLat() != null) {
      return false;
    }
    if (arguments.containsKey("lng") != that.arguments.containsKey("lng")) {
      return false;
    }
    if (getLng() != null ? !getLng().equals(that.getLng()) : that.getLng() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines lat then lng with the 31-multiplier scheme, 0 for a missing value; with both
    // missing the result is 31*(31*1+0)+0 = 961.
    int result = 1;
    result = 31 * result + (getLat() != null ? getLat().hashCode() : 0);
    result = 31 * result + (getLng() != null ? getLng().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GoogleMapsArgs{"
        + "lat=" + getLat()
        + ", lng=" + getLng()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the instance's arguments, so setters here leave original unchanged.
     */
    public Builder(GoogleMapsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores lat before looking at lng, so a null lat throws first.
     */
    public Builder(@NonNull String lat, @NonNull String lng) {
      if (lat == null) {
        throw new IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lat", lat);
      if (lng == null) {
        throw new IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lng", lng);
    }

    @NonNull
    public GoogleMapsArgs build() {
      GoogleMapsArgs result = new GoogleMapsArgs(arguments);
      return result;
    }

    @NonNull
    public GoogleMapsArgs.Builder setLat(@NonNull String lat) {
      if (lat == null) {
        throw new IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lat", lat);
      return this;
    }

    @NonNull
    public GoogleMapsArgs.Builder setLng(@NonNull String lng) {
      if (lng == null) {
        throw new IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lng", lng);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLat() {
      return (String) arguments.get("lat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLng() {
      return (String) arguments.get("lng");
    }
  }
}
