/*
 * Reads and writes the agreement request model as JSON with the keys phone and
 * generate_verification_code, using one shared String adapter for both values. fromJson collects
 * the two strings while scanning, skips unknown keys, and fails if either value is null or
 * missing. toJson writes both keys in a fixed order and rejects a null model.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcceptAgreementAndPhoneNumberRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AcceptAgreementAndPhoneNumberRequestModel>() {
    /**
     * selectName returns 0 for phone, 1 for generate_verification_code and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone",
        "generate_verification_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "phone")

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("AcceptAgreementAndPhoneNumberRequestModel")
                .append(')') }

    override fun fromJson(reader: JsonReader): AcceptAgreementAndPhoneNumberRequestModel {
        var phone: String? = null
        var generateVerificationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null value fails at once through unexpectedNull, which names both
                // the Kotlin property and the JSON key.
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)
                1 ->
                    generateVerificationCode =  stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("generateVerificationCode",
                        "generate_verification_code", reader)
            }
        }
        reader.endObject()
        // Keys that were never seen leave their locals null, so {"phone":"1"} on its own throws
        // missingProperty for generate_verification_code.
        return AcceptAgreementAndPhoneNumberRequestModel(
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            generateVerificationCode = generateVerificationCode ?: throw
                    Util.missingProperty("generateVerificationCode", "generate_verification_code",
                reader)
        )
    }

    /**
     * Both values are non-null by type, so each call writes two string entries.
     */
    override fun toJson(writer: JsonWriter, value_: AcceptAgreementAndPhoneNumberRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("generate_verification_code")
        stringAdapter.toJson(writer, value_.generateVerificationCode)
        writer.endObject()
    }
}
