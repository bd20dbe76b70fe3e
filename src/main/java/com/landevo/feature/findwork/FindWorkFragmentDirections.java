/*
 * Offers one static factory per navigation action. Each wraps a resource action id in an
 * ActionOnlyNavDirections, which carries no arguments, so the result can be passed to a
 * NavController.
 */
package com.landevo.feature.findwork;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.landevo.R;

public class FindWorkFragmentDirections {
  private FindWorkFragmentDirections() {
  }

  public static NavDirections actionFindWorkFragmentToLocationRequestActivity() {
    return new ActionOnlyNavDirections(R.id.action_findWorkFragment_to_locationRequestActivity);
  }

  /**
   * This id and the next one begin with mapViewFragment instead of findWorkFragment. Each method
   * still passes its own id through unchanged.
   */
  public static NavDirections actionMapViewFragmentToReparoBreachPointStatus() {
    return new ActionOnlyNavDirections(R.id.action_mapViewFragment_to_reparoBreachPointStatus);
  }

  public static NavDirections actionMapViewFragmentToLumos() {
    return new ActionOnlyNavDirections(R.id.action_mapViewFragment_to_lumos);
  }

  public static NavDirections actionFindWorkFragmentToFindWorkFiltersBottomSheetDialog() {
    return new ActionOnlyNavDirections(R.id.action_findWorkFragment_to_findWorkFiltersBottomSheetDialog);
  }
}
