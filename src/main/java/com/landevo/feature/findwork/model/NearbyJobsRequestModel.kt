/*
 * Holds the search centre and radius, plus the user's location when it is known.
 */
package com.landevo.feature.findwork.model

data class NearbyJobsRequestModel(
    var searchLatitude: Double,
    var searchLongitude: Double,
    var searchRadius: Double,
    var userLatitude: Double?,
    var userLongitude: Double?
)
