/*
 * Reads and writes a Breach as a JSON object with the keys type, points and details. Reading keeps
 * a bit mask of which defaultable fields appeared. If both points and details were present, Breach
 * is built with its ordinary constructor. Otherwise a reflectively found defaults constructor is
 * used, and it is cached after the first lookup. Writing emits all three keys in a fixed order and
 * rejects a null Breach.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class BreachJsonAdapter(moshi: Moshi) : JsonAdapter<Breach>() {
    
    /**
     * The position of each name here is the index that selectName returns, so it must match the 0,
     * 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "points",
        "details"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "points")

    private val listOfDetailAdapter: JsonAdapter<List<Detail>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Detail::class.java), emptySet(),
            "details")

    /**
     * This is filled on the first read that lacks a field. Being volatile, the cached constructor
     * is visible to other threads; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Breach>? = null

    override fun fromJson(reader: JsonReader): Breach {
        // Bit mask of defaulted parameters; a cleared bit means the value was read from JSON
        var _set = -1
        var type: String? = null
        var points: Int? = 0
        var details: List<Detail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        val _exception = Util.unexpectedNull("type", "type", reader)
                        throw  _exception
                    }
                }
                1 -> {
                    points = this.intAdapter.fromJson(reader)
                    if (points == null) {
                        val _exception = Util.unexpectedNull("points", "points", reader)
                        throw  _exception
                    }
                    // Only points (bit value 2) and details (bit value 4) clear bits, so type
                    // never changes the mask.
                    _set = _set and 2.inv()
                }
                2 -> {
                    details = this.listOfDetailAdapter.fromJson(reader)
                    if (details == null) {
                        val _exception = Util.unexpectedNull("details", "details", reader)
                        throw  _exception
                    }
                    _set = _set and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing 2 gives -3 and then clearing 4 gives -7. If only points was
        // read, the mask stays -3 and the reflective branch below runs.
        if (_set == -7) {
            return Breach(
                type ?: throw Util.missingProperty("type", "type", reader)
                ,
                points!!,
                Objects.requireNonNull<List<Detail>>(
                    details,
                    "null cannot be cast to non-null type kotlin.collections.List<com.landevo.models.Detail>"
                )
            )
        } else {
            // This constructor takes the mask and a marker after the real arguments, and Breach's
            // defaults are used for the set bits. A missing points is passed as the 0 placeholder,
            // and a missing details as null.
            val localConstructor: Constructor<Breach> =
                this.constructorRef ?: Breach::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType, List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader)
                , points, details, _set,
                null
            ) as Breach

        }
    }

    /**
     * Nullable values must be wrapped with nullSafe, because this method throws on null instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Breach?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("points")
        this.intAdapter.toJson(writer, value_.points)
        writer.name("details")
        this.listOfDetailAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Breach")
        append(')')
    }
}
