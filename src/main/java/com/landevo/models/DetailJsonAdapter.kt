package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailJsonAdapter(moshi: Moshi) : JsonAdapter<Detail>() {
    /**
     * The order of these names sets the indices that selectName returns, so 0 means "date" and 1
     * means "customer_name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "customer_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "customerName")

    @Volatile
    private var constructorRef: Constructor<Detail>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Detail").append(')')
    }

    override fun fromJson(reader: JsonReader): Detail {
        var date: String? = null
        var customerName: String? = null
        // Each bit of mask0 marks a field not yet read; starting at -1 sets every bit, and each
        // field clears its own bit once read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for date is rejected with a JsonDataException from
                    // Util.unexpectedNull, while customer_name below accepts null.
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is ...11111100, which is -4, so this branch runs only when
        // both keys were present and the plain constructor gets every argument.
        return if (mask0 == -4) {
            Detail(
                    date = date!!,
                    customerName = customerName
            )
        } else {
            // When a key was missing, the constructor taking an extra Int mask and a marker is
            // used, and mask0 tells it which arguments were absent; it is looked up by reflection
            // once and cached in constructorRef.
            val localConstructor: Constructor<Detail> = this.constructorRef ?:
            Detail::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    date,
                    customerName,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Detail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in a fixed order, with customer_name passed as null when it
        // is null.
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("customer_name")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.endObject()
    }
}
