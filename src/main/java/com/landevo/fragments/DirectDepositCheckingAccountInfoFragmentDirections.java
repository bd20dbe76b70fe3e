/*
 * Creates the navigation actions that can start from one screen. A typed action leads to an
 * address-editing destination, an id-only action leads to another destination, and two global
 * dialog actions forward to NoBottomTabNavGraphDirections. The typed action stores its arguments
 * in a map that chained setters update. When navigation asks for getArguments, it writes each
 * argument into a Bundle by type, using a default screen type if none was set. equals, hashCode
 * and toString all read the arguments through the same getters and include the action id.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.NoBottomTabNavGraphDirections;
import com.landevo.R;
import com.landevo.feature.payment.address.PaymentEditAddressModel;
import com.landevo.feature.payment.model.PaymentEditAddressScreenType;
import com.landevo.models.PaymentDestinationModel;

import java.io.Serializable;
import java.util.HashMap;

public class DirectDepositCheckingAccountInfoFragmentDirections {
  private DirectDepositCheckingAccountInfoFragmentDirections() {
  }

  /**
   * Three values are required by this factory. screenType is left unset and can be added later
   * through setScreenType.
   */
  @NonNull
  public static ActionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment actionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment(
      boolean isEditAddress, @Nullable PaymentDestinationModel tempPaymentDestination,
      @Nullable PaymentEditAddressModel editedAddress) {
    return new ActionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment(isEditAddress, tempPaymentDestination, editedAddress);
  }

  @NonNull
  public static NavDirections actionDirectDepositCheckingAccountInfoFragmentToAddPayMethodFragment(
      ) {
    // This action carries no arguments, only the id of the resource action.
    return new ActionOnlyNavDirections(R.id.action_directDepositCheckingAccountInfoFragment_to_addPayMethodFragment);
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnLocationDialogFragment() {
    // The call forwards to the shared graph's global action, so this screen exposes the same
    // dialog route.
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnLocationDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnNotificationDialogFragment() {
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnNotificationDialogFragment();
  }

  public static class ActionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment implements NavDirections {
    /**
     * Stores each argument under its name. screenType is missing from the map until its setter
     * runs.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment(
        boolean isEditAddress, @Nullable PaymentDestinationModel tempPaymentDestination,
        @Nullable PaymentEditAddressModel editedAddress) {
      // All three keys go into the map even when the objects are null, so getArguments writes all
      // three.
      this.arguments.put("isEditAddress", isEditAddress);
      this.arguments.put("tempPaymentDestination", tempPaymentDestination);
      this.arguments.put("editedAddress", editedAddress);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment setIsEditAddress(
        boolean isEditAddress) {
      // Returns this so several setters can be chained on one action.
      this.arguments.put("isEditAddress", isEditAddress);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment setTempPaymentDestination(
        @Nullable PaymentDestinationModel tempPaymentDestination) {
      this.arguments.put("tempPaymentDestination", tempPaymentDestination);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment setEditedAddress(
        @Nullable PaymentEditAddressModel editedAddress) {
      this.arguments.put("editedAddress", editedAddress);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment setScreenType(
        @NonNull PaymentEditAddressScreenType screenType) {
      // The null check is done explicitly, since the annotation does not stop a Java caller
      // passing null.
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenType", screenType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is written only if the map holds it. screenType instead falls back to a default.
      if (arguments.containsKey("isEditAddress")) {
        boolean isEditAddress = (boolean) arguments.get("isEditAddress");
        __result.putBoolean("isEditAddress", isEditAddress);
      }
      if (arguments.containsKey("tempPaymentDestination")) {
        PaymentDestinationModel tempPaymentDestination = (PaymentDestinationModel) arguments.get("tempPaymentDestination");
        // The check looks at the declared model class, not the value, so the same branch runs for
        // every non-null value. A null value always takes putParcelable and is stored as a null
        // entry.
        if (Parcelable.class.isAssignableFrom(PaymentDestinationModel.class) || tempPaymentDestination == null) {
          __result.putParcelable("tempPaymentDestination", (Parcelable) Parcelable.class.cast(tempPaymentDestination));
        } else if (Serializable.class.isAssignableFrom(PaymentDestinationModel.class)) {
          __result.putSerializable("tempPaymentDestination", (Serializable) Serializable.class.cast(tempPaymentDestination));
        } else {
          // This is reached only when the model type implements neither interface. Then every
          // getArguments call that holds this key throws.
          throw new UnsupportedOperationException(PaymentDestinationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editedAddress")) {
        PaymentEditAddressModel editedAddress = (PaymentEditAddressModel) arguments.get("editedAddress");
        // The edited address follows the same rule: Parcelable storage when the type allows it or
        // the value is null, Serializable storage otherwise.
        if (Parcelable.class.isAssignableFrom(PaymentEditAddressModel.class) || editedAddress == null) {
          __result.putParcelable("editedAddress", (Parcelable) Parcelable.class.cast(editedAddress));
        } else if (Serializable.class.isAssignableFrom(PaymentEditAddressModel.class)) {
          __result.putSerializable("editedAddress", (Serializable) Serializable.class.cast(editedAddress));
        } else {
          throw new UnsupportedOperationException(PaymentEditAddressModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("screenType")) {
        PaymentEditAddressScreenType screenType = (PaymentEditAddressScreenType) arguments.get("screenType");
        if (Parcelable.class.isAssignableFrom(PaymentEditAddressScreenType.class) || screenType == null) {
          __result.putParcelable("screenType", (Parcelable) Parcelable.class.cast(screenType));
        } else if (Serializable.class.isAssignableFrom(PaymentEditAddressScreenType.class)) {
          __result.putSerializable("screenType", (Serializable) Serializable.class.cast(screenType));
        } else {
          throw new UnsupportedOperationException(PaymentEditAddressScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without a setScreenType call, the Bundle still receives UPDATE_ADDRESS_FOR_PAY, written
        // with putSerializable because enums are Serializable.
        __result.putSerializable("screenType", PaymentEditAddressScreenType.UPDATE_ADDRESS_FOR_PAY);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEditAddress() {
      // Unboxes the stored flag. The constructor always supplies this key.
      return (boolean) arguments.get("isEditAddress");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PaymentDestinationModel getTempPaymentDestination() {
      return (PaymentDestinationModel) arguments.get("tempPaymentDestination");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PaymentEditAddressModel getEditedAddress() {
      return (PaymentEditAddressModel) arguments.get("editedAddress");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentEditAddressScreenType getScreenType() {
      // Reads only the map, so it gives null until setScreenType is called. The default exists
      // only in the Bundle that getArguments builds.
      return (PaymentEditAddressScreenType) arguments.get("screenType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment that = (ActionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment) object;
      // Each argument must match both in whether it is present and in its value, with nulls
      // matching only nulls.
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
      // The classes are already equal at this point and the id is a constant, so this check always
      // passes. It mirrors the id term in hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes each argument in turn with factor 31 and 0 for null. For example, isEditAddress
      // false, null models and no screenType give 31, 961, 29791 and 923521, and then 28629151
      // plus the action id, with int overflow wrapping.
      result = 31 * result + (getIsEditAddress() ? 1 : 0);
      result = 31 * result + (getTempPaymentDestination() != null ? getTempPaymentDestination().hashCode() : 0);
      result = 31 * result + (getEditedAddress() != null ? getEditedAddress().hashCode() : 0);
      result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and then each argument through its getter, so an unset screenType
      // prints as null.
      return "ActionDirectDepositCheckingAccountInfoFragmentToPaymentEditAddressFragment(actionId=" + getActionId() + "){"
          + "isEditAddress=" + getIsEditAddress()
          + ", tempPaymentDestination=" + getTempPaymentDestination()
          + ", editedAddress=" + getEditedAddress()
          + ", screenType=" + getScreenType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Returns a fixed id from the app's resource class. It is the id that navigation resolves to
      // this action's target.
      return R.id.action_directDepositCheckingAccountInfoFragment_to_paymentEditAddressFragment;
    }
  }
}
