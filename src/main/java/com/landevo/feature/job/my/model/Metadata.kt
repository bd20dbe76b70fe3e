/*
 * Holds job counts per status plus a total, mapped from snake_case JSON keys; each count defaults
 * to 0 when its key is absent, and the class is Serializable.
 */
package com.landevo.feature.job.my.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * generateAdapter = true pairs this class with MetadataJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Metadata(
  @Json(name = "paused") val paused: Int = 0,
  @Json(name = "in_progress") val inProgress: Int = 0,
  @Json(name = "filled") val filled: Int = 0,
  @Json(name = "completed") val completed: Int = 0,
  @Json(name = "approved") val approved: Int = 0,
  @Json(name = "withdrawn") val withdrawn: Int = 0,
  @Json(name = "cancelled") val cancelled: Int = 0,
  @Json(name = "no_show") val noShow: Int = 0,

  @Json(name = "pending") val pending: Int = 0,
  @Json(name = "rejected") val rejected: Int = 0,

  @Json(name = "total") val total: Int = 0
) : Serializable
