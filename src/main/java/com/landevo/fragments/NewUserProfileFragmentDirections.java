/*
 * Builds the Navigation component directions that lead away from the new user profile screen,
 * where each static factory returns a NavDirections pairing one R.id action with an argument
 * Bundle. Actions that take no arguments come back as ActionOnlyNavDirections. The three nested
 * classes instead keep their arguments in a private HashMap keyed by argument name and offer
 * chainable setters. They copy that map into a fresh Bundle only when getArguments is called.
 * Their equals and hashCode cover the action id and each stored argument, so two directions built
 * with the same values compare equal.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;
import com.landevo.feature.main.model.NoNavStartScreen;

import java.io.Serializable;
import java.util.HashMap;

public class NewUserProfileFragmentDirections {
  /**
   * Private, so nothing creates an instance and callers reach the directions only through the
   * static factory methods.
   */
  private NewUserProfileFragmentDirections() {
  }

  /**
   * Carries only the action id, so the destination receives an empty argument Bundle.
   */
  public static NavDirections actionNewUserProfileFragmentToUserProfileBioActivity() {
    return new ActionOnlyNavDirections(R.id.action_newUserProfileFragment_to_userProfileBioActivity);
  }

  public static NavDirections actionNewUserProfileFragmentToUserProfileEmailActivity() {
    return new ActionOnlyNavDirections(R.id.action_newUserProfileFragment_to_userProfileEmailActivity);
  }

  public static NavDirections actionNewUserProfileFragmentToUserProfileEmploymentInterestActivity(
  ) {
    return new ActionOnlyNavDirections(R.id.action_newUserProfileFragment_to_userProfileEmploymentInterestActivity);
  }

  public static NavDirections actionNewUserProfileFragmentToUserProfileLanguagesActivity() {
    return new ActionOnlyNavDirections(R.id.action_newUserProfileFragment_to_userProfileLanguagesActivity);
  }

  public static NavDirections actionNewUserProfileFragmentToUserProfilePreviousActivity() {
    return new ActionOnlyNavDirections(R.id.action_newUserProfileFragment_to_userProfilePreviousActivity);
  }

  public static NavDirections actionNewUserProfileFragmentToPhoneNumberActivity() {
    return new ActionOnlyNavDirections(R.id.action_newUserProfileFragment_to_phoneNumberActivity);
  }

  public static NavDirections actionNewUserProfileFragmentToLandingPagePhotoActivity() {
    return new ActionOnlyNavDirections(R.id.action_newUserProfileFragment_to_landingPagePhotoActivity);
  }

  /**
   * Both ints are required here, so the returned object always holds type and count and its
   * getters always find a stored Integer to unbox.
   */
  public static ActionNewUserProfileFragmentToUserProfileLateWithdrawalFragment actionNewUserProfileFragmentToUserProfileLateWithdrawalFragment(
      int type, int count) {
    return new ActionNewUserProfileFragmentToUserProfileLateWithdrawalFragment(type, count);
  }

  /**
   * The percent is stored exactly as given, with no range check applied in this class.
   */
  public static ActionNewUserProfileFragmentToUserProfileOnTimeStatsFragment actionNewUserProfileFragmentToUserProfileOnTimeStatsFragment(
      int onTimePercent) {
    return new ActionNewUserProfileFragmentToUserProfileOnTimeStatsFragment(onTimePercent);
  }

  public static NavDirections actionNewUserProfileFragmentToUserLoyaltyProgramDetails() {
    return new ActionOnlyNavDirections(R.id.action_newUserProfileFragment_to_userLoyaltyProgramDetails);
  }

  public static NavDirections actionNewUserProfileFragmentToLoyaltyProgramEnrolledAlertDialogFragment(
  ) {
    return new ActionOnlyNavDirections(R.id.action_newUserProfileFragment_to_loyaltyProgramEnrolledAlertDialogFragment);
  }

  /**
   * Takes no arguments because startScreen is optional; until setStartScreen is called,
   * getArguments falls back to EDIT_ADDRESS_SCREEN.
   */
  public static ActionProfileFragmentToPaymentEditAddressFragment actionProfileFragmentToPaymentEditAddressFragment(
      ) {
    return new ActionProfileFragmentToPaymentEditAddressFragment();
  }

  public static class ActionProfileFragmentToPaymentEditAddressFragment implements NavDirections {
    /**
     * Maps argument name to value and holds startScreen only after setStartScreen, which lets
     * getArguments and equals tell an unset argument from a set one.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToPaymentEditAddressFragment() {
    }

    public ActionProfileFragmentToPaymentEditAddressFragment setStartScreen(
        NoNavStartScreen startScreen) {
      // Rejecting null here means the map never stores a null startScreen.
      if (startScreen == null) {
        throw new IllegalArgumentException("Argument \"startScreen\" is marked as non-null but was passed a null value.");
      }
      // Returns this so that further calls can be chained before the directions are passed on.
      this.arguments.put("startScreen", startScreen);
      return this;
    }

    /**
     * Returns null when the argument was never set, even though getArguments would send the
     * default screen in that case.
     */
    public NoNavStartScreen getStartScreen() {
      return (NoNavStartScreen) arguments.get("startScreen");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("startScreen")) {
        NoNavStartScreen startScreen = (NoNavStartScreen) arguments.get("startScreen");
        // Picks the Bundle write from the declared type, using putParcelable for Parcelable types
        // and putSerializable for Serializable ones, and throws at runtime for a type that is
        // neither.
        if (Parcelable.class.isAssignableFrom(NoNavStartScreen.class) || startScreen == null) {
          __result.putParcelable("startScreen", (Parcelable) Parcelable.class.cast(startScreen));
        } else if (Serializable.class.isAssignableFrom(NoNavStartScreen.class)) {
          __result.putSerializable("startScreen", (Serializable) Serializable.class.cast(startScreen));
        } else {
          throw new UnsupportedOperationException(NoNavStartScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default used when no startScreen was set, so the destination always finds a value under
        // this key.
        __result.putSerializable("startScreen", NoNavStartScreen.EDIT_ADDRESS_SCREEN);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_paymentEditAddressFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToPaymentEditAddressFragment that = (ActionProfileFragmentToPaymentEditAddressFragment) object;
      // An unset argument and an explicitly set one are treated as different, even when the set
      // value equals the default that the Bundle would carry.
      if (arguments.containsKey("startScreen") != that.arguments.containsKey("startScreen")) {
        return false;
      }
      // Null-aware comparison that is equal when both sides are null or when equals holds on this
      // side's value.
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
      // An unset startScreen contributes 0, which keeps two unset instances equal in both equals
      // and hashCode.
      result = 31 * result + (getStartScreen() != null ? getStartScreen().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToPaymentEditAddressFragment(actionId=" + getActionId() + "){"
          + "startScreen=" + getStartScreen()
          + "}";
    }
  }

  public static class ActionNewUserProfileFragmentToUserProfileLateWithdrawalFragment implements NavDirections {
    /**
     * The constructor puts the keys type and count, and the setters only overwrite them, so both
     * keys stay present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewUserProfileFragmentToUserProfileLateWithdrawalFragment(int type, int count) {
      this.arguments.put("type", type);
      this.arguments.put("count", count);
    }

    /**
     * Replaces the value given to the factory and returns this for chaining.
     */
    public ActionNewUserProfileFragmentToUserProfileLateWithdrawalFragment setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    public ActionNewUserProfileFragmentToUserProfileLateWithdrawalFragment setCount(int count) {
      this.arguments.put("count", count);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        // Unboxes the stored Integer and writes it as a primitive int that the destination reads
        // back under the same key.
        int type = (Integer) arguments.get("type");
        __result.putInt("type", type);
      }
      if (arguments.containsKey("count")) {
        int count = (Integer) arguments.get("count");
        __result.putInt("count", count);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_newUserProfileFragment_to_userProfileLateWithdrawalFragment;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      // The constructor always puts this key, so the unboxing cast always finds an Integer.
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public int getCount() {
      return (int) arguments.get("count");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewUserProfileFragmentToUserProfileLateWithdrawalFragment that = (ActionNewUserProfileFragmentToUserProfileLateWithdrawalFragment) object;
      // Both instances get both keys from their constructors, so these presence checks always
      // match and the result rests on the values and the action id.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      if (arguments.containsKey("count") != that.arguments.containsKey("count")) {
        return false;
      }
      if (getCount() != that.getCount()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, type 2 and count 3 give (31 + 2) * 31 + 3 = 1026, then 1026 * 31 = 31806 plus
      // the action id, with int arithmetic wrapping on overflow.
      int result = 1;
      result = 31 * result + getType();
      result = 31 * result + getCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewUserProfileFragmentToUserProfileLateWithdrawalFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", count=" + getCount()
          + "}";
    }
  }

  public static class ActionNewUserProfileFragmentToUserProfileOnTimeStatsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the only argument, and later setOnTimePercent calls replace it.
     */
    private ActionNewUserProfileFragmentToUserProfileOnTimeStatsFragment(int onTimePercent) {
      this.arguments.put("onTimePercent", onTimePercent);
    }

    public ActionNewUserProfileFragmentToUserProfileOnTimeStatsFragment setOnTimePercent(
        int onTimePercent) {
      this.arguments.put("onTimePercent", onTimePercent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is put at construction, so this branch always runs and the Bundle always carries
      // onTimePercent as an int.
      if (arguments.containsKey("onTimePercent")) {
        int onTimePercent = (Integer) arguments.get("onTimePercent");
        __result.putInt("onTimePercent", onTimePercent);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_newUserProfileFragment_to_userProfileOnTimeStatsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getOnTimePercent() {
      // The unboxing cast always finds an Integer because the constructor put the key.
      return (int) arguments.get("onTimePercent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewUserProfileFragmentToUserProfileOnTimeStatsFragment that = (ActionNewUserProfileFragmentToUserProfileOnTimeStatsFragment) object;
      // Both sides always hold the key, so equality comes down to the percent value and the action
      // id.
      if (arguments.containsKey("onTimePercent") != that.arguments.containsKey("onTimePercent")) {
        return false;
      }
      if (getOnTimePercent() != that.getOnTimePercent()) {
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
      // For example, a percent of 80 gives 31 + 80 = 111, then 111 * 31 = 3441 plus the action id.
      result = 31 * result + getOnTimePercent();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewUserProfileFragmentToUserProfileOnTimeStatsFragment(actionId=" + getActionId() + "){"
          + "onTimePercent=" + getOnTimePercent()
          + "}";
    }
  }
}
