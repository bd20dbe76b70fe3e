/*
 * Decodes and encodes JobActionErrorModel.Errors, whose only JSON key is base, an array of
 * strings. fromJson notes in a one-bit mask whether base appeared. If it did, the primary
 * constructor is called with the value read. Otherwise the default-argument constructor supplies
 * the property's default; that constructor is found by reflection once and kept in constructorRef.
 */
package com.landevo.feature.job.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JobActionErrorModel_ErrorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobActionErrorModel.Errors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "base")

    @Volatile
    private var constructorRef: Constructor<JobActionErrorModel.Errors>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("JobActionErrorModel.Errors").append(')')
    }

    override fun fromJson(reader: JsonReader): JobActionErrorModel.Errors {
        var base: List<String>? = null
        // Bit 1 clears once base is read, whether its value is an array or null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    base = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        // -2 means base was present. An empty object leaves the mask at -1, so the declared
        // default applies rather than null.
        return if (mask0 == -2) {
            JobActionErrorModel.Errors(
                base = base
            )
        } else {
            // The property was absent; the synthetic constructor applies its default
            val localConstructor = this.constructorRef
                    ?: JobActionErrorModel.Errors::class.java.getDeclaredConstructor(
                    List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // DefaultConstructorMarker slot.
            localConstructor.newInstance(
                    base,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JobActionErrorModel.Errors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key base is always emitted, null or not, subject to the writer's null handling.
        writer.beginObject()
        writer.name("base")
        nullableListOfStringAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
