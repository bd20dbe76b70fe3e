/*
 * Handles Date values marked @UtcIsoDateNoZeroOffset with one offset-free, seconds-precision
 * pattern for both writing and reading, so the string carries no zone and its meaning depends on
 * the zone the helpers format and parse in; null stays null.
 */
package com.landevo.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.landevo.utils.DateUtil
import com.landevo.utils.KotlinUtils
import java.util.Date

class UtcIsoDateNoZeroOffsetAdapter {
    @ToJson
    fun toJson(@UtcIsoDateNoZeroOffset date: Date?) : String? {
        return date?.let { KotlinUtils.getFormattedDate(it, "yyyy-MM-dd'T'HH:mm:ss") }
    }

    @FromJson
    @UtcIsoDateNoZeroOffset
    fun fromJson(date: String?) : Date? {
        return date?.let { DateUtil.convertStringToDate(date, "yyyy-MM-dd'T'HH:mm:ss") }
    }
}
