package com.landevo.feature.findwork.model

import com.landevo.common.model.PaginationMeta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NearbyJobAPIResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<NearbyJobAPIResponseModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("job_requests", "meta")

    private val listOfNearbyJobRequestsModelAdapter: JsonAdapter<List<NearbyJobAPIResponseModel.NearbyJobRequestsModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NearbyJobAPIResponseModel.NearbyJobRequestsModel::class.java),
            emptySet(),
            "jobRequests"
        )

    private val paginationMetaAdapter: JsonAdapter<PaginationMeta> =
        moshi.adapter(PaginationMeta::class.java, emptySet(), "meta")

    override fun toString(): String = "GeneratedJsonAdapter(NearbyJobAPIResponseModel)"

    override fun fromJson(reader: JsonReader): NearbyJobAPIResponseModel {
        var jobRequests: List<NearbyJobAPIResponseModel.NearbyJobRequestsModel>? = null
        var meta: PaginationMeta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> jobRequests = listOfNearbyJobRequestsModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("jobRequests", "job_requests", reader)
                1 -> meta = paginationMetaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NearbyJobAPIResponseModel(
            jobRequests = jobRequests ?: throw Util.missingProperty("jobRequests", "job_requests", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NearbyJobAPIResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("job_requests")
        listOfNearbyJobRequestsModelAdapter.toJson(writer, value_.jobRequests)
        writer.name("meta")
        paginationMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
