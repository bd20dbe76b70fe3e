/*
 * Reads and writes EmailModelResponse as JSON with a single nullable "email" key. fromJson records
 * in a bit mask whether the key appeared. When it did, it calls the primary constructor. Otherwise
 * it calls the Kotlin defaults constructor, which is looked up by reflection once and cached, so
 * the property's declared default applies.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailModelResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailModelResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableKeyValidationModelAdapter: JsonAdapter<KeyValidationModel?> =
        moshi.adapter(KeyValidationModel::class.java, emptySet(), "emailResponse")

    /**
     * Marked volatile so a constructor cached by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<EmailModelResponse>? = null
    override fun toString(): String  = buildString(40) {
        append("GeneratedJsonAdapter(").append("EmailModelResponse").append(')') }

    override fun fromJson(reader: JsonReader): EmailModelResponse {
        var emailResponse: KeyValidationModel? = null
        // Each set bit marks a constructor parameter that still needs its default, so starting at
        // -1 means every parameter is unset.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    emailResponse =  nullableKeyValidationModelAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value is null, so an explicit null counts as
                    // supplied.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // For example, with "email" present mask0 becomes -1 and not 1, which is -2, so the plain
        // constructor runs, but without the key mask0 stays -1.
        return if (mask0 == -2) {
            EmailModelResponse(
                emailResponse = emailResponse
            )
        } else {
            val localConstructor: Constructor<EmailModelResponse> =
                this.constructorRef ?: EmailModelResponse::class.java.getDeclaredConstructor(KeyValidationModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                    emailResponse,
                    mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EmailModelResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableKeyValidationModelAdapter.toJson(writer, value_.emailResponse)
        writer.endObject()
    }
}
