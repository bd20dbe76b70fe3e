/*
 * Converts the employer JSON object, with its logo_medium_url and business_name keys, to and from
 * NearbyJobAPIResponseModel.NearbyJobsEmployerModel. fromJson marks each key it finds in a mask. A
 * complete object goes straight to the primary constructor, while a partial one goes through the
 * cached synthetic constructor along with the mask.
 */
package com.landevo.feature.findwork.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NearbyJobAPIResponseModel_NearbyJobsEmployerModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<NearbyJobAPIResponseModel.NearbyJobsEmployerModel>() {

    /**
     * Filled in on the first employer object that lacks a key, and then reused for every later
     * one.
     */
    @Volatile
    private var constructorRef: Constructor<NearbyJobAPIResponseModel.NearbyJobsEmployerModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "logo_medium_url",
        "business_name"
    )

    /**
     * One non-null adapter serves both keys, so a JSON null for either key throws during fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "logoMediumUrl"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(NearbyJobAPIResponseModel.NearbyJobsEmployerModel)".toString()
    }

    override fun fromJson(reader: JsonReader): NearbyJobAPIResponseModel.NearbyJobsEmployerModel? {
        reader.beginObject()

        var logoMediumUrl: String? = null
        var businessName: String? = null
        // Each bit cleared here marks a property read from JSON; set bits fall back to constructor defaults
        var mask0 = -1

        // Because keys are matched by position in options, logo_medium_url clears bit 0x1 and
        // business_name clears bit 0x2.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    logoMediumUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "logoMediumUrl",
                        "logo_medium_url",
                        reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "businessName",
                        "business_name",
                        reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 0x3.inv() is -4, meaning both low bits are clear and both keys were read. If
        // business_name is missing, the mask stays at -3 and construction goes through the
        // reflective path.
        if (mask0 == 0x3.inv()) {
            return NearbyJobAPIResponseModel.NearbyJobsEmployerModel(
                logoMediumUrl = logoMediumUrl as String,
                businessName = businessName as String,
            )
        }

        // The types are the two String parameters, the Int mask and the DefaultConstructorMarker,
        // and they must match the model's constructor.
        val localConstructor: Constructor<NearbyJobAPIResponseModel.NearbyJobsEmployerModel> =
            this.constructorRef
                ?: NearbyJobAPIResponseModel.NearbyJobsEmployerModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

        return localConstructor.newInstance(
            logoMediumUrl,
            businessName,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Always writes both keys; a null employer needs the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: NearbyJobAPIResponseModel.NearbyJobsEmployerModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("logo_medium_url")
        stringAdapter.toJson(writer, value_.logoMediumUrl)
        writer.name("business_name")
        stringAdapter.toJson(writer, value_.businessName)
        writer.endObject()
    }
}
