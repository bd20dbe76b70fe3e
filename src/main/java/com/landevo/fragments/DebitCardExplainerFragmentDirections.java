/*
 * Builds the navigation actions leaving the debit card explainer screen. The info-screen action is
 * a typed object whose optional isEdit flag is kept in a map and written to the arguments Bundle,
 * falling back to false when unset. The issuers action carries no arguments, and the two dialog
 * actions delegate to NoBottomTabNavGraphDirections.
 */
package com.landevo.fragments;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.NoBottomTabNavGraphDirections;
import com.landevo.R;

import java.util.HashMap;

public class DebitCardExplainerFragmentDirections {
  private DebitCardExplainerFragmentDirections() {
  }

  /**
   * Returns a fresh action with no flag set; callers chain setIsEdit to change it.
   */
  public static ActionDebitCardExplainerFragmentToDebitCardInfoFragment actionDebitCardExplainerFragmentToDebitCardInfoFragment(
      ) {
    return new ActionDebitCardExplainerFragmentToDebitCardInfoFragment();
  }

  public static NavDirections actionDebitCardExplainerFragmentToSupportedCardIssuersActivity() {
    return new ActionOnlyNavDirections(R.id.action_debitCardExplainerFragment_to_supportedCardIssuersActivity);
  }

  public static NavDirections actionGlobalTurnOnLocationDialogFragment() {
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnLocationDialogFragment();
  }

  public static NavDirections actionGlobalTurnOnNotificationDialogFragment() {
    return NoBottomTabNavGraphDirections.actionGlobalTurnOnNotificationDialogFragment();
  }

  public static class ActionDebitCardExplainerFragmentToDebitCardInfoFragment implements NavDirections {
    /**
     * Holds isEdit only after setIsEdit is called, and its absence is what lets getArguments apply
     * the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionDebitCardExplainerFragmentToDebitCardInfoFragment() {
    }

    public ActionDebitCardExplainerFragmentToDebitCardInfoFragment setIsEdit(boolean isEdit) {
      this.arguments.put("isEdit", isEdit);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset flag is written as false, so the destination always receives isEdit;
      // setIsEdit(true) makes it true.
      if (arguments.containsKey("isEdit")) {
        boolean isEdit = (boolean) arguments.get("isEdit");
        __result.putBoolean("isEdit", isEdit);
      } else {
        __result.putBoolean("isEdit", false);
      }
      return __result;
    }

    public boolean getIsEdit() {
      return (boolean) arguments.get("isEdit");
    }

    @Override
    public int getActionId() {
      return R.id.action_debitCardExplainerFragment_to_debitCardInfoFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDebitCardExplainerFragmentToDebitCardInfoFragment that = (ActionDebitCardExplainerFragmentToDebitCardInfoFragment) object;
      // Equality also needs the same action id, and both actions must either have or lack an
      // explicit flag, so an unset action and one set to false are not equal.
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
      // For isEdit true: 31*1+1=32, then 31*32 plus the action id, which is 992 plus the id.
      result = 31 * result + (getIsEdit() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDebitCardExplainerFragmentToDebitCardInfoFragment(actionId=" + getActionId() + "){"
          + "isEdit=" + getIsEdit()
          + "}";
    }
  }
}
