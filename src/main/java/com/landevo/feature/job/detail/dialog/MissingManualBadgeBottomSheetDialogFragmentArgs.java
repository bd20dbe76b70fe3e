/*
 * Holds the two navigation arguments of the missing manual badge bottom sheet: a required
 * BadgeModel under the key badge and a required boolean under setTryAgain, kept in a map keyed by
 * argument name. Instances come from fromBundle, fromSavedStateHandle or the Builder, and are
 * written back to a Bundle or SavedStateHandle with the same keys. fromBundle and
 * fromSavedStateHandle reject a missing argument or a null badge with IllegalArgumentException,
 * and the Builder refuses a null badge. equals and hashCode both use the two argument values.
 */
package com.landevo.feature.job.detail.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.models.BadgeModel;

import java.io.Serializable;
import java.util.HashMap;

public class MissingManualBadgeBottomSheetDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The getters cast on read, so each key must hold a value
   * of its argument's type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which only the two static readers then fill.
   */
  private MissingManualBadgeBottomSheetDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MissingManualBadgeBottomSheetDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MissingManualBadgeBottomSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MissingManualBadgeBottomSheetDialogFragmentArgs __result = new MissingManualBadgeBottomSheetDialogFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal the app's BadgeModel when it is read.
    bundle.setClassLoader(MissingManualBadgeBottomSheetDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("badge")) {
      BadgeModel badge;
      // The check is made on the class, not on the value, so for BadgeModel it either always
      // passes or always throws.
      if (Parcelable.class.isAssignableFrom(BadgeModel.class) || Serializable.class.isAssignableFrom(BadgeModel.class)) {
        badge = (BadgeModel) bundle.get("badge");
      } else {
        throw new UnsupportedOperationException(BadgeModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (badge == null) {
        throw new IllegalArgumentException("Argument \"badge\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("badge", badge);
    } else {
      throw new IllegalArgumentException("Required argument \"badge\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("setTryAgain")) {
      boolean setTryAgain;
      setTryAgain = bundle.getBoolean("setTryAgain");
      __result.arguments.put("setTryAgain", setTryAgain);
    } else {
      throw new IllegalArgumentException("Required argument \"setTryAgain\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MissingManualBadgeBottomSheetDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MissingManualBadgeBottomSheetDialogFragmentArgs __result = new MissingManualBadgeBottomSheetDialogFragmentArgs();
    if (savedStateHandle.contains("badge")) {
      BadgeModel badge;
      badge = (BadgeModel) savedStateHandle.get("badge");
      if (badge == null) {
        throw new IllegalArgumentException("Argument \"badge\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("badge", badge);
    } else {
      throw new IllegalArgumentException("Required argument \"badge\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("setTryAgain")) {
      boolean setTryAgain;
      setTryAgain = (boolean) savedStateHandle.get("setTryAgain");
      __result.arguments.put("setTryAgain", setTryAgain);
    } else {
      throw new IllegalArgumentException("Required argument \"setTryAgain\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BadgeModel getBadge() {
    return (BadgeModel) arguments.get("badge");
  }

  @SuppressWarnings("unchecked")
  public boolean getSetTryAgain() {
    // Unboxes the stored Boolean. Every public way of creating an instance stores setTryAgain, so
    // the value is present.
    return (boolean) arguments.get("setTryAgain");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("badge")) {
      BadgeModel badge = (BadgeModel) arguments.get("badge");
      // A Parcelable BadgeModel, or a null badge, is written with putParcelable, and a
      // Serializable-only type is written with putSerializable. Keys missing from the map are left
      // out of the bundle.
      if (Parcelable.class.isAssignableFrom(BadgeModel.class) || badge == null) {
        __result.putParcelable("badge", Parcelable.class.cast(badge));
      } else if (Serializable.class.isAssignableFrom(BadgeModel.class)) {
        __result.putSerializable("badge", Serializable.class.cast(badge));
      } else {
        throw new UnsupportedOperationException(BadgeModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("setTryAgain")) {
      boolean setTryAgain = (boolean) arguments.get("setTryAgain");
      __result.putBoolean("setTryAgain", setTryAgain);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, writing the same keys and the same type choice into a new
    // SavedStateHandle.
    if (arguments.containsKey("badge")) {
      BadgeModel badge = (BadgeModel) arguments.get("badge");
      if (Parcelable.class.isAssignableFrom(BadgeModel.class) || badge == null) {
        __result.set("badge", Parcelable.class.cast(badge));
      } else if (Serializable.class.isAssignableFrom(BadgeModel.class)) {
        __result.set("badge", Serializable.class.cast(badge));
      } else {
        throw new UnsupportedOperationException(BadgeModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("setTryAgain")) {
      boolean setTryAgain = (boolean) arguments.get("setTryAgain");
      __result.set("setTryAgain", setTryAgain);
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
    MissingManualBadgeBottomSheetDialogFragmentArgs that = (MissingManualBadgeBottomSheetDialogFragmentArgs) object;
    // Presence is compared separately because a missing key and a null value both read back as
    // null.
    if (arguments.containsKey("badge") != that.arguments.containsKey("badge")) {
      return false;
    }
    if (getBadge() != null ? !getBadge().equals(that.getBadge()) : that.getBadge() != null) {
      return false;
    }
    if (arguments.containsKey("setTryAgain") != that.arguments.containsKey("setTryAgain")) {
      return false;
    }
    if (getSetTryAgain() != that.getSetTryAgain()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a badge with hash h and setTryAgain true the result is 31 * (31 + h) + 1 = 962 + 31h,
    // with int overflow wrapping.
    result = 31 * result + (getBadge() != null ? getBadge().hashCode() : 0);
    result = 31 * result + (getSetTryAgain() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MissingManualBadgeBottomSheetDialogFragmentArgs{"
        + "badge=" + getBadge()
        + ", setTryAgain=" + getSetTryAgain()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MissingManualBadgeBottomSheetDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BadgeModel badge, boolean setTryAgain) {
      // @NonNull is not enforced at runtime, so a null badge is rejected explicitly.
      if (badge == null) {
        throw new IllegalArgumentException("Argument \"badge\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("badge", badge);
      this.arguments.put("setTryAgain", setTryAgain);
    }

    @NonNull
    public MissingManualBadgeBottomSheetDialogFragmentArgs build() {
      // build can be called more than once, and each result takes its own copy of the current map.
      MissingManualBadgeBottomSheetDialogFragmentArgs result = new MissingManualBadgeBottomSheetDialogFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setBadge(@NonNull BadgeModel badge) {
      if (badge == null) {
        throw new IllegalArgumentException("Argument \"badge\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("badge", badge);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSetTryAgain(boolean setTryAgain) {
      this.arguments.put("setTryAgain", setTryAgain);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public BadgeModel getBadge() {
      return (BadgeModel) arguments.get("badge");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getSetTryAgain() {
      return (boolean) arguments.get("setTryAgain");
    }
  }
}
