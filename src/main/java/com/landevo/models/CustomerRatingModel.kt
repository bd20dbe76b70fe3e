package com.landevo.models

import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields are non-null primitives. The generated adapter reads them through the
 * FallbackOnNull-qualified adapters.
 */
@JsonClass(generateAdapter = true)
data class CustomerRatingModel(
    @field:FallbackOnNull(fallbackInt = 0)
    @param:Json(name = "count")
    var count: Int,
    @field:FallbackOnNull(fallbackDouble = 0.0)
    @param:Json(name = "percentage")
    var percentage: Double
) : Serializable
