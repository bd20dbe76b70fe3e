/*
 * Converts UserSummaryJobsModel to and from a JSON object keyed "jobs" and "meta", passing each
 * value to adapters taken from the Moshi instance. Reading matches names against a fixed option
 * table and records the fields it has seen in a bit mask. When both fields are present the primary
 * constructor is called; otherwise a constructor found by reflection takes the mask and fills
 * absent fields with their defaults. Writing always emits both keys in the same order.
 */
package com.landevo.feature.job.my.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.models.JobModel
import java.lang.reflect.Constructor

/**
 * UserSummaryJobsModelJsonAdapter can be used to deserialize JSON jobs into UserSummaryJobsModel object
 */
class UserSummaryJobsModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserSummaryJobsModel>() {

    /**
     * selectName returns the index in this table, so 0 means "jobs" and 1 means "meta"; reordering
     * it would break the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jobs", "meta")

    private val listOfJobModelAdapter: JsonAdapter<List<JobModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JobModel::class.java), emptySet(), "jobs")

    private val metadataAdapter: JsonAdapter<Metadata> =
        moshi.adapter(Metadata::class.java, emptySet(), "metadata")

    /**
     * Cached after the first lookup so later partial reads skip reflection.
     */
    @Volatile
    private var constructorRef: Constructor<UserSummaryJobsModel>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserSummaryJobsModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UserSummaryJobsModel {
        var jobs: List<JobModel>? = null
        var metadata: Metadata? = null
        // Each cleared bit marks a parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for either key throws instead of falling back to the default;
            // only an absent key uses the default.
            when (reader.selectName(options)) {
                0 -> {
                    jobs = listOfJobModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("jobs", "jobs", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    metadata = metadataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("metadata", "meta", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1 with all bits set, and clearing bits 0 and 1 leaves -4, meaning
        // both keys were present. For example, if only "jobs" is present the mask is -2 and the
        // other branch runs.
        if (mask0 == -4) {
            return UserSummaryJobsModel(
                jobs = jobs as List<JobModel>,
                metadata = metadata as Metadata
            )
        } else {
            // Missing values fall back to the defaults of the synthetic constructor
            val localConstructor: Constructor<UserSummaryJobsModel> = this.constructorRef
                ?: UserSummaryJobsModel::class.java.getDeclaredConstructor(
                    List::class.java,
                    Metadata::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults; with mask
            // -2, metadata is null here and becomes Metadata().
            return localConstructor.newInstance(jobs, metadata, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserSummaryJobsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jobs")
        listOfJobModelAdapter.toJson(writer, value_.jobs)
        writer.name("meta")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
