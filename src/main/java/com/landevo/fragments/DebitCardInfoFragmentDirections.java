/*
 * Defines the navigation actions that can start from one screen. One goes to an address-editing
 * destination with arguments, one goes to a destination with no arguments, and two global dialog
 * actions delegate to NoBottomTabNavGraphDirections. The action that carries arguments keeps them
 * in a map that callers change through chained setters. getArguments turns that map into a Bundle,
 * picking Parcelable or Serializable storage for each type and supplying a default screen type.
 * equals and hashCode cover every argument plus the action id.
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

public class DebitCardInfoFragmentDirections {
  private DebitCardInfoFragmentDirections() {
  }

  /**
   * The factory needs the three values up front. screenType can be given only through
   * setScreenType on the returned action.
   */
  @NonNull
  public static ActionDebitCardInfoFragmentToPaymentEditAddressFragment actionDebitCardInfoFragmentToPaymentEditAddressFragment(
      boolean isEditAddress, @Nullable PaymentDestinationModel tempPaymentDestination,
      @Nullable PaymentEditAddressModel editedAddress) {
    return new ActionDebitCardInfoFragmentToPaymentEditAddressFragment(isEditAddress, tempPaymentDestination, editedAddress);
  }

  @NonNull
  public static NavDirections actionDebitCardInfoFragmentToAddPayMethodFragment() {
    // ActionOnlyNavDirections carries just the action id, with an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_debitCardInfoFragment_to_addPayMethodFragment);
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnLocationDialogFragment() {
    // This reuses the shared graph's global action, so the dialog can also be opened from this
    // screen's directions.
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnLocationDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnNotificationDialogFragment() {
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnNotificationDialogFragment();
  }

  public static class ActionDebitCardInfoFragmentToPaymentEditAddressFragment implements NavDirections {
    /**
     * Arguments are held by name. The screenType key stays absent until setScreenType is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDebitCardInfoFragmentToPaymentEditAddressFragment(
        boolean isEditAddress, @Nullable PaymentDestinationModel tempPaymentDestination,
        @Nullable PaymentEditAddressModel editedAddress) {
      // All three keys are present after construction, even when the objects passed in are null.
      this.arguments.put("isEditAddress", isEditAddress);
      this.arguments.put("tempPaymentDestination", tempPaymentDestination);
      this.arguments.put("editedAddress", editedAddress);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDebitCardInfoFragmentToPaymentEditAddressFragment setIsEditAddress(
        boolean isEditAddress) {
      // Each setter returns this, so calls can be chained before the action is handed to
      // navigation.
      this.arguments.put("isEditAddress", isEditAddress);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDebitCardInfoFragmentToPaymentEditAddressFragment setTempPaymentDestination(
        @Nullable PaymentDestinationModel tempPaymentDestination) {
      this.arguments.put("tempPaymentDestination", tempPaymentDestination);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDebitCardInfoFragmentToPaymentEditAddressFragment setEditedAddress(
        @Nullable PaymentEditAddressModel editedAddress) {
      this.arguments.put("editedAddress", editedAddress);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDebitCardInfoFragmentToPaymentEditAddressFragment setScreenType(
        @NonNull PaymentEditAddressScreenType screenType) {
      // Null is checked at run time because the annotation alone does not stop a Java caller from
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
      // Only keys present in the map are written, except screenType, which falls back to a
      // default.
      if (arguments.containsKey("isEditAddress")) {
        boolean isEditAddress = (boolean) arguments.get("isEditAddress");
        __result.putBoolean("isEditAddress", isEditAddress);
      }
      if (arguments.containsKey("tempPaymentDestination")) {
        PaymentDestinationModel tempPaymentDestination = (PaymentDestinationModel) arguments.get("tempPaymentDestination");
        // The test is on the declared class, so every non-null value takes the same branch. A null
        // value always goes through putParcelable, which stores a null entry under the key.
        if (Parcelable.class.isAssignableFrom(PaymentDestinationModel.class) || tempPaymentDestination == null) {
          __result.putParcelable("tempPaymentDestination", (Parcelable) Parcelable.class.cast(tempPaymentDestination));
        } else if (Serializable.class.isAssignableFrom(PaymentDestinationModel.class)) {
          __result.putSerializable("tempPaymentDestination", (Serializable) Serializable.class.cast(tempPaymentDestination));
        } else {
          // This is reached only if the model type implements neither Parcelable nor Serializable.
          // In that case every call whose map holds this key throws.
          throw new UnsupportedOperationException(PaymentDestinationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("editedAddress")) {
        PaymentEditAddressModel editedAddress = (PaymentEditAddressModel) arguments.get("editedAddress");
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
        // If setScreenType was never called, the Bundle still gets UPDATE_ADDRESS_FOR_PAY, stored
        // with putSerializable because enums are Serializable.
        __result.putSerializable("screenType", PaymentEditAddressScreenType.UPDATE_ADDRESS_FOR_PAY);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEditAddress() {
      // The stored value is unboxed. The constructor always puts this key.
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
      // This reads only the map, so it returns null until setScreenType is called. The
      // UPDATE_ADDRESS_FOR_PAY default appears only in what getArguments produces.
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
      ActionDebitCardInfoFragmentToPaymentEditAddressFragment that = (ActionDebitCardInfoFragmentToPaymentEditAddressFragment) object;
      // Each argument is compared first by presence and then by value. A null value equals only
      // another null.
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
      // Both objects are of the same class at this point, so the ids always match. The check keeps
      // the id in step with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The arguments are folded in order with factor 31, using 0 for null. For example, with
      // isEditAddress true, both models null and no screenType, the steps are 32, 992, 30752 and
      // 953312, and the final step gives 29552672 plus the action id, wrapping as int arithmetic.
      result = 31 * result + (getIsEditAddress() ? 1 : 0);
      result = 31 * result + (getTempPaymentDestination() != null ? getTempPaymentDestination().hashCode() : 0);
      result = 31 * result + (getEditedAddress() != null ? getEditedAddress().hashCode() : 0);
      result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then each argument through its getter, so a screenType that was
      // never set shows as null.
      return "ActionDebitCardInfoFragmentToPaymentEditAddressFragment(actionId=" + getActionId() + "){"
          + "isEditAddress=" + getIsEditAddress()
          + ", tempPaymentDestination=" + getTempPaymentDestination()
          + ", editedAddress=" + getEditedAddress()
          + ", screenType=" + getScreenType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Returns a fixed id from the app's resource class, which navigation uses to find the
      // action's target.
      return R.id.action_debitCardInfoFragment_to_paymentEditAddressFragment;
    }
  }
}
