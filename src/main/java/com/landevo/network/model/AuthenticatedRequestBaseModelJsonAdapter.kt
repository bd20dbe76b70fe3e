/*
 * Reads and writes the single auth_token key. Parsing builds a fresh instance and overwrites
 * authToken only when the key was present, so the class default survives an absent key.
 */
package com.landevo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.landevo.network.AuthToken

class AuthenticatedRequestBaseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticatedRequestBaseModel>() {

    private val options = JsonReader.Options.of("auth_token")

    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, Types.getFieldJsonQualifierAnnotations(
                javaClass, "nullableStringAtAuthTokenAdapter"
            ), "authToken"
        )

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AuthenticatedRequestBaseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenticatedRequestBaseModel {
        var authToken: String? = null
        // Separates an absent key from an explicit null: {} keeps the empty-string default, while
        // {"auth_token":null} stores null.
        var authToken_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
                    authToken_set = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AuthenticatedRequestBaseModel()
        result.authToken = if (authToken_set) authToken else result.authToken
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticatedRequestBaseModel?) {
        // auth_token is written even when null; the qualified adapter decides how the value is
        // encoded.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_token")
        nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
        writer.endObject()
    }
}
