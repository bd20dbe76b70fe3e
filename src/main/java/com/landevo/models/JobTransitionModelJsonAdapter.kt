/*
 * Maps a JSON object with the keys created_at, name and id to and from JobTransitionModel, using
 * one delegate adapter per field. Reading matches each key through selectName and clears one bit
 * in an int mask for each field it finds. If all three fields were found, the public constructor
 * is called. Otherwise, a cached reflective constructor receives the mask, so Kotlin defaults fill
 * in the missing fields. Writing emits the same three names in a fixed order.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.UtcIsoDate
import java.lang.reflect.Constructor
import java.util.Date

class JobTransitionModelJsonAdapter(moshi: Moshi) : JsonAdapter<JobTransitionModel>() {
    /**
     * The index order here must match the branches in fromJson: 0 is created_at into time, 1 is
     * name into status, and 2 is id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "created_at",
            "name",
            "id")
    
    /**
     * Types.getFieldJsonQualifierAnnotations reads the UtcIsoDate qualifier back from this field,
     * so Moshi supplies the qualified Date adapter rather than a plain one.
     */
    @field:UtcIsoDate
    private val nullableDateAtUtcIsoDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableDateAtUtcIsoDateAdapter"), "time")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")
    
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    
    /**
     * Volatile makes a constructor cached by one thread visible to the others; if two threads
     * race, both simply look it up.
     */
    @Volatile
    private var constructorRef: Constructor<JobTransitionModel>? = null

    override fun fromJson(reader: JsonReader):JobTransitionModel  = 	reader.run {
        var time: Date? = null
        var status: String? = null
        var id_: Long = 0L
        // Bit i is cleared when field i is read, and a repeated key clears nothing new, so its
        // last value wins.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    time = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
            }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
            }
                2 -> {
                    // A JSON null for id throws here instead of leaving the 0 placeholder.
                    id_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
            }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
            }
            }
        }
        endObject()
        // For example, if only created_at and id arrive, mask0 ends as 0xfffffffa, and the
        // still-set bit 1 sends control to the reflective path so status takes its default.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return@run JobTransitionModel(
                    time = time,
                    status = status,
                    id = id_)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<JobTransitionModel> = this@JobTransitionModelJsonAdapter.constructorRef ?:
                    JobTransitionModel::class.java.getDeclaredConstructor(Date::class.java, String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@JobTransitionModelJsonAdapter.constructorRef = it }
            // The placeholder values of absent fields are ignored, because their set mask bits
            // make the synthetic constructor use the defaults.
            return@run localConstructor.newInstance(
                    time,
                    status,
                    id_,
                    mask0, /* DefaultConstructorMarker */null)
        }
    }

    /**
     * A null top-level value is rejected; null time or status is passed to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: JobTransitionModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
        beginObject()
        writer.name("created_at")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.time)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        endObject()
    }
    }

    override fun toString(): String  {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("JobTransitionModel")
            append(')')
        }
    }
}
