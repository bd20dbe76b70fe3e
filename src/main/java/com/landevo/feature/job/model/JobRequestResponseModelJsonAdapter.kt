/*
 * Reads and writes JobRequestResponseModel as a JSON object with keys job_request and metadata,
 * handing each value to the Moshi adapter for its type. fromJson matches names by their index in
 * the options table, so the key order there must match the when branches. Unknown keys are skipped
 * and missing keys leave a field null, while toJson always writes both keys and emits null for an
 * empty field.
 */
package com.landevo.feature.job.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.landevo.models.JobModel
import com.landevo.models.MetaDataJobModel

class JobRequestResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<JobRequestResponseModel>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("job_request", "metadata")
    private val nullableJobModelAdapter: JsonAdapter<JobModel?> =
        moshi.adapter(JobModel::class.java, emptySet(), "jobRequest")
    private val nullableMetaDataJobModelAdapter: JsonAdapter<MetaDataJobModel?> =
        moshi.adapter(MetaDataJobModel::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): JobRequestResponseModel {
        var jobRequest: JobModel? = null
        var metadata: MetaDataJobModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a matched name in options, or -1; on -1 both the name
            // and its value are skipped so extra keys do not stop parsing.
            when (reader.selectName(options)) {
                0 -> jobRequest = nullableJobModelAdapter.fromJson(reader)
                1 -> metadata = nullableMetaDataJobModelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JobRequestResponseModel(
            jobRequest = jobRequest,
            metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value_: JobRequestResponseModel?) {
        if (value_ == null) {
            // A null model is rejected here; callers that need null output must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("job_request")
        nullableJobModelAdapter.toJson(writer, value_.jobRequest)
        writer.name("metadata")
        nullableMetaDataJobModelAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("JobRequestResponseModel")
        append(')')
    }
}
