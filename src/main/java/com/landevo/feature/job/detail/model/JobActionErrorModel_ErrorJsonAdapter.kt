/*
 * Converts between JobActionErrorModel.Error and JSON objects with the keys message, reason,
 * actions and details. Each value is handed to a Moshi adapter that is obtained once, in the
 * constructor. fromJson accepts the keys in any order and records which ones appeared in a bit
 * mask. It then calls the primary constructor when all four appeared, or else the Kotlin
 * default-argument constructor so the class's defaults fill the gaps; that constructor is found by
 * reflection on first need and cached in constructorRef. toJson writes the same four keys in the
 * same order.
 */
package com.landevo.feature.job.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class JobActionErrorModel_ErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobActionErrorModel.Error>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * or inserting names must be mirrored in the branches there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "reason", "actions",
        "details")

    /**
     * Shared by message and reason; both are nullable, so a JSON null yields null rather than an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")

    private val nullableListOfApiErrorActionAdapter:
            JsonAdapter<List<ApiErrorAction>?> =
        moshi.adapter<List<ApiErrorAction>?>(Types.newParameterizedType(List::class.java,
                ApiErrorAction::class.java), emptySet(), "actions")

    private val nullableErrorDetailsAdapter: JsonAdapter<JobActionErrorModel.Error.ErrorDetails?> =
        moshi.adapter<JobActionErrorModel.Error.ErrorDetails?>(JobActionErrorModel.Error.ErrorDetails::class.java,
            emptySet(), "details")

    @Volatile
    private var constructorRef: Constructor<JobActionErrorModel.Error>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("JobActionErrorModel.Error").append(')')
    }

    override fun fromJson(reader: JsonReader): JobActionErrorModel.Error {
        var message: String? = null
        var reason: String? = null
        var actions: List<ApiErrorAction>? = null
        var details: JobActionErrorModel.Error.ErrorDetails? = null
        // Starts with every bit set; a key that appears clears its bit (1 message, 2 reason, 4
        // actions, 8 details) even when its value is JSON null, so an explicit null is kept apart
        // from absence. A repeated key keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1
                            .inv())
                }
                1 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2
                            .inv())
                }
                2 -> {
                    actions = nullableListOfApiErrorActionAdapter.fromJson(reader)
                    mask0 = mask0 and (4
                            .inv())
                }
                3 -> {
                    details = nullableErrorDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (8
                            .inv())
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four keys were seen. Example: with
        // only message and actions present the mask is -1 and ~1 and ~4 = -6, which leaves bits 2
        // and 8 set, so reason and details take their defaults.
        return if (mask0 == -16) {
            JobActionErrorModel.Error(
                message = message,
                reason = reason,
                actions = actions,
                details = details
            )
        } else {
            // Some properties were absent; the synthetic constructor applies their defaults
            val localConstructor = this.constructorRef
                    ?: JobActionErrorModel.Error::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                JobActionErrorModel.Error.ErrorDetails::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the declared parameter order, then the mask telling the constructor
            // which ones to replace with defaults, then null in the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                    message,
                    reason,
                    actions,
                    details,
                    mask0,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: JobActionErrorModel.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written; on a JsonWriter with serializeNulls off, a null value
        // drops its name from the output.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("actions")
        nullableListOfApiErrorActionAdapter.toJson(writer, value_.actions)
        writer.name("details")
        nullableErrorDetailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
