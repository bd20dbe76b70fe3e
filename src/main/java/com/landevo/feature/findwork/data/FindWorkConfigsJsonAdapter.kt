/*
 * Converts FindWorkConfigs to and from a JSON object with one "bottomSheetState" number, and hands
 * the number itself to Moshi's Int adapter. fromJson records in a bit mask whether the key was
 * present. If it was, fromJson calls the primary constructor directly. If not, it calls the
 * default-filling constructor, which it looks up by reflection once and caches.
 */
package com.landevo.feature.findwork.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Json Adapter for [FindWorkConfigs]
 */
@Suppress("unused")
class FindWorkConfigsJsonAdapter(moshi: Moshi) : JsonAdapter<FindWorkConfigs>() {
    private val options = JsonReader.Options.of("bottomSheetState")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bottomSheetState")

    @Volatile
    private var constructorRef: Constructor<FindWorkConfigs>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FindWorkConfigs)"

    override fun fromJson(reader: JsonReader): FindWorkConfigs {
        var bottomSheetState: Int? = 0

        reader.beginObject()
        // All bits start set, and clearing bit 0 marks bottomSheetState as read, so -1 means
        // absent and -2 means present.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key throws instead of falling back to the default
                    // state.
                    bottomSheetState =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bottomSheetState",
                            "bottomSheetState", reader
                        )
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in stored JSON do not fail
                    // parsing.
                    reader.skipValue()
                }
            }

        }
        reader.endObject()

        val result: FindWorkConfigs
        if (mask == -2) {
            result = FindWorkConfigs(
                bottomSheetState!!
            )
            return result
        }

        // The default-argument constructor takes the value, the mask and a marker. Because bit 0
        // is still set, it ignores the placeholder 0 and uses STATE_EXPANDED.
        val localConstructorRef = constructorRef
            ?: FindWorkConfigs::class.java.getDeclaredConstructor(
                Int::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
        result = localConstructorRef.newInstance(bottomSheetState, mask, null)

        return result
    }

    override fun toJson(writer: JsonWriter, value_: FindWorkConfigs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bottomSheetState")
        intAdapter.toJson(writer, value_.bottomSheetState)

        writer.endObject()
    }

}
