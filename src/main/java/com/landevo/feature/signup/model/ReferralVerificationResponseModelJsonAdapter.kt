/*
 * Parses and writes ReferralVerificationResponseModel from a JSON object keyed "referred", reading
 * through Moshi's boxed Boolean adapter so that a JSON null survives. A bitmask records whether
 * the key appeared. If it did, the constructor receives the value that was read. If not, a cached
 * reflective constructor is called with the mask, so isReferred takes its default of false. The
 * constructor is looked up the first time it is needed and kept in a volatile field for later
 * calls.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralVerificationResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralVerificationResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referred")

    /**
     * javaObjectType selects java.lang.Boolean, which is what lets the value be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isReferred")

    @Volatile
    private var constructorRef: Constructor<ReferralVerificationResponseModel>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ReferralVerificationResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralVerificationResponseModel {
        var isReferred: Boolean? = null
        // Starts at -1. Clearing bit 0 records that "referred" was read, giving 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isReferred = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"referred": null} gives mask 0xfffffffe, so isReferred is null. {} keeps -1,
        // so the default gives false.
        return if (mask0 == 0xfffffffe.toInt()) {
            ReferralVerificationResponseModel(
                isReferred
            )
        } else {
            val localConstructor: Constructor<ReferralVerificationResponseModel> = this.constructorRef
                ?: ReferralVerificationResponseModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                isReferred,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReferralVerificationResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referred")
        nullableBooleanAdapter.toJson(writer, value.isReferred)
        writer.endObject()
    }
}
