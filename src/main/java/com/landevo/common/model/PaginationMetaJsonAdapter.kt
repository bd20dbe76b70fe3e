/*
 * Reads and writes PaginationMeta as a JSON object. fromJson parses each known name with a
 * nullable delegate adapter and tracks in a bitmask which defaulted fields appeared; if any did
 * not, it calls the Kotlin defaults constructor, looked up by reflection once and cached. toJson
 * writes the three names in fixed order.
 */
package com.landevo.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [PaginationMeta]
 */
class PaginationMetaJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationMeta>() {

    // Cached constructor taking the defaults mask, used when some fields are absent
    @Volatile
    private var constructorRef: Constructor<PaginationMeta>? = null

    /**
     * Index order here must match the when branches in fromJson: 0 next_page, 1
     * total_job_requests, 2 total_job_requests_overflow.
     */
    private val options = JsonReader.Options.of(
        "next_page",
        "total_job_requests",
        "total_job_requests_overflow"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextPage")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOverflow")

    override fun toString(): String = "GeneratedJsonAdapter(PaginationMeta)"

    override fun fromJson(reader: JsonReader): PaginationMeta {
        var nextPage: String? = null
        var total: Int? = null
        var isOverflow: Boolean? = null
        // All bits start set; bit value 2 and bit value 4 are cleared when total and isOverflow
        // are read, so a bit still set means that parameter takes its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextPage = nullableStringAdapter.fromJson(reader)
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // An explicit JSON null still clears the bit, so isOverflow ends up null
                    // rather than false.
                    isOverflow = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with the 2 and 4 bits cleared is -7, meaning both defaulted fields were present and
        // the primary constructor works; e.g. only next_page and total present leaves -3, and
        // isOverflow becomes false.
        return if (mask == -7) {
            PaginationMeta(nextPage, total, isOverflow)
        } else {
            val constructor: Constructor<PaginationMeta> = constructorRef
                ?: PaginationMeta::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter; mask tells the constructor which
            // arguments to replace with defaults.
            constructor.newInstance(nextPage, total, isOverflow, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PaginationMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_page")
        nullableStringAdapter.toJson(writer, value.nextPage)
        writer.name("total_job_requests")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("total_job_requests_overflow")
        nullableBooleanAdapter.toJson(writer, value.isOverflow)
        writer.endObject()
    }
}
