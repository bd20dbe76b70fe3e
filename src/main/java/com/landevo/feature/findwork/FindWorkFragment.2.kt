package com.landevo.feature.findwork

/**
 * Bundle key under which the map view's own saved state is stored, so restore must read back the
 * same key.
 */
private const val MAP_SAVE_STATE = "mapViewSaveState"
