/*
 * Reads and writes GetPhoneNumberVerificationCode as a JSON object with two optional keys. Each
 * value is handed to a nullable String or Boolean adapter that is fetched from the Moshi instance
 * once, at construction. Reading matches names against a prebuilt options table, so key order
 * doesn't matter and other keys are dropped. Writing always names both keys; whether a null value
 * actually appears depends on the writer's serializeNulls setting.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetPhoneNumberVerificationCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPhoneNumberVerificationCode>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is phone and 1 is the opt-in
     * flag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "phone",
        "promotional_text_messages"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phone"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "promotionalTextMessage"
    )

    override fun fromJson(reader: JsonReader): GetPhoneNumberVerificationCode {
        // Absent keys leave these null, so {} yields a model with both fields null rather than
        // failing.
        var phone: String? = null
        var promotionalTextMessage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = nullableStringAdapter.fromJson(reader)
                1 -> promotionalTextMessage = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPhoneNumberVerificationCode(
            phone = phone,
            promotionalTextMessage = promotionalTextMessage
        )
    }

    /**
     * A null model is rejected rather than written as JSON null; callers that need null output
     * must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GetPhoneNumberVerificationCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("promotional_text_messages")
        nullableBooleanAdapter.toJson(writer, value_.promotionalTextMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter")
        append('(')
        append("GetPhoneNumberVerificationCode")
        append(')')
    }
}
