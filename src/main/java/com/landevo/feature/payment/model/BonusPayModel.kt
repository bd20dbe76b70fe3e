/*
 * Holds three optional bonus text values mapped to same-named JSON keys; each defaults to null
 * when its key is absent.
 */
package com.landevo.feature.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BonusPayModel(

    @Json(name = "bonusTitle")
    val bonusTitle: String? = null,

    @Json(name = "bonusValue")
    val bonusValue: String? = null,

    @Json(name = "bonusNote")
    val bonusNote: String? = null

) : Serializable
