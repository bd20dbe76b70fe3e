/*
 * Paging metadata read from JSON by Moshi and parcelable; only total and isOverflow have defaults,
 * used when their JSON names are absent.
 */
package com.landevo.common.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PaginationMeta(
    @Json(name = "next_page") val nextPage: String?,
    @Json(name = "total_job_requests") val total: Int? = null,
    @Json(name = "total_job_requests_overflow") val isOverflow: Boolean? = false
) : Parcelable
