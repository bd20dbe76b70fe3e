/*
 * Maps @DateOnly Date values to and from strings in yyyy-MM-dd form, using KotlinUtils for
 * formatting and DateUtil for parsing. A null value passes through as null in both directions.
 */
package com.landevo.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.landevo.utils.DateUtil
import com.landevo.utils.KotlinUtils
import java.util.Date

class DateOnlyAdapter {
    @ToJson
    fun toJson(@DateOnly date: Date?): String? {
        return if (date == null) null else KotlinUtils.getFormattedDate(
            date,
            "yyyy-MM-dd"
        )
    }

    @FromJson
    @DateOnly
    fun fromJson(date: String?): Date? {
        return if (date == null) null else DateUtil.convertStringToDate(
            date,
            "yyyy-MM-dd"
        )
    }
}
