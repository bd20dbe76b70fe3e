/*
 * Converts between Android Location and Maps LatLng in both directions, copying only latitude and
 * longitude, so all other Location fields are lost.
 */
@file:JvmName("PermissionManagerKt")

package com.landevo.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun Location.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}

fun LatLng.toLocation(): Location {
    val location = Location("")
    location.latitude = this.latitude
    location.longitude = this.longitude
    return location
}
