package com.landevo.feature.job.detail.view

import com.google.android.gms.maps.model.LatLng

/**
 * Bundles what a job location section needs to render; only location and jobLocation are
 * required, other text fields may be null.
 */
data class JobLocationUiParameters(
    val jobLocation: LatLng,
    val currentLocation: LatLng?,
    val employerLogo: String?,
    val onGetDirectionsClick: () -> Unit,
    val venue : String?,
    val location : String,
    val market :String?,
    val distance : String?
    )
