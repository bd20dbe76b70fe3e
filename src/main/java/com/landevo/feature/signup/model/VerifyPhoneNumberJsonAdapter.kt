/*
 * Converts VerifyPhoneNumber to and from a JSON object with a single key, verification_code,
 * through a nullable String delegate. fromJson skips any other key, and toJson always writes the
 * key, even when the value is null.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyPhoneNumberJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPhoneNumber>() {
    /**
     * selectName returns 0 for verification_code and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verification_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(),"verificationCode")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VerifyPhoneNumber").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyPhoneNumber? {
        var verificationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Explicit null and a missing key both end up as null, because no flag tells
                    // them apart.
                    verificationCode = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} and {"verification_code":null} both give VerifyPhoneNumber(null), and
        // {"x":1,"verification_code":"42"} gives "42".
        return VerifyPhoneNumber(
            verificationCode = verificationCode )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyPhoneNumber?) {
        // Passing null throws; wrap this adapter with nullSafe() to allow null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verification_code")
        nullableStringAdapter.toJson(writer, value_.verificationCode)
        writer.endObject()
    }
}
