/*
 * Holds the one navigation action from AdjustedBalanceFragment to AdjustmentsFragment. It carries
 * a required transactionId and isFromPayStatus in a map. The static factory method is the only
 * entry point and needs both values. getArguments copies them into a Bundle as a long and a
 * boolean, while equals and hashCode compare the two arguments plus the action id.
 */
package com.landevo.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.landevo.R;

import java.util.HashMap;

public class AdjustedBalanceFragmentDirections {
  private AdjustedBalanceFragmentDirections() {
  }

  /**
   * Both arguments are required here, so every action built through this method holds both keys.
   */
  public static ActionAdjustedBalanceFragmentToAdjustmentsFragment actionAdjustedBalanceFragmentToAdjustmentsFragment(
      long transactionId, boolean isFromPayStatus) {
    return new ActionAdjustedBalanceFragmentToAdjustmentsFragment(transactionId, isFromPayStatus);
  }

  public static class ActionAdjustedBalanceFragmentToAdjustmentsFragment implements NavDirections {
    /**
     * Values are stored boxed (Long, Boolean) in this map and unboxed by the getters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Putting both keys at construction means every containsKey check below finds its key, and the
     * getters never unbox a missing value.
     */
    private ActionAdjustedBalanceFragmentToAdjustmentsFragment(long transactionId,
        boolean isFromPayStatus) {
      arguments.put("transactionId", transactionId);
      arguments.put("isFromPayStatus", isFromPayStatus);
    }

    public ActionAdjustedBalanceFragmentToAdjustmentsFragment setTransactionId(long transactionId) {
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    public ActionAdjustedBalanceFragmentToAdjustmentsFragment setIsFromPayStatus(
        boolean isFromPayStatus) {
      this.arguments.put("isFromPayStatus", isFromPayStatus);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transactionId")) {
        // The Object read from the map is cast to long, which unboxes the stored Long.
        long transactionId = (long) arguments.get("transactionId");
        __result.putLong("transactionId", transactionId);
      }
      if (arguments.containsKey("isFromPayStatus")) {
        boolean isFromPayStatus = (boolean) arguments.get("isFromPayStatus");
        __result.putBoolean("isFromPayStatus", isFromPayStatus);
      }
      return __result;
    }

    public long getTransactionId() {
      // Unboxing would throw a NullPointerException if the key were absent, which the constructor
      // prevents.
      return (long) arguments.get("transactionId");
    }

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
      ActionAdjustedBalanceFragmentToAdjustmentsFragment that = (ActionAdjustedBalanceFragmentToAdjustmentsFragment) object;
      // The key-presence checks come before each value comparison, so a missing key is reported as
      // a mismatch before its value is unboxed.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR of its high and low halves; for transactionId =
      // 1L<<32 this gives 1.
      result = 31 * result + (int) (getTransactionId() ^ (getTransactionId() >>> 32));
      // Example with transactionId 5 and isFromPayStatus false: 31+5 = 36, then 31*36+0 = 1116,
      // then 31*1116 + actionId = 34596 + actionId.
      result = 31 * result + (getIsFromPayStatus() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAdjustedBalanceFragmentToAdjustmentsFragment(actionId=" + getActionId() + "){"
          + "transactionId=" + getTransactionId()
          + ", isFromPayStatus=" + getIsFromPayStatus()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_adjustedBalanceFragment_to_adjustmentsFragment;
    }
  }
}
