/*
 * Builds the navigation directions that leave the pay view screen. Three destinations take no
 * arguments and get a plain action-only direction. The other three get a builder class that
 * collects optional arguments in a private map through chained setters. When navigation reads a
 * direction, getArguments turns that map into a Bundle and writes a default for every argument
 * that was never set. The getters read only the map, and equals, hashCode and toString go through
 * those getters plus the fixed action id, so two directions match only when the same arguments
 * were set to equal values.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;
import com.landevo.feature.main.model.NoNavStartScreen;
import com.landevo.feature.payment.model.PaymentModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class NewPayViewFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private NewPayViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNewPayViewFragmentToIdentityConfirmationFragment() {
    // Action-only directions carry no arguments, so the destination receives an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_newPayViewFragment_to_identityConfirmationFragment);
  }

  @NonNull
  public static ActionNewPayViewFragmentToDebitCardInfoFragment actionNewPayViewFragmentToDebitCardInfoFragment(
      ) {
    // Returned without a start screen; the caller may chain setStartScreen, otherwise getArguments
    // writes ADD_DEBIT_CARD.
    return new ActionNewPayViewFragmentToDebitCardInfoFragment();
  }

  @NonNull
  public static ActionNewPayViewFragmentToDirectDepositCheckingAccountInfoFragment actionNewPayViewFragmentToDirectDepositCheckingAccountInfoFragment(
      ) {
    // Returned without a start screen; the caller may chain setStartScreen, otherwise getArguments
    // writes ADD_DIRECT_DEPOSIT.
    return new ActionNewPayViewFragmentToDirectDepositCheckingAccountInfoFragment();
  }

  @NonNull
  public static ActionNewPayViewFragmentToPayStatusFragment actionNewPayViewFragmentToPayStatusFragment(
      ) {
    // All three arguments are optional here; any left unset are written by getArguments as null,
    // -1 and false.
    return new ActionNewPayViewFragmentToPayStatusFragment();
  }

  @NonNull
  public static NavDirections actionNewPayViewFragmentToTotalPayToDateFragment() {
    return new ActionOnlyNavDirections(R.id.action_newPayViewFragment_to_totalPayToDateFragment);
  }

  @NonNull
  public static NavDirections actionNewPayViewFragmentToAddPayMethodFragment() {
    return new ActionOnlyNavDirections(R.id.action_newPayViewFragment_to_addPayMethodFragment);
  }

  /**
   * Direction to the direct deposit checking account screen, with one optional startScreen
   * argument kept in the map until getArguments builds the Bundle.
   */
  public static class ActionNewPayViewFragmentToDirectDepositCheckingAccountInfoFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; a key is present only after its setter ran, which is how
     * getArguments and equals tell a set argument from an unset one.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewPayViewFragmentToDirectDepositCheckingAccountInfoFragment() {
    }

    @NonNull
    public ActionNewPayViewFragmentToDirectDepositCheckingAccountInfoFragment setStartScreen(
        @NonNull NoNavStartScreen startScreen) {
      // Checks at run time because the annotation does not stop a Java caller from passing null,
      // so the map never holds a null startScreen.
      if (startScreen == null) {
        throw new IllegalArgumentException("Argument \"startScreen\" is marked as non-null but was passed a null value.");
      }
      // A second call overwrites the earlier value under the same key and returns the same builder
      // for chaining.
      arguments.put("startScreen", startScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("startScreen")) {
        NoNavStartScreen startScreen = (NoNavStartScreen) arguments.get("startScreen");
        // The choice depends on the type, not the value: a Parcelable type goes through
        // putParcelable, otherwise the Serializable branch runs; the default below passes the type
        // to putSerializable, so it is Serializable.
        if (Parcelable.class.isAssignableFrom(NoNavStartScreen.class) || startScreen == null) {
          __result.putParcelable("startScreen", Parcelable.class.cast(startScreen));
        } else if (Serializable.class.isAssignableFrom(NoNavStartScreen.class)) {
          __result.putSerializable("startScreen", Serializable.class.cast(startScreen));
        } else {
          throw new UnsupportedOperationException(NoNavStartScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without a setter call the destination still receives ADD_DIRECT_DEPOSIT, so the Bundle
        // holds startScreen in both branches.
        __result.putSerializable("startScreen", NoNavStartScreen.ADD_DIRECT_DEPOSIT);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NoNavStartScreen getStartScreen() {
      // Reads the map only, so before setStartScreen the HashMap lookup yields null rather than
      // the default that getArguments writes.
      return (NoNavStartScreen) arguments.get("startScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewPayViewFragmentToDirectDepositCheckingAccountInfoFragment that = (ActionNewPayViewFragmentToDirectDepositCheckingAccountInfoFragment) object;
      // Key presence is compared first, so an unset direction and one explicitly set to
      // ADD_DIRECT_DEPOSIT are unequal even though both produce the same Bundle.
      if (arguments.containsKey("startScreen") != that.arguments.containsKey("startScreen")) {
        return false;
      }
      if (getStartScreen() != null ? !getStartScreen().equals(that.getStartScreen()) : that.getStartScreen() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and folds each part in as 31*result+part; with a null start screen and action
      // id A the result is 31*(31*1+0)+A = 961+A.
      int result = 1;
      result = 31 * result + (getStartScreen() != null ? getStartScreen().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewPayViewFragmentToDirectDepositCheckingAccountInfoFragment(actionId=" + getActionId() + "){"
          + "startScreen=" + getStartScreen()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id from the navigation graph; navigation reads it together with getArguments,
      // and equals, hashCode and toString include it.
      return R.id.action_newPayViewFragment_to_directDepositCheckingAccountInfoFragment;
    }
  }

  /**
   * Same shape as the direct deposit direction, differing only in its action id and its
   * ADD_DEBIT_CARD default.
   */
  public static class ActionNewPayViewFragmentToDebitCardInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewPayViewFragmentToDebitCardInfoFragment() {
    }

    @NonNull
    public ActionNewPayViewFragmentToDebitCardInfoFragment setStartScreen(
        @NonNull NoNavStartScreen startScreen) {
      if (startScreen == null) {
        throw new IllegalArgumentException("Argument \"startScreen\" is marked as non-null but was passed a null value.");
      }
      arguments.put("startScreen", startScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("startScreen")) {
        NoNavStartScreen startScreen = (NoNavStartScreen) arguments.get("startScreen");
        if (Parcelable.class.isAssignableFrom(NoNavStartScreen.class) || startScreen == null) {
          __result.putParcelable("startScreen", Parcelable.class.cast(startScreen));
        } else if (Serializable.class.isAssignableFrom(NoNavStartScreen.class)) {
          __result.putSerializable("startScreen", Serializable.class.cast(startScreen));
        } else {
          throw new UnsupportedOperationException(NoNavStartScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without a setter call the destination still receives ADD_DEBIT_CARD under startScreen.
        __result.putSerializable("startScreen", NoNavStartScreen.ADD_DEBIT_CARD);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NoNavStartScreen getStartScreen() {
      return (NoNavStartScreen) arguments.get("startScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewPayViewFragmentToDebitCardInfoFragment that = (ActionNewPayViewFragmentToDebitCardInfoFragment) object;
      if (arguments.containsKey("startScreen") != that.arguments.containsKey("startScreen")) {
        return false;
      }
      if (getStartScreen() != null ? !getStartScreen().equals(that.getStartScreen()) : that.getStartScreen() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStartScreen() != null ? getStartScreen().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewPayViewFragmentToDebitCardInfoFragment(actionId=" + getActionId() + "){"
          + "startScreen=" + getStartScreen()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_newPayViewFragment_to_debitCardInfoFragment;
    }
  }

  /**
   * Direction to the payment status screen, with three optional arguments: a nullable payment
   * model, an int payment id and a boolean flag.
   */
  public static class ActionNewPayViewFragmentToPayStatusFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNewPayViewFragmentToPayStatusFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewPayViewFragmentToPayStatusFragment setPayModel(@Nullable PaymentModel payModel) {
      // Null is accepted and stored, so the key becomes present and equals can tell this case
      // apart from never calling the setter.
      this.arguments.put("payModel", payModel);
      return this;
    }

    @NonNull
    public ActionNewPayViewFragmentToPayStatusFragment setPaymentId(int paymentId) {
      // The int is boxed into the raw map and unboxed again by the (int) casts in getArguments and
      // getPaymentId.
      this.arguments.put("paymentId", paymentId);
      return this;
    }

    @NonNull
    public ActionNewPayViewFragmentToPayStatusFragment setHadData(boolean hadData) {
      this.arguments.put("hadData", hadData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("payModel")) {
        PaymentModel payModel = (PaymentModel) arguments.get("payModel");
        // An explicit null takes this branch for any type, so putParcelable stores null; an unset
        // model goes through putSerializable with null instead, and in both cases the Bundle holds
        // null under payModel.
        if (Parcelable.class.isAssignableFrom(PaymentModel.class) || payModel == null) {
          __result.putParcelable("payModel", Parcelable.class.cast(payModel));
        } else if (Serializable.class.isAssignableFrom(PaymentModel.class)) {
          __result.putSerializable("payModel", Serializable.class.cast(payModel));
        } else {
          throw new UnsupportedOperationException(PaymentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("payModel", null);
      }
      if (arguments.containsKey("paymentId")) {
        int paymentId = (int) arguments.get("paymentId");
        __result.putInt("paymentId", paymentId);
      } else {
        // An unset payment id is written as -1, the same value getPaymentId returns.
        __result.putInt("paymentId", -1);
      }
      if (arguments.containsKey("hadData")) {
        boolean hadData = (boolean) arguments.get("hadData");
        __result.putBoolean("hadData", hadData);
      } else {
        // An unset flag is written as false.
        __result.putBoolean("hadData", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PaymentModel getPayModel() {
      // Returns null both when the model was set to null and when it was never set; equals
      // separates those two cases by key presence.
      return (PaymentModel) arguments.get("payModel");
    }

    @SuppressWarnings("unchecked")
    public int getPaymentId() {
      // Returns the same -1 default that getArguments writes when setPaymentId was never called.
      if (!arguments.containsKey("paymentId")) {
        return -1;
      }
      return (int) arguments.get("paymentId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHadData() {
      // Returns the false default when hadData was never set, matching getArguments; equals,
      // hashCode and toString call this getter.
      if (!arguments.containsKey("hadData")) {
        return false;
      }
      return (boolean) arguments.get("hadData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewPayViewFragmentToPayStatusFragment that = (ActionNewPayViewFragmentToPayStatusFragment) object;
      // Each argument is compared by key presence and then by value, so a direction with paymentId
      // explicitly set to -1 differs from one that never set it, although getPaymentId returns -1
      // for both.
      if (arguments.containsKey("payModel") != that.arguments.containsKey("payModel")) {
        return false;
      }
      if (getPayModel() != null ? !getPayModel().equals(that.getPayModel()) : that.getPayModel() != null) {
        return false;
      }
      if (arguments.containsKey("paymentId") != that.arguments.containsKey("paymentId")) {
        return false;
      }
      if (getPaymentId() != that.getPaymentId()) {
        return false;
      }
      if (arguments.containsKey("hadData") != that.arguments.containsKey("hadData")) {
        return false;
      }
      if (getHadData() != that.getHadData()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: model unset, paymentId 5, hadData true and action id A give 31*1+0 = 31, 31*31+5
      // = 966, 31*966+1 = 29947, then 31*29947+A = 928357+A, with int overflow wrapping.
      result = 31 * result + (getPayModel() != null ? getPayModel().hashCode() : 0);
      result = 31 * result + getPaymentId();
      result = 31 * result + (getHadData() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewPayViewFragmentToPayStatusFragment(actionId=" + getActionId() + "){"
          + "payModel=" + getPayModel()
          + ", paymentId=" + getPaymentId()
          + ", hadData=" + getHadData()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed per class, so equals and hashCode never distinguish two directions of this type by
      // action id alone.
      return R.id.action_newPayViewFragment_to_payStatusFragment;
    }
  }
}
