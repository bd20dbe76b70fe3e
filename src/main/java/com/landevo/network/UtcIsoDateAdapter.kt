/*
 * Handles Date values marked @UtcIsoDate: writing uses a seconds-precision pattern ending in a
 * numeric offset, while reading goes to the ISO-8601 parser in KotlinUtils, which decides what
 * input is accepted; null stays null.
 */
package com.landevo.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.landevo.utils.KotlinUtils
import java.util.Date

class UtcIsoDateAdapter {

    @ToJson
    fun toJson(@UtcIsoDate date: Date?): String? {
        return date?.let { KotlinUtils.getFormattedDate(it, "yyyy-MM-dd'T'HH:mm:ssZ") }
    }

    @FromJson
    @UtcIsoDate
    fun fromJson(date: String?): Date? {
        return date?.let { KotlinUtils.parseDateFieldIso8601(date) }
    }
}
