/*
 * Supplies the navigation actions that leave the pay-status screen. One factory builds an action
 * to the adjustments screen carrying a transaction id and an isFromPayStatus flag. The other
 * returns an action to the web view that carries no arguments. The adjustments action keeps its
 * two values in a map filled by the constructor and lets setters overwrite them. It writes them
 * into a Bundle when getArguments is called by navigation.
 */
package com.landevo.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;

import java.util.HashMap;

public class PayStatusFragmentDirections {
  /**
   * Not instantiable; callers use only the static factories.
   */
  private PayStatusFragmentDirections() {
  }

  @NonNull
  public static ActionPayStatusFragmentToAdjustmentsFragment actionPayStatusFragmentToAdjustmentsFragment(
      long transactionId, boolean isFromPayStatus) {
    return new ActionPayStatusFragmentToAdjustmentsFragment(transactionId, isFromPayStatus);
  }

  @NonNull
  public static NavDirections actionPayStatusFragmentToWebView() {
    // Carries only the action id, so the web view receives no arguments from this screen.
    return new ActionOnlyNavDirections(R.id.action_payStatusFragment_to_webView);
  }

  public static class ActionPayStatusFragmentToAdjustmentsFragment implements NavDirections {
    /**
     * Both keys are put in the constructor and never removed. The presence checks below therefore
     * always pass, and the getters always find a value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPayStatusFragmentToAdjustmentsFragment(long transactionId,
        boolean isFromPayStatus) {
      // Stored boxed as a Long, which the long casts in getArguments and getTransactionId unbox.
      this.arguments.put("transactionId", transactionId);
      this.arguments.put("isFromPayStatus", isFromPayStatus);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPayStatusFragmentToAdjustmentsFragment setTransactionId(long transactionId) {
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPayStatusFragmentToAdjustmentsFragment setIsFromPayStatus(boolean isFromPayStatus) {
      this.arguments.put("isFromPayStatus", isFromPayStatus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionId")) {
        long transactionId = (long) arguments.get("transactionId");
        __result.putLong("transactionId", transactionId);
      }
      if (arguments.containsKey("isFromPayStatus")) {
        boolean isFromPayStatus = (boolean) arguments.get("isFromPayStatus");
        __result.putBoolean("isFromPayStatus", isFromPayStatus);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getTransactionId() {
      return (long) arguments.get("transactionId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromPayStatus() {
      return (boolean) arguments.get("isFromPayStatus");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPayStatusFragmentToAdjustmentsFragment that = (ActionPayStatusFragmentToAdjustmentsFragment) object;
      if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
        return false;
      }
      if (getTransactionId() != that.getTransactionId()) {
        return false;
      }
      if (arguments.containsKey("isFromPayStatus") != that.arguments.containsKey("isFromPayStatus")) {
        return false;
      }
      if (getIsFromPayStatus() != that.getIsFromPayStatus()) {
        return false;
      }
      // getActionId returns one constant, so this check never fails between two objects of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into 32 bits by XOR of its high and low halves. For example, id
      // 4294967297 (2^32+1) XOR 1 is 2^32, which casts to int 0.
      result = 31 * result + ((int) (getTransactionId() ^ (getTransactionId() >>> 32)));
      result = 31 * result + (getIsFromPayStatus() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPayStatusFragmentToAdjustmentsFragment(actionId=" + getActionId() + "){"
          + "transactionId=" + getTransactionId()
          + ", isFromPayStatus=" + getIsFromPayStatus()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_payStatusFragment_to_adjustmentsFragment;
    }
  }
}
