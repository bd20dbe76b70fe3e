/*
 * Converts AccessControlModelDetail to and from a JSON object with four keys. fromJson accepts the
 * keys in any order, skips unknown ones and records in a bitmask which of the four were seen. When
 * all four appear it calls the primary constructor. Otherwise it calls the Kotlin defaults
 * constructor through reflection and caches that constructor in a volatile field. toJson writes
 * all four keys in a fixed order through the same nullable adapters.
 */
package com.landevo.feature.job.accesscontrol.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.UtcIsoDate
import java.lang.reflect.Constructor
import java.util.Date

class AccessControlModelDetailJsonAdapter(moshi: Moshi) : JsonAdapter<AccessControlModelDetail>() {
    /**
     * The index of each name here is the value selectName returns, so it must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_code_format", "access_code", "access_start_utc_time_iso",
        "access_end_utc_time_iso")

    private val nullableAccessCodeFormatAdapter: JsonAdapter<AccessCodeFormat?> =
        moshi.adapter(AccessCodeFormat::class.java, emptySet(), "accessCodeFormat")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessCode")

    /**
     * The qualifier sits on the field so getFieldJsonQualifierAnnotations can read it back from
     * this class and obtain the UtcIsoDate Date adapter, which serves both date keys.
     */
    @field:UtcIsoDate
    private val nullableDateAtUtcIsoDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableDateAtUtcIsoDateAdapter"),
        "accessControlStartDate")

    override fun toString(): String {
        val result = StringBuilder(46)
        result.append("GeneratedJsonAdapter(").append("AccessControlModelDetail").append(')')
        return result.toString()
    }

    /**
     * If two threads race here, both look up the same constructor, so the cache only saves
     * repeated reflection.
     */
    @Volatile
    private var constructorRef: Constructor<AccessControlModelDetail>? = null

    override fun fromJson(reader: JsonReader): AccessControlModelDetail {
        // All bits start set and each key seen clears one bit: 1 for format, 2 for code, 4 for
        // start, 8 for end.
        var mask0 = -1
        var accessCodeFormat: AccessCodeFormat? = null
        var accessCode: String? = null
        var accessControlStartDate: Date? = null
        var accessControlEndDate: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessCodeFormat = nullableAccessCodeFormatAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    accessCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    accessControlStartDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    accessControlEndDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // selectName returns -1 for a key not in options; its name and value are
                    // skipped so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all keys were seen. A repeated key
        // just overwrites its value. With only access_code present the mask is -1 and 2.inv(),
        // which is -3, so the reflective path runs.
        if (mask0 == -16) {
            return AccessControlModelDetail(accessCodeFormat,
                accessCode,
                accessControlStartDate,
                accessControlEndDate)
        }

        // Some fields were absent: the synthetic defaults constructor fills them from the mask
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The defaults constructor takes the four fields, then the int mask, then a marker
            // argument, which is passed as null below.
            localConstructor = AccessControlModelDetail::class.java.getDeclaredConstructor(AccessCodeFormat::class.java, String::class.java, Date::class.java, Date::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }

        return localConstructor.newInstance(accessCodeFormat,
            accessCode,
            accessControlStartDate,
            accessControlEndDate,
            mask0,
            null
            )
    }

    override fun toJson(writer: JsonWriter, value_: AccessControlModelDetail?) {
        if (value_ == null) {
            // Only non-null values are accepted; nullSafe() handles null objects.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Null fields are passed to the nullable adapters, and the writer's serializeNulls setting
        // decides whether those keys appear in the output.
        writer.name("access_code_format")
        nullableAccessCodeFormatAdapter.toJson(writer, value_.accessCodeFormat)

        writer.name("access_code")
        nullableStringAdapter.toJson(writer, value_.accessCode)

        writer.name("access_start_utc_time_iso")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.accessControlStartDate)

        writer.name("access_end_utc_time_iso")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.accessControlEndDate)
        writer.endObject()
    }
}
