/*
 * Supplies the two argument-free navigation actions leaving the adjustments screen, each wrapping
 * an action id from the resource class in an ActionOnlyNavDirections, with a private constructor
 * so it serves only as a static holder.
 */
package com.landevo.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;

public class AdjustmentsFragmentDirections {
  private AdjustmentsFragmentDirections() {
  }

  public static NavDirections actionAdjustmentsFragmentToAdjustedBalanceInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_adjustmentsFragment_to_adjustedBalanceInfoFragment);
  }

  public static NavDirections actionAdjustmentsFragmentToAdjustedBalanceFragment() {
    return new ActionOnlyNavDirections(R.id.action_adjustmentsFragment_to_adjustedBalanceFragment);
  }
}
