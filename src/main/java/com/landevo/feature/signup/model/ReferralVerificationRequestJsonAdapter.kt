/*
 * Converts ReferralVerificationRequest to and from a JSON object whose only recognised key is
 * "phone_number", reading the value with Moshi's nullable String adapter. Unknown keys are skipped
 * on read. A missing key leaves phoneNumber null, because the constructor has no default to fall
 * back on.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralVerificationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralVerificationRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("phone_number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReferralVerificationRequest)"
    }

    override fun fromJson(reader: JsonReader): ReferralVerificationRequest {
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralVerificationRequest(
            phoneNumber = phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralVerificationRequest?) {
        // A null value is rejected, so callers that want null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
