/*
 * Reads and writes TaxInfoModel as a JSON object, handing each value to an adapter obtained from
 * Moshi. fromJson collects keys in any order. It then builds the model through the primary
 * constructor when file_id was present. Otherwise it uses a default-argument constructor, found by
 * reflection and steered by a bitmask. toJson writes all three keys in a fixed order.
 */
package com.landevo.feature.account.tax.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class TaxInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<TaxInfoModel>() {
    /**
     * Key order here sets the indices selectName returns: 0 for file_name, 1 for status, 2 for
     * file_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("file_name", "status",
            "file_id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "fileName")

    private val taxFormStatusAdapter: JsonAdapter<TaxFormStatus> =
            moshi.adapter(TaxFormStatus::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fileId")

    /**
     * Caches the default-argument constructor after its first reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TaxInfoModel>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TaxInfoModel").append(')')
    }

    override fun fromJson(reader: JsonReader): TaxInfoModel {
        var fileName: String? = null
        var status: TaxFormStatus? = null
        var fileId: String? = null
        // Every bit set means every defaulted parameter still needs its default; bit 2 (value 4)
        // stands for fileId, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; an explicit JSON null throws
                    // here, while a missing key only fails after the loop.
                    fileName = stringAdapter.fromJson(reader)
                    if (fileName == null) {
                        throw Util.unexpectedNull("fileName", "file_name", reader)
                    }
                }
                1 -> {
                    status = taxFormStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                2 -> {
                    fileId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so null is passed instead of the
                    // default; -1 and ~4 gives 0xfffffffb, the primary-constructor case.
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // All parameters with default values were read, so the primary constructor can be used
        if (mask0 == 0xfffffffb.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TaxInfoModel(
                fileName = fileName ?: throw Util.missingProperty("fileName", "file_name", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                fileId = fileId
            )
        } else {
            // Reached only when file_id was absent, so the mask stays -1; the trailing Int and
            // marker parameters select the synthetic constructor, which substitutes the declared
            // default for each flagged parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TaxInfoModel> = constructorRef ?:
            TaxInfoModel::class.java.getDeclaredConstructor(String::class.java,
                    TaxFormStatus::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
            return localConstructor.newInstance(
            fileName ?: throw Util.missingProperty("fileName", "file_name", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            fileId,
            mask0,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaxInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file_name")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("status")
        taxFormStatusAdapter.toJson(writer, value_.status)
        writer.name("file_id")
        nullableStringAdapter.toJson(writer, value_.fileId)
        writer.endObject()
    }
}
