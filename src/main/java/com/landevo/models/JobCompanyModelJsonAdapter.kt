/*
 * Reads and writes JobCompanyModel as JSON with two boolean keys. fromJson records in a bit mask
 * which keys appeared. When both did, it calls the normal constructor. Otherwise it calls Kotlin's
 * synthetic default-arguments constructor through reflection, so missing fields take their
 * declared defaults. toJson always writes both keys.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobCompanyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobCompanyModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("use_automated_strikes",
            "hide_all_ratings")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "automatedStrikes")

    @Volatile
    private var constructorRef: Constructor<JobCompanyModel>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("JobCompanyModel").append(')') }

    override fun fromJson(reader: JsonReader): JobCompanyModel {
        var automatedStrikes: Boolean? = false
        var isHideAllRating: Boolean? = false
        // Each set bit marks a field still needing its default: bit 0 is automatedStrikes and bit
        // 1 is isHideAllRating. Clearing both bits leaves -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with the error from Util.unexpectedNull
                    // rather than falling back to the default.
                    automatedStrikes = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("automatedStrikes", "use_automated_strikes", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isHideAllRating = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isHideAllRating", "hide_all_ratings", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields were read, so no defaults are needed
        if (mask0 == -4) {
            return JobCompanyModel(
                    automatedStrikes = automatedStrikes!!,
                    isHideAllRating = isHideAllRating!!
            )
        } else {
            // Example: if only hide_all_ratings is present, the mask is -1 and not 2 = -3. Bit 0
            // stays set, so the synthetic constructor gives automatedStrikes its default false.
            // The looked-up constructor is cached in the volatile field, and concurrent first
            // calls may each look it up.
            val localConstructor: Constructor<JobCompanyModel> = this.constructorRef ?:
                    JobCompanyModel::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    automatedStrikes,
                    isHideAllRating,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JobCompanyModel?) {
        // A null model throws; wrap the adapter with nullSafe to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("use_automated_strikes")
        booleanAdapter.toJson(writer, value_.automatedStrikes)
        writer.name("hide_all_ratings")
        booleanAdapter.toJson(writer, value_.isHideAllRating)
        writer.endObject()
    }
}
