/*
 * Converts ApiErrorModel to and from JSON, using one sub-adapter per field type, each looked up
 * once from Moshi. Reading records in a bitmask which of the four keys appeared. If all four
 * appeared, the public constructor is called; otherwise a reflectively found default-argument
 * constructor receives the mask, so absent fields keep their declared defaults. Writing emits all
 * four keys.
 */
package com.landevo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiErrorModelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorModel>() {

    /**
     * The index order here matches the when branches in fromJson: 0 error, 1 message, 2 reason, 3
     * code.
     */
    private val options = JsonReader.Options.of(
        "error",
        "message",
        "reason",
        "code"
    )
    private val nullableWonoloResponseErrorAdapter:
            JsonAdapter<WonoloResponseError?> =
        moshi.adapter(
            WonoloResponseError::class.java,
            emptySet(), "error"
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "code"
        )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiErrorModel").append(')')
    }

    /**
     * Caches the reflective constructor lookup; it is volatile so other threads see the cached
     * value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiErrorModel>? = null

    override fun fromJson(reader: JsonReader): ApiErrorModel {
        var error: WonoloResponseError? = null
        var message: String? = null
        var reason: String? = null
        var code: Int? = null
        reader.beginObject()
        // Starts with every bit set, and each key read clears its bit (error bit 0, message 1,
        // reason 2, code 3), so the bits still set mark fields to default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableWonoloResponseErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped along with their values rather than failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when all four keys are present are the low four bits cleared, giving 0xfffffff0.
        // For example, a body with only message leaves 0xfffffffd, so error, reason and code take
        // their defaults through the mask constructor.
        return if (mask0 == 0xfffffff0.toInt()) {
            ApiErrorModel(
                error = error,
                message = message,
                reason = reason,
                code = code
            )
        } else {
            // The parameter list is the four field types plus the int mask and the marker type,
            // which matches the default-argument constructor signature.
            val localConstructor: Constructor<ApiErrorModel> =
                constructorRef ?: ApiErrorModel::class.java.getDeclaredConstructor(
                    WonoloResponseError::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                error, message,
                reason, code, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiErrorModel?) {
        // Null values are rejected here; a nullSafe wrapper has to handle them before this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableWonoloResponseErrorAdapter.toJson(writer, value_.error)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
