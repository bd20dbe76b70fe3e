/*
 * Holds the four navigation arguments of the payment edit-address screen in one untyped map and
 * moves them between that map, a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the keys one at a time. They throw IllegalArgumentException when
 * isEditAddress, tempPaymentDestination or editedAddress is absent, and store
 * UPDATE_ADDRESS_FOR_PAY when screenType is absent. toBundle and toSavedStateHandle write the map
 * back under the same key names, so output from one side can be read by the other. The nested
 * Builder collects values in its own map, and build copies that map into a new instance.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.landevo.feature.payment.address.PaymentEditAddressModel;
import com.landevo.feature.payment.model.PaymentEditAddressScreenType;
import com.landevo.models.PaymentDestinationModel;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentEditAddressFragmentArgs implements NavArgs {
  /**
   * Single store read by every getter, equals, hashCode and both writers; keys are the argument
   * names and values are boxed, so isEditAddress is held as a Boolean.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from* factories, which fill the map themselves.
   */
  private PaymentEditAddressFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PaymentEditAddressFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than sharing the map, so later setter calls on the builder do not
    // change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order and stops at the first missing required key, so a bundle
   * lacking both isEditAddress and editedAddress reports only isEditAddress.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentEditAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentEditAddressFragmentArgs __result = new PaymentEditAddressFragmentArgs();
    // The class loader must be set before the get calls below so the bundle can rebuild the app's
    // model classes when it unparcels them.
    bundle.setClassLoader(PaymentEditAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isEditAddress")) {
      boolean isEditAddress;
      isEditAddress = bundle.getBoolean("isEditAddress");
      __result.arguments.put("isEditAddress", isEditAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"isEditAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tempPaymentDestination")) {
      PaymentDestinationModel tempPaymentDestination;
      // The check tests the declared class, not the stored value, so for a given build it either
      // always passes or always throws; the value itself is read with an untyped get and cast.
      if (Parcelable.class.isAssignableFrom(PaymentDestinationModel.class) || Serializable.class.isAssignableFrom(PaymentDestinationModel.class)) {
        // A key that is present but holds null is accepted and stored as null; only screenType is
        // rejected for null.
        tempPaymentDestination = (PaymentDestinationModel) bundle.get("tempPaymentDestination");
      } else {
        throw new UnsupportedOperationException(PaymentDestinationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("tempPaymentDestination", tempPaymentDestination);
    } else {
      throw new IllegalArgumentException("Required argument \"tempPaymentDestination\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("editedAddress")) {
      PaymentEditAddressModel editedAddress;
      if (Parcelable.class.isAssignableFrom(PaymentEditAddressModel.class) || Serializable.class.isAssignableFrom(PaymentEditAddressModel.class)) {
        editedAddress = (PaymentEditAddressModel) bundle.get("editedAddress");
      } else {
        throw new UnsupportedOperationException(PaymentEditAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("editedAddress", editedAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"editedAddress\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("screenType")) {
      PaymentEditAddressScreenType screenType;
      if (Parcelable.class.isAssignableFrom(PaymentEditAddressScreenType.class) || Serializable.class.isAssignableFrom(PaymentEditAddressScreenType.class)) {
        screenType = (PaymentEditAddressScreenType) bundle.get("screenType");
      } else {
        throw new UnsupportedOperationException(PaymentEditAddressScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is an error, while a missing key falls back to the default in
      // the else branch.
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenType", screenType);
    } else {
      // Because of this default, both factories always leave exactly four entries in the map.
      __result.arguments.put("screenType", PaymentEditAddressScreenType.UPDATE_ADDRESS_FOR_PAY);
    }
    return __result;
  }

  /**
   * Same rules and order as fromBundle, but values come from SavedStateHandle.get, with no class
   * loader step and no Parcelable or Serializable check.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentEditAddressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentEditAddressFragmentArgs __result = new PaymentEditAddressFragmentArgs();
    if (savedStateHandle.contains("isEditAddress")) {
      boolean isEditAddress;
      // The value is unboxed on assignment, so a present key holding null throws
      // NullPointerException here instead of IllegalArgumentException.
      isEditAddress = savedStateHandle.get("isEditAddress");
      __result.arguments.put("isEditAddress", isEditAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"isEditAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tempPaymentDestination")) {
      PaymentDestinationModel tempPaymentDestination;
      tempPaymentDestination = savedStateHandle.get("tempPaymentDestination");
      __result.arguments.put("tempPaymentDestination", tempPaymentDestination);
    } else {
      throw new IllegalArgumentException("Required argument \"tempPaymentDestination\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("editedAddress")) {
      PaymentEditAddressModel editedAddress;
      editedAddress = savedStateHandle.get("editedAddress");
      __result.arguments.put("editedAddress", editedAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"editedAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("screenType")) {
      PaymentEditAddressScreenType screenType;
      screenType = savedStateHandle.get("screenType");
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenType", screenType);
    } else {
      __result.arguments.put("screenType", PaymentEditAddressScreenType.UPDATE_ADDRESS_FOR_PAY);
    }
    return __result;
  }

  /**
   * Casts and unboxes the stored value; instances from either factory or from the three-argument
   * Builder always contain this key.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsEditAddress() {
    return (boolean) arguments.get("isEditAddress");
  }

  @SuppressWarnings("unchecked")
  public PaymentDestinationModel getTempPaymentDestination() {
    return (PaymentDestinationModel) arguments.get("tempPaymentDestination");
  }

  @SuppressWarnings("unchecked")
  public PaymentEditAddressModel getEditedAddress() {
    return (PaymentEditAddressModel) arguments.get("editedAddress");
  }

  /**
   * Can return null for an instance built from a Builder on which setScreenType was never called,
   * because only the factories and the two writers supply the default.
   */
  @SuppressWarnings("unchecked")
  public PaymentEditAddressScreenType getScreenType() {
    return (PaymentEditAddressScreenType) arguments.get("screenType");
  }

  /**
   * Writes only the keys that are present, except screenType, which is written as
   * UPDATE_ADDRESS_FOR_PAY when absent. A Builder-made instance without screenType therefore reads
   * back through fromBundle with the same value the default would give.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isEditAddress")) {
      boolean isEditAddress = (boolean) arguments.get("isEditAddress");
      __result.putBoolean("isEditAddress", isEditAddress);
    }
    if (arguments.containsKey("tempPaymentDestination")) {
      PaymentDestinationModel tempPaymentDestination = (PaymentDestinationModel) arguments.get("tempPaymentDestination");
      // A null value takes the putParcelable branch, because casting null to Parcelable is legal
      // whatever the declared type; a non-null value of a Serializable-only type goes to
      // putSerializable below.
      if (Parcelable.class.isAssignableFrom(PaymentDestinationModel.class) || tempPaymentDestination == null) {
        __result.putParcelable("tempPaymentDestination", Parcelable.class.cast(tempPaymentDestination));
      } else if (Serializable.class.isAssignableFrom(PaymentDestinationModel.class)) {
        __result.putSerializable("tempPaymentDestination", Serializable.class.cast(tempPaymentDestination));
      } else {
        throw new UnsupportedOperationException(PaymentDestinationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("editedAddress")) {
      PaymentEditAddressModel editedAddress = (PaymentEditAddressModel) arguments.get("editedAddress");
      if (Parcelable.class.isAssignableFrom(PaymentEditAddressModel.class) || editedAddress == null) {
        __result.putParcelable("editedAddress", Parcelable.class.cast(editedAddress));
      } else if (Serializable.class.isAssignableFrom(PaymentEditAddressModel.class)) {
        __result.putSerializable("editedAddress", Serializable.class.cast(editedAddress));
      } else {
        throw new UnsupportedOperationException(PaymentEditAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("screenType")) {
      PaymentEditAddressScreenType screenType = (PaymentEditAddressScreenType) arguments.get("screenType");
      if (Parcelable.class.isAssignableFrom(PaymentEditAddressScreenType.class) || screenType == null) {
        __result.putParcelable("screenType", Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(PaymentEditAddressScreenType.class)) {
        __result.putSerializable("screenType", Serializable.class.cast(screenType));
      } else {
        throw new UnsupportedOperationException(PaymentEditAddressScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default matches the one fromBundle applies, so writing and then reading an instance
      // that lacks screenType gives the same screenType either way.
      __result.putSerializable("screenType", PaymentEditAddressScreenType.UPDATE_ADDRESS_FOR_PAY);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key by key. SavedStateHandle.set accepts any value, so the casts only pick
   * the static type passed in, and the same default is written for a missing screenType.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isEditAddress")) {
      boolean isEditAddress = (boolean) arguments.get("isEditAddress");
      __result.set("isEditAddress", isEditAddress);
    }
    if (arguments.containsKey("tempPaymentDestination")) {
      PaymentDestinationModel tempPaymentDestination = (PaymentDestinationModel) arguments.get("tempPaymentDestination");
      if (Parcelable.class.isAssignableFrom(PaymentDestinationModel.class) || tempPaymentDestination == null) {
        __result.set("tempPaymentDestination", Parcelable.class.cast(tempPaymentDestination));
      } else if (Serializable.class.isAssignableFrom(PaymentDestinationModel.class)) {
        __result.set("tempPaymentDestination", Serializable.class.cast(tempPaymentDestination));
      } else {
        throw new UnsupportedOperationException(PaymentDestinationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("editedAddress")) {
      PaymentEditAddressModel editedAddress = (PaymentEditAddressModel) arguments.get("editedAddress");
      if (Parcelable.class.isAssignableFrom(PaymentEditAddressModel.class) || editedAddress == null) {
        __result.set("editedAddress", Parcelable.class.cast(editedAddress));
      } else if (Serializable.class.isAssignableFrom(PaymentEditAddressModel.class)) {
        __result.set("editedAddress", Serializable.class.cast(editedAddress));
      } else {
        throw new UnsupportedOperationException(PaymentEditAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("screenType")) {
      PaymentEditAddressScreenType screenType = (PaymentEditAddressScreenType) arguments.get("screenType");
      if (Parcelable.class.isAssignableFrom(PaymentEditAddressScreenType.class) || screenType == null) {
        __result.set("screenType", Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(PaymentEditAddressScreenType.class)) {
        __result.set("screenType", Serializable.class.cast(screenType));
      } else {
        throw new UnsupportedOperationException(PaymentEditAddressScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("screenType", PaymentEditAddressScreenType.UPDATE_ADDRESS_FOR_PAY);
    }
    return __result;
  }

  /**
   * Compares, for each argument in turn, whether the key is present and then its value. An
   * instance lacking screenType is therefore unequal to one holding UPDATE_ADDRESS_FOR_PAY, even
   * though both write the same value through toBundle.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentEditAddressFragmentArgs that = (PaymentEditAddressFragmentArgs) object;
    if (arguments.containsKey("isEditAddress") != that.arguments.containsKey("isEditAddress")) {
      return false;
    }
    if (getIsEditAddress() != that.getIsEditAddress()) {
      return false;
    }
    if (arguments.containsKey("tempPaymentDestination") != that.arguments.containsKey("tempPaymentDestination")) {
      return false;
    }
    if (getTempPaymentDestination() != null ? !getTempPaymentDestination().equals(that.getTempPaymentDestination()) : that.getTempPaymentDestination() != null) {
      return false;
    }
    if (arguments.containsKey("editedAddress") != that.arguments.containsKey("editedAddress")) {
      return false;
    }
    if (getEditedAddress() != null ? !getEditedAddress().equals(that.getEditedAddress()) : that.getEditedAddress() != null) {
      return false;
    }
    if (arguments.containsKey("screenType") != that.arguments.containsKey("screenType")) {
      return false;
    }
    if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Hashes only the values, not whether keys are present, with the usual multiplier 31 starting
   * from 1. Example: with isEditAddress true and the other three null, the steps are 32, 992,
   * 30752, then 953312.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsEditAddress() ? 1 : 0);
    result = 31 * result + (getTempPaymentDestination() != null ? getTempPaymentDestination().hashCode() : 0);
    result = 31 * result + (getEditedAddress() != null ? getEditedAddress().hashCode() : 0);
    result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so an object argument that is absent or null prints as null.
    return "PaymentEditAddressFragmentArgs{"
        + "isEditAddress=" + getIsEditAddress()
        + ", tempPaymentDestination=" + getTempPaymentDestination()
        + ", editedAddress=" + getEditedAddress()
        + ", screenType=" + getScreenType()
        + "}";
  }

  /**
   * Mutable collector of arguments before build. The three-argument constructor leaves screenType
   * out, so the built instance has no screenType entry unless setScreenType is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance so that a single argument can be replaced through
     * a setter before calling build again.
     */
    public Builder(PaymentEditAddressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores the three required values. Of all the setters, only setScreenType checks for null at
     * runtime.
     */
    @SuppressWarnings("unchecked")
    public Builder(boolean isEditAddress, @NonNull PaymentDestinationModel tempPaymentDestination,
        @NonNull PaymentEditAddressModel editedAddress) {
      this.arguments.put("isEditAddress", isEditAddress);
      this.arguments.put("tempPaymentDestination", tempPaymentDestination);
      this.arguments.put("editedAddress", editedAddress);
    }

    @NonNull
    public PaymentEditAddressFragmentArgs build() {
      PaymentEditAddressFragmentArgs result = new PaymentEditAddressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsEditAddress(boolean isEditAddress) {
      this.arguments.put("isEditAddress", isEditAddress);
      return this;
    }

    @NonNull
    public Builder setTempPaymentDestination(@NonNull PaymentDestinationModel tempPaymentDestination) {
      this.arguments.put("tempPaymentDestination", tempPaymentDestination);
      return this;
    }

    @NonNull
    public Builder setEditedAddress(@NonNull PaymentEditAddressModel editedAddress) {
      this.arguments.put("editedAddress", editedAddress);
      return this;
    }

    @NonNull
    public Builder setScreenType(@NonNull PaymentEditAddressScreenType screenType) {
      // The runtime check matters for callers that do not enforce NonNull, so a null fails here
      // rather than later when the arguments are read.
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenType", screenType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEditAddress() {
      return (boolean) arguments.get("isEditAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentDestinationModel getTempPaymentDestination() {
      return (PaymentDestinationModel) arguments.get("tempPaymentDestination");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentEditAddressModel getEditedAddress() {
      return (PaymentEditAddressModel) arguments.get("editedAddress");
    }

    /**
     * Reads the builder's current map, so it returns null until setScreenType is called on a
     * builder made with the three-argument constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentEditAddressScreenType getScreenType() {
      return (PaymentEditAddressScreenType) arguments.get("screenType");
    }
  }
}
