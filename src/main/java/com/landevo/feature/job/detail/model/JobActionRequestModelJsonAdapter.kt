/*
 * Converts JobActionRequestModel to and from JSON with the keys lat, lon and entered_pin, where
 * lon feeds the property lng. lat and lng are required: fromJson throws if either is null or
 * missing. entered_pin is optional, and its absence sends construction through the
 * default-argument constructor so the model's default of null applies. That constructor is looked
 * up by reflection once and cached in constructorRef. toJson writes all three keys in the order of
 * options.
 */
package com.landevo.feature.job.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JobActionRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobActionRequestModel>() {
    /**
     * Index 1 is lon, which the lng branch reads; error messages name both the property and this
     * JSON key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon", "entered_pin")

    /**
     * Non-null adapter shared by both coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "lat")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "enteredPin")

    @Volatile
    private var constructorRef: Constructor<JobActionRequestModel>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("JobActionRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): JobActionRequestModel {
        var lat: Double? = null
        var lng: Double? = null
        var enteredPin: String? = null
        // Only entered_pin touches the mask, at bit 4; the coordinates are checked separately
        // because they have no defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lat = doubleAdapter.fromJson(reader)
                    // An explicit JSON null for a required coordinate fails at once, before the
                    // rest of the object is read, naming both the property and the key.
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                }
                1 -> {
                    lng = doubleAdapter.fromJson(reader)
                    if (lng == null) {
                        throw Util.unexpectedNull("lng", "lon", reader)
                    }
                }
                2 -> {
                    enteredPin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 4 cleared, so entered_pin was present. If it is missing, the mask
        // stays -1; bits 1 and 2 are set as well, but lat and lng declare no defaults, so only bit
        // 4 acts and enteredPin falls back to null.
        return if (mask0 == -5) {
            // A coordinate whose key never appeared is still null here and raises missingProperty.
            JobActionRequestModel(
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lon", reader),
                enteredPin = enteredPin
            )
        } else {
            // entered_pin was absent; the synthetic constructor applies its default
            val localConstructor = this.constructorRef
                    ?: JobActionRequestModel::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The required coordinates are checked again on this path, so a missing one fails the
            // same way whichever constructor is chosen. javaPrimitiveType above selects the
            // constructor taking primitive doubles, and reflection unboxes the values passed here.
            localConstructor.newInstance(
                    lat ?: throw Util.missingProperty("lat", "lat", reader),
                    lng ?: throw Util.missingProperty("lng", "lon", reader),
                    enteredPin,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JobActionRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // lat and lng are always written; entered_pin follows the writer's null handling.
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, value_.lng)
        writer.name("entered_pin")
        nullableStringAdapter.toJson(writer, value_.enteredPin)
        writer.endObject()
    }
}
