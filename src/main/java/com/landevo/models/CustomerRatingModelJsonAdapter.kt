/*
 * Converts between JSON objects and CustomerRatingModel values with Moshi, reading count and
 * percentage through adapters qualified by FallbackOnNull. The qualifier annotations sit on this
 * adapter's own fields and are read back by reflection, so Moshi returns the adapter registered
 * for that qualifier. There is no bitmask or default constructor, because both properties are
 * required. A key that is absent raises a missing-property error after the object closes, and a
 * null that the qualified adapter still returns raises an unexpected-null error at once.
 */
package com.landevo.models

import com.serjltt.moshi.adapters.FallbackOnNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomerRatingModelJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerRatingModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "percentage"
    )

    /**
     * This annotation exists so that getFieldJsonQualifierAnnotations, given this field's name,
     * can hand it to Moshi; renaming the field without updating that string loses the qualifier.
     */
    @field:FallbackOnNull(
        fallbackBoolean = false,
        fallbackDouble = 0.0,
        fallbackInt = 0
    )
    /**
     * Int::class.java is the primitive type, matching the non-null Int property the fallback is
     * meant for.
     */
    private val intAtFallbackOnNullAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "intAtFallbackOnNullAdapter"),
        "count"
    )

    @field:FallbackOnNull(
        fallbackBoolean = false,
        fallbackDouble = 0.0,
        fallbackInt = 0
    )
    private val doubleAtFallbackOnNullAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "doubleAtFallbackOnNullAdapter"),
        "percentage"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CustomerRatingModel").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CustomerRatingModel = try {
        reader.beginObject()
        var count: Int? = null
        var percentage: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = intAtFallbackOnNullAdapter.fromJson(reader)
                    // This is reached only if the qualified adapter still yields null; the error
                    // names the JSON path where it happened.
                    if (count == null) {
                        throw Util.unexpectedNull(
                            "count",
                            "count",
                            reader
                        )
                    }
                }
                1 -> {
                    percentage = doubleAtFallbackOnNullAdapter.fromJson(reader)
                    if (percentage == null) {
                        throw Util.unexpectedNull(
                            "percentage",
                            "percentage",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // The constructor call fails if either key never appeared, because neither property has a
        // default to fall back on.
        CustomerRatingModel(
            count = count ?: throw Util.missingProperty(
                "count",
                "count",
                reader
            ),
            percentage = percentage ?: throw Util.missingProperty(
                "percentage",
                "percentage",
                reader
            )
        )
    } catch (thrown: Throwable) {
        throw thrown
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: CustomerRatingModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        // The Int and Double values are boxed to match the adapters' nullable types; they are
        // never null here.
        intAtFallbackOnNullAdapter.toJson(writer, value_.count)
        writer.name("percentage")
        doubleAtFallbackOnNullAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }
}
