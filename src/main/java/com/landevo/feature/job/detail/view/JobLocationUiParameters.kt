package com.landevo.feature.job.detail.view

import com.google.android.gms.maps.model.LatLng

/**
 * Bundles what a job location section needs to render; only venueAddress and employerLocation are
 * required, other text fields may be null.
 */
data class JobLocationUiParameters(
    val employerLocation: LatLng,
    val userLocation: LatLng?,
    val employerLogo: String?,
    val onGetDirectionsClick: () -> Unit,
    val venueName : String?,
    val venueAddress : String,
    val market :String?,
    val distance : String?
    )
