/*
 * Reads and writes VerifyZipCode as a JSON object whose only recognised key is zip. The value
 * passes through a nullable String adapter, and any other key is skipped.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyZipCodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyZipCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("zip")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "zipCode")

    /**
     * 35 is the exact length: a 21-character prefix, 13 for VerifyZipCode and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VerifyZipCode").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyZipCode {
        var zipCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null zip is accepted, and a missing key also leaves zipCode null, so reading
                // never fails for lack of it.
                0 -> zipCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyZipCode(
                zipCode = zipCode
        )
    }

    /**
     * Passing null throws instead of writing JSON null; wrap this adapter with nullSafe where the
     * value may be absent.
     */
    override fun toJson(writer: JsonWriter, value_: VerifyZipCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.endObject()
    }
}
