package com.landevo.feature.findwork

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds

private const val DEFAULT_RADIUS = 50.0

/**
 * Distance threshold, presumably in meters since Location.distanceTo returns meters.
 */
private const val MY_LOCATION_DISTANCE_TRIGGER = 100f

/**
 * Built lazily because CameraUpdateFactory needs the maps library initialised first; 48 is the
 * padding in pixels around the bounds.
 */
internal val UNITED_STATES: CameraUpdate by lazy {
  CameraUpdateFactory.newLatLngBounds(
    LatLngBounds.Builder().include(EAST_COAST).include(WEST_COAST).build(),
    48
  )
}
