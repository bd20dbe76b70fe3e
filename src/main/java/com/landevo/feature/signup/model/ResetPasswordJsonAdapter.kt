/*
 * Maps ResetPassword to and from a one-key JSON object, {"email": ...}, through Moshi's nullable
 * String adapter. Reading ignores every other key and returns email as null when the key is
 * missing. Writing emits the key even when email is null, and rejects a null ResetPassword.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResetPasswordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPassword>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ResetPassword").append(')')
    }

    override fun fromJson(reader: JsonReader): ResetPassword {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0 for "email". Any other key yields -1 and is skipped
                // together with its value.
                0 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no default on email, an absent key gives the same result as an explicit null.
        return ResetPassword(
            email
        )
    }

    override fun toJson(writer: JsonWriter, value: ResetPassword?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
