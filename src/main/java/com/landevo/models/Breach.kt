/*
 * Holds a breach type with points and details, which default to 0 and empty when absent; it is
 * parcelable and JSON-readable.
 */
package com.landevo.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Breach(
        val type: String,
        val points: Int = 0,
        val details: List<Detail> = mutableListOf()
) : Parcelable
