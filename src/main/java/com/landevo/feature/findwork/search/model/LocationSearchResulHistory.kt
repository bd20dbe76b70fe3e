/*
 * Moshi-serializable holder for a set of saved location search results.
 */
package com.landevo.feature.findwork.search.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationSearchResulHistory(
    val history: Set<LocationSearchResultModel>
)
