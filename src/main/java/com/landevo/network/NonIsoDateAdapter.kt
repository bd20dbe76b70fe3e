/*
 * Converts Date values marked @NonIsoDate to and from strings with the same explicit pattern in
 * both directions, through the KotlinUtils and DateUtil helpers; a null value stays null and
 * neither helper is called.
 */
package com.landevo.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.landevo.utils.DateUtil
import com.landevo.utils.KotlinUtils
import java.util.Date

class NonIsoDateAdapter {

    @ToJson
    fun toJson(@NonIsoDate date: Date?): String? {
        return date?.let { KotlinUtils.getFormattedDate(it, "yyyy-MM-dd'T'HH:mm:ss.sssZZZ") }
    }

    @FromJson
    @NonIsoDate
    fun fromJson(date: String?): Date? {
        return date?.let { DateUtil.convertStringToDate(date, "yyyy-MM-dd'T'HH:mm:ss.sssZZZ") }
    }
}
