package io.castle.highwind.android

import java.util.TimeZone

object EncodingUtils {
    /**
     * The string's UTF-8 bytes as values 0..255, at most [maxBytes] of them when a limit is given.
     */
    fun convertToUInt(value: String, maxBytes: Int?): Array<Int> {
        val bytes = value.toByteArray(Charsets.UTF_8).map { it.toInt() and 0xFF }
        return (if (maxBytes != null) bytes.take(maxBytes) else bytes).toTypedArray()
    }

    /**
     * The device time zone's standard offset from UTC, in minutes.
     */
    fun primaryOffset(): Int = TimeZone.getDefault().rawOffset / 60_000

    /**
     * The offset in minutes while daylight saving time is in effect (the standard one without it).
     */
    fun secondaryOffset(): Int = TimeZone.getDefault().let { (it.rawOffset + it.dstSavings) / 60_000 }
}
