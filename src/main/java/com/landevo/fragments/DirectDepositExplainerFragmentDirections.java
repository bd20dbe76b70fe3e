/*
 * Builds navigation directions out of the direct-deposit explainer screen: one local action to the
 * checking account info screen, which carries an optional boolean isEdit argument, and two global
 * dialog actions passed on unchanged from NoBottomTabNavGraphDirections. A caller gets an action
 * object from a static factory, may set isEdit, and hands the object to a NavController. The
 * NavController then reads getActionId and getArguments.
 */
package com.landevo.fragments;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.landevo.NoBottomTabNavGraphDirections;
import com.landevo.R;

import java.util.HashMap;

public class DirectDepositExplainerFragmentDirections {
  private DirectDepositExplainerFragmentDirections() {
  }

  @NonNull
  public static ActionDirectDepositExplainerFragmentToDirectDepositCheckingAccountInfoFragment actionDirectDepositExplainerFragmentToDirectDepositCheckingAccountInfoFragment(
      ) {
    return new ActionDirectDepositExplainerFragmentToDirectDepositCheckingAccountInfoFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnNotificationDialogFragment() {
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnNotificationDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalTurnOnLocationDialogFragment() {
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnLocationDialogFragment();
  }

  /**
   * Arguments live in a raw map keyed by argument name, so an unset isEdit can be told apart from
   * one set to false.
   */
  public static class ActionDirectDepositExplainerFragmentToDirectDepositCheckingAccountInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDirectDepositExplainerFragmentToDirectDepositCheckingAccountInfoFragment(
        ) {
    }

    @NonNull
    public ActionDirectDepositExplainerFragmentToDirectDepositCheckingAccountInfoFragment setIsEdit(
        boolean isEdit) {
      // Stored boxed. The setter returns this so it can be chained straight after the factory
      // call.
      this.arguments.put("isEdit", isEdit);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When isEdit was never set, the bundle still gets false, so the destination always finds
      // the key.
      if (arguments.containsKey("isEdit")) {
        boolean isEdit = (boolean) arguments.get("isEdit");
        __result.putBoolean("isEdit", isEdit);
      } else {
        __result.putBoolean("isEdit", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_directDepositExplainerFragment_to_directDepositCheckingAccountInfoFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEdit() {
      // Reads the map directly, without the false default that getArguments applies.
      return (boolean) arguments.get("isEdit");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDirectDepositExplainerFragmentToDirectDepositCheckingAccountInfoFragment that = (ActionDirectDepositExplainerFragmentToDirectDepositCheckingAccountInfoFragment) object;
      // Two actions where only one had isEdit set are unequal, even when the set value is false.
      if (arguments.containsKey("isEdit") != that.arguments.containsKey("isEdit")) {
        return false;
      }
      if (getIsEdit() != that.getIsEdit()) {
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
      // Example: isEdit true gives 31 * (31 * 1 + 1) + actionId, which is 992 + actionId.
      result = 31 * result + (getIsEdit() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDirectDepositExplainerFragmentToDirectDepositCheckingAccountInfoFragment(actionId=" + getActionId() + "){"
          + "isEdit=" + getIsEdit()
          + "}";
    }
  }
}
