/*
 * Carries the text parts of a payment breakdown (header, total, note, original pay, bonus and
 * footer) plus an optional bonus list. Every field is nullable and defaults to null, so any key
 * may be absent from the JSON. The class is Serializable.
 */
package com.landevo.feature.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.utils.KotlinUtils
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PaymentComponentBreakdownModel(

    @Json(name = "header")
    var header : String?=null,
    @Json(name = "total")
    var total : String?=null,
    @Json(name = "note")
    var note : String?=null,
    @Json(name = "originalPayOrPerHourTitle")
    var originalPayOrPerHourTitle : String?=null,
    @Json(name = "originalPayOrPerHourValue")
    var originalPayOrPerHourValue : String?=null,
    @Json(name = "bonusTitle")
    var bonusTitle : String?=null,
    @Json(name = "bonusValue")
    var bonusValue : String?=null,
    @Json(name = "footer")
    var _footer : String?=null,
    @Json(name = "bonusList")
    val bonusList : List<BonusPayModel>?=null,

    ): Serializable {

    // Falls back to "Total" and stores it when no footer text was provided.
    val footer: String?
        get() {
            // The getter writes back into _footer, so reading footer once changes what the JSON
            // adapter later writes for the "footer" key. That key then holds "Total" instead of
            // the blank or null value that was read.
            return if(KotlinUtils.textIsEmptyOrNull(_footer)) {
                _footer = "Total"
                _footer
            } else {
                _footer
            }
        }

}
