/*
 * Two company flags, both false by default, read from snake_case JSON keys by a generated Moshi
 * adapter and passable as Parcelable or Serializable.
 */
package com.landevo.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Parcelize
data class JobCompanyModel(

        @Json(name="use_automated_strikes")
        var automatedStrikes: Boolean=false,

        @Json(name="hide_all_ratings")
        var isHideAllRating: Boolean= false
) : Serializable, Parcelable
