/*
 * Converts MdjResponseModel to and from a JSON object, handing the nested request and the repeats
 * list to the Moshi adapters for their types. fromJson fills local variables as keys arrive in any
 * order and builds the model only after endObject. same_workers is the one key whose absence or
 * null value makes the read fail. toJson writes all three keys in a fixed order.
 */
package com.landevo.feature.job.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.models.MultiDayJobModel

class MdjResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<MdjResponseModel>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("same_workers", "first_job_request", "repeats")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "sameWorkers")
    private val nullableJobRequestResponseModelAdapter:
            JsonAdapter<JobRequestResponseModel?> = moshi.adapter(
        JobRequestResponseModel::class.java,
        emptySet(),
        "firstJobRequest"
    )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
     * List<MultiDayJobModel> rather than for an untyped list.
     */
    private val nullableListOfMultiDayJobModelAdapter:
            JsonAdapter<List<MultiDayJobModel>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            MultiDayJobModel::class.java
        ), emptySet(), "repeats"
    )

    override fun fromJson(reader: JsonReader): MdjResponseModel {
        // This is a nullable box so a key that never appeared can be told apart from false.
        var sameWorkers: Boolean? = null
        var firstJobRequest: JobRequestResponseModel? = null
        var repeats: List<MultiDayJobModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for same_workers fails here, naming both the field and the
                // key, instead of being stored.
                0 -> sameWorkers = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sameWorkers", "same_workers", reader)

                1 -> firstJobRequest = nullableJobRequestResponseModelAdapter.fromJson(reader)

                2 -> repeats = nullableListOfMultiDayJobModelAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves sameWorkers null, which throws missingProperty. For
        // example, {"repeats":[]} fails, while {"same_workers":false} yields a model with a null
        // request and null repeats.
        return MdjResponseModel(
            sameWorkers = sameWorkers
                ?: throw Util.missingProperty(
                    "sameWorkers",
                    "same_workers",
                    reader
                ),
            firstJobRequest = firstJobRequest,
            repeats = repeats
        )
    }

    override fun toJson(writer: JsonWriter, value_: MdjResponseModel?) {
        // A null model is rejected; null output needs the adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("same_workers")
        booleanAdapter.toJson(writer, value_.sameWorkers)
        writer.name("first_job_request")
        nullableJobRequestResponseModelAdapter.toJson(writer, value_.firstJobRequest)
        writer.name("repeats")
        nullableListOfMultiDayJobModelAdapter.toJson(writer, value_.repeats)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("MdjResponseModel")
        append(')')
    }
}
