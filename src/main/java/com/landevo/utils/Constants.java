package com.landevo.utils;

import com.google.android.gms.maps.model.LatLng;

public class Constants {
  /**
   * Shared mutable location, null until some code assigns it.
   */
  public static LatLng myLatLgn;
}
