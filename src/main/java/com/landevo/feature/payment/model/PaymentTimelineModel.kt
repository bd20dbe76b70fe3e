/*
 * Holds one payment timeline entry whose three strings are read from identically named JSON keys.
 * isFirst, isEnd and spanDescription sit outside the constructor, so data-class equality and copy
 * ignore them.
 */
package com.landevo.feature.payment.model

import android.text.SpannableString
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PaymentTimelineModel(
        @Json(name = "title")
        var title: String? = null,
        @Json(name = "description")
        var description: String? = null,
        @Json(name = "color")
        var color: String? = null
): Serializable {
    var isFirst: Boolean = false;
    var isEnd: Boolean = false;

    /**
     * Transient excludes this span from Java serialization, so it is null after a deserialized
     * copy is rebuilt.
     */
    @Transient
    var spanDescription: SpannableString? = null
}
