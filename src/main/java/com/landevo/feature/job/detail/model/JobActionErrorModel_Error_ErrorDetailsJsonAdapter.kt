/*
 * Maps JSON objects with the keys icon_urls and reverse_pin to
 * JobActionErrorModel.Error.ErrorDetails and back, the keys corresponding to the properties
 * iconUrls and reversePin. fromJson tracks which keys are present in a bit mask. When either key
 * is missing, it falls back to the default-argument constructor, which is found by reflection once
 * and cached in constructorRef. toJson writes both keys through the same two delegate adapters.
 */
package com.landevo.feature.job.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class
    JobActionErrorModel_Error_ErrorDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobActionErrorModel.Error.ErrorDetails>() {
    // Positions 0 and 1 must match the branch numbers in fromJson.
    private val options: JsonReader.Options = JsonReader.Options.of("icon_urls", "reverse_pin")

    // Reads a JSON array of strings; a JSON null passes through as null.
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "iconUrls")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "reversePin")

    @Volatile
    private var constructorRef: Constructor<JobActionErrorModel.Error.ErrorDetails>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("JobActionErrorModel.Error.ErrorDetails")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): JobActionErrorModel.Error.ErrorDetails {
        var iconUrls: List<String>? = null
        var reversePin: String? = null
        // Bit 1 clears when icon_urls appears and bit 2 when reverse_pin appears, even if the
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values, nested ones included, are consumed so the
                    // loop can continue.
                    reader.skipValue()
                }
                0 -> {
                    iconUrls = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    reversePin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, meaning both keys were seen. If only reverse_pin
        // arrives, the mask is -1 and ~2 = -3, so bit 1 stays set and iconUrls gets its default.
        return if (mask0 == -4) {
            JobActionErrorModel.Error.ErrorDetails(
                iconUrls = iconUrls,
                reversePin = reversePin
            )
        } else {
            // Some properties were absent; the synthetic constructor applies their defaults
            val localConstructor = this.constructorRef
                    ?: JobActionErrorModel.Error.ErrorDetails::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached so that later decodes with missing keys skip the reflective lookup.
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    iconUrls,
                    reversePin,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JobActionErrorModel.Error.ErrorDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still named; whether they appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("icon_urls")
        nullableListOfStringAdapter.toJson(writer, value_.iconUrls)
        writer.name("reverse_pin")
        nullableStringAdapter.toJson(writer, value_.reversePin)
        writer.endObject()
    }
}
