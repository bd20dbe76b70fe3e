/*
 * Converts JobActionErrorModel to and from JSON by handing each field to an adapter for its type.
 * fromJson reads fields in any order and records in a bit mask which constructor arguments
 * appeared. It then builds the object through the primary constructor, or through the Kotlin
 * default-argument constructor, which it finds by reflection and caches. code sits outside the
 * constructor, so it is assigned afterwards on both paths. toJson writes all six fields, nulls
 * included.
 */
package com.landevo.feature.job.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.landevo.models.ModularOnboardModel
import java.io.IOException
import java.lang.reflect.Constructor

class JobActionErrorModelJsonAdapter(moshi: Moshi) : JsonAdapter<JobActionErrorModel>() {
    @Volatile
    private var constructorRef: Constructor<JobActionErrorModel>? = null

    /**
     * Option indexes 0 to 5 match the branches in fromJson, so this order must stay in step with
     * them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("metadata", "error", "errors", "message", "reason", "code")

    private val nullableModularOnboardModelAdapter: JsonAdapter<ModularOnboardModel?> =
        moshi.adapter<ModularOnboardModel?>(
            ModularOnboardModel::class.java,
            emptySet(),
            "metadata"
        )

    private val nullableErrorAdapter: JsonAdapter<JobActionErrorModel.Error?> =
        moshi.adapter<JobActionErrorModel.Error?>(
            JobActionErrorModel.Error::class.java,
            emptySet(),
            "error"
        )

    private val nullableErrorsAdapter: JsonAdapter<JobActionErrorModel.Errors?> =
        moshi.adapter<JobActionErrorModel.Errors?>(
            JobActionErrorModel.Errors::class.java,
            emptySet(),
            "errors"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "code")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"JobActionErrorModel"})"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): JobActionErrorModel {
        var metadata: ModularOnboardModel? = null
        var error: JobActionErrorModel.Error? = null
        var errors: JobActionErrorModel.Errors? = null
        var message: String? = null
        var reason: String? = null
        var code: Int? = null

        // All bits start set, and each constructor argument read clears its bit: metadata 1, error
        // 2, errors 4, message 8, reason 16. Bits still set tell the default constructor to use
        // that argument's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    metadata = this.nullableModularOnboardModelAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    error = this.nullableErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    errors = this.nullableErrorsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    reason = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    code = this.intAdapter.fromJson(reader)
                    // A JSON null for code throws rather than falling back to 0, since the
                    // property is a non-null Int. Reading code leaves the mask alone because it is
                    // not a constructor argument.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
            }
        }
        reader.endObject()

        // When all five arguments are present, bits 0 to 4 are cleared from -1, which leaves -32.
        // The primary constructor can then be called directly.
        val result: JobActionErrorModel = if (mask0 == -32) {
            JobActionErrorModel(
                metadata = metadata,
                error = error,
                errors = errors,
                message = message,
                reason = reason,
            )
        } else {
            // The parameter list holds the five arguments, then the Int mask and the marker type,
            // matching the synthetic constructor Kotlin emits for default arguments.
            val localConstructor = this.constructorRef ?: JobActionErrorModel::class.java.getDeclaredConstructor(
                ModularOnboardModel::class.java,
                JobActionErrorModel.Error::class.java,
                JobActionErrorModel.Errors::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // For example, a body with only message gives mask0 -9, so the bits for metadata,
            // error, errors and reason stay set and those four get their default null.
            localConstructor.newInstance(
                metadata,
                error,
                errors,
                message,
                reason,
                mask0,
                null // DefaultConstructorMarker placeholder
            )
        }
        // Keeps the default 0 when code was absent from the JSON.
        result.code = code ?: result.code

        return result
    }

    override fun toJson(writer: JsonWriter, value_: JobActionErrorModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("metadata")
        this.nullableModularOnboardModelAdapter.toJson(writer, value_.metadata)
        writer.name("error")
        this.nullableErrorAdapter.toJson(writer, value_.error)
        writer.name("errors")
        this.nullableErrorsAdapter.toJson(writer, value_.errors)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("reason")
        this.nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("code")
        this.intAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
