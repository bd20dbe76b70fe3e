/*
 * Converts JobModelExtended to and from a JSON object with three snake_case keys. Each key is
 * handled by a nullable adapter taken from Moshi once, at construction. Reading matches each key
 * against a prebuilt options list by index and skips unknown keys. It then builds the model from
 * the fields it saw, and any absent field stays null. Writing emits the three keys in a fixed
 * order.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JobModelExtendedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobModelExtended>() {
    /**
     * The order of these keys sets the indexes 0 to 2 that selectName returns in fromJson, so
     * reordering them means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_pay",
        "total_hours_worked", "job_details_for_past_90_days")
    /**
     * javaObjectType asks for the boxed Double (and Integer below), so the adapter can hold null
     * instead of a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "totalPay")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int>(Int::class.javaObjectType,
        emptySet(), "totalHoursWorked")
    private val nullableUserProfileJobDetailsModelTypeAdapter:
            JsonAdapter<UserProfileJobDetailsModelType?> =
        moshi.adapter<UserProfileJobDetailsModelType>(UserProfileJobDetailsModelType::class.java,
            emptySet(), "jobDetailsForPast90Days")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("JobModelExtended").append(')')
    }

    /**
     * If a key appears twice, the later value overwrites the earlier one. A missing key and an
     * explicit JSON null both leave the field null.
     */
    override fun fromJson(reader: JsonReader): JobModelExtended {
        var totalPay: Double? = null
        var totalHoursWorked: Int? = null
        var jobDetailsForPast90Days: UserProfileJobDetailsModelType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> totalPay = this.nullableDoubleAdapter.fromJson(reader)
                1 -> totalHoursWorked = this.nullableIntAdapter.fromJson(reader)
                2 -> jobDetailsForPast90Days =
                    this.nullableUserProfileJobDetailsModelTypeAdapter.fromJson(reader)
                -1 -> {
                    // Index -1 means the name is not in options. Both the name and its value must
                    // be consumed so the reader sits at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JobModelExtended(
            totalPay = totalPay,
            totalHoursWorked = totalHoursWorked,
            jobDetailsForPast90Days = jobDetailsForPast90Days
        )
    }

    override fun toJson(writer: JsonWriter, value_: JobModelExtended?) {
        // A null model is rejected rather than written as JSON null, so callers wrap the adapter
        // with nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_pay")
        this.nullableDoubleAdapter.toJson(writer, value_.totalPay)
        writer.name("total_hours_worked")
        this.nullableIntAdapter.toJson(writer, value_.totalHoursWorked)
        writer.name("job_details_for_past_90_days")
        this.nullableUserProfileJobDetailsModelTypeAdapter.toJson(writer,
            value_.jobDetailsForPast90Days)
        writer.endObject()
    }
}
