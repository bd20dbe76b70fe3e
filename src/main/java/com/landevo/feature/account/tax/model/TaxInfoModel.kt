/*
 * Holds one tax form entry decoded from JSON: its file name, status and an optional file id that
 * defaults to null.
 */
package com.landevo.feature.account.tax.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TaxInfoModel(
    @Json(name = "file_name") val fileName: String,
    @Json(name = "status") val status: TaxFormStatus,
    @Json(name = "file_id") val fileId: String? = null
) : Serializable
