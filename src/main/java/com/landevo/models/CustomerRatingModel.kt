package com.landevo.models

import com.serjltt.moshi.adapters.FallbackOnNullInternal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both fields are non-null primitives. The generated adapter reads them through the
 * FallbackOnNullInternal-qualified adapters.
 */
@JsonClass(generateAdapter = true)
data class CustomerRatingModel(
    @field:FallbackOnNullInternal
    @param:Json(name = "count")
    var count: Int,
    @field:FallbackOnNullInternal
    @param:Json(name = "percentage")
    var percentage: Double
) : Serializable
