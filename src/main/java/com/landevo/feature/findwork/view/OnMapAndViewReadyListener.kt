/*
 * Delays the caller's OnMapReadyCallback until the MapView has a non-zero size and the GoogleMap
 * is ready, so map code can rely on the view's layout. Construction starts both waits, and
 * whichever of onMapReady and onGlobalLayout arrives second passes the map on.
 */
package com.landevo.feature.findwork.view

import android.view.ViewTreeObserver

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

class OnMapAndViewReadyListener(
    private val mapView: MapView,
    private val devCallback: OnMapReadyCallback
) : ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {

    private var isViewReady = false
    private var isMapReady = false
    private var googleMap: GoogleMap? = null

    init {
        registerListeners()
    }

    private fun registerListeners() {
        if (mapView.width != 0 && mapView.height != 0) {
            // Already laid out
            isViewReady = true
        } else {
            // Not laid out yet, wait for layout
            mapView.viewTreeObserver.addOnGlobalLayoutListener(this)
        }

        // Fire when the map is ready
        mapView.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        isMapReady = true
        fireCallbackIfReady()
    }

    override fun onGlobalLayout() {
        // The listener removes itself first so later layout passes do not report readiness and
        // trigger the callback again.
        mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        isViewReady = true
        fireCallbackIfReady()
    }

    private fun fireCallbackIfReady() {
        if (isViewReady && isMapReady) {
            // googleMap is assigned before isMapReady is set, so it is non-null whenever this
            // check passes.
            devCallback.onMapReady(googleMap!!)
        }
    }
}
