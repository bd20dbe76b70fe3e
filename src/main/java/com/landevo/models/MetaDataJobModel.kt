/*
 * Carries one job metadata flag read from "require_county_bgc"; FallbackOnNull makes a JSON null
 * fall back rather than fail.
 */
package com.landevo.models

import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class MetaDataJobModel : Serializable {
    @Json(name = "require_county_bgc")
    @FallbackOnNull
    public var mRequireCountyBGC: Boolean = false
}
