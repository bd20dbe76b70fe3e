/*
 * Parses and writes KeyValidationModel from the "success" and "message" keys. Both constructor
 * parameters have defaults, so fromJson records in a bitmask which keys appeared. If both
 * appeared, it calls the normal constructor. Otherwise it invokes the defaults constructor
 * reflectively, so absent keys get their declared defaults instead of null. That constructor is
 * looked up once and cached in a volatile field for later calls.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeyValidationModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyValidationModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "message"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "keyValidationResult"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "keyValidationMessage"
    )

    /**
     * Two threads may both look the constructor up; they get the same constructor, so the race
     * only repeats work, and volatile publishes the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<KeyValidationModel>? = null

    override fun fromJson(reader: JsonReader): KeyValidationModel {
        // All bits start set; clearing bit 0 marks "success" as seen and clearing bit 1 marks
        // "message". An explicit JSON null still clears its bit, so a null overrides the default.
        var mask0 = -1
        var keyValidationResult: Boolean? = null
        var keyValidationMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    keyValidationResult = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    keyValidationMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.shl(1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc is -1 with its two low bits cleared. Example: {"success":true} leaves mask0
        // at -2, with bit 1 still set, so the reflective path fills message with its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            KeyValidationModel(
                keyValidationResult = keyValidationResult,
                keyValidationMessage = keyValidationMessage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<KeyValidationModel> = this.constructorRef ?:
                KeyValidationModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the synthetic signature: the two values, then the mask telling
            // Kotlin which ones to default, then null for the marker parameter.
            localConstructor.newInstance(
                keyValidationResult,
                keyValidationMessage,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KeyValidationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.keyValidationResult)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.keyValidationMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter")
        append('(')
        append("KeyValidationModel")
        append(')')
    }
}
