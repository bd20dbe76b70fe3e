/*
 * Reads and writes the JSON object {"referral_code": ...} as a ReferralCodeModelResponse, passing
 * the nested value to Moshi's adapter for KeyValidationModel. fromJson uses a bitmask to record
 * whether the key appeared. If it did, the public constructor is called directly. If not, a
 * reflective constructor that takes the mask is looked up once, cached in a volatile field and
 * invoked, so the property's own default applies. toJson always writes the key, even when its
 * value is null.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralCodeModelResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralCodeModelResponse>() {
    /**
     * selectName matches "referral_code" as index 0; every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referral_code")

    private val nullableKeyValidationModelAdapter:
            JsonAdapter<KeyValidationModel?> = moshi.adapter(KeyValidationModel::class.java, emptySet(),
            "referralCodeResponse")

    @Volatile
    private var constructorRef: Constructor<ReferralCodeModelResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ReferralCodeModelResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralCodeModelResponse {
        var referralCodeResponse: KeyValidationModel? = null
        // All ones means nothing was read. Clearing bit 0 marks the key as present, giving
        // 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    referralCodeResponse = nullableKeyValidationModelAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as supplied.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this only when bit 0 alone was cleared, that is, when the key was seen.
        return if (mask0 == 0xfffffffe.toInt()) {
            ReferralCodeModelResponse(
                referralCodeResponse
            )
        } else {
            // If two threads call at once, each may look up the constructor, and the volatile
            // write lets later calls see whichever one was stored.
            val localConstructor: Constructor<ReferralCodeModelResponse> = this.constructorRef ?:
            ReferralCodeModelResponse::class.java.getDeclaredConstructor(KeyValidationModel::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // With bit 0 still set, the constructor ignores the passed null and uses the
            // property's default.
            localConstructor.newInstance(
                referralCodeResponse,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReferralCodeModelResponse?) {
        if (value == null) {
            // A null value is rejected, so callers that need null output must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referral_code")
        nullableKeyValidationModelAdapter.toJson(writer, value.referralCodeResponse)
        writer.endObject()
    }
}
