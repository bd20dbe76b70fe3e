/*
 * Reads and writes JobBreakModel as a flat JSON object of eight keys, using per-type adapters that
 * Moshi builds once in the constructor. fromJson matches each key against a fixed options table,
 * stores values in local variables and builds the model only after the object ends, so keys may
 * appear in any order. toJson writes every property back under the same names, in a fixed order.
 */
package com.landevo.feature.job.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.UtcIsoDate
import java.util.Date

/**
 * Takes a Moshi instance whose registered factories supply the date, enum, Int and Boolean
 * adapters resolved below.
 */
class JobBreakModelJsonAdapter(moshi: Moshi) : JsonAdapter<JobBreakModel>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so it must stay in step
     * with the branches in fromJson; for example, "state" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adjusted_clock_in_utc_iso",
        "adjusted_clock_out_utc_iso",
        "original_clock_in_at_utc_iso",
        "original_clock_out_at_utc_iso",
        "state",
        "actual_duration",
        "scheduled_duration",
        "is_paid"
    )

    // The qualifier on this field is read back reflectively to pick the UTC ISO date adapter.
    @field:UtcIsoDate
    private val nullableDateAtUtcIsoDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtUtcIsoDateAdapter"),
        "adjustedClockInTimeIsoDate"
    )

    /**
     * Passes no qualifiers, so how unknown state strings are handled depends on the enum adapter
     * that Moshi resolves for BreakState.
     */
    private val breakStateAdapter: JsonAdapter<JobBreakModel.BreakState> =
        moshi.adapter(
            JobBreakModel.BreakState::class.java,
            emptySet(),
            "state"
        )

    /**
     * A single Int adapter serves both actual_duration and scheduled_duration.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "actualDuration"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isPaid"
    )

    /**
     * The builder capacity matches the result exactly: "GeneratedJsonAdapter(" (21 chars) plus
     * "JobBreakModel" (13) plus ")" (1) makes 35.
     */
    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("JobBreakModel")
            .append(')').toString()
    }

    /**
     * Consumes exactly one JSON object. If a key is repeated, its last value wins.
     */
    override fun fromJson(reader: JsonReader): JobBreakModel {
        reader.beginObject()
        var adjustedClockInTimeIsoDate: Date? = null
        var adjustedClockOutTimeIsoDate: Date? = null
        var originalClockInTimeIsoDate: Date? = null
        var originalClockOutTimeIsoDate: Date? = null
        // State and the two durations start as null so that a key missing from the input can be
        // told apart from a value that was read.
        var state: JobBreakModel.BreakState? = null
        var actualDuration: Int? = null
        var scheduledDuration: Int? = null
        // isPaid starts at the model's default, so a missing is_paid key gives false, while an
        // explicit null still throws below.
        var isPaid = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null or a missing key leaves a date as null, because the date
                    // properties are nullable.
                    adjustedClockInTimeIsoDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                }
                1 -> {
                    adjustedClockOutTimeIsoDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                }
                2 -> {
                    originalClockInTimeIsoDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                }
                3 -> {
                    originalClockOutTimeIsoDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                }
                4 -> {
                    // An explicit null here fails at once with unexpectedNull, which reports both
                    // the property name and the JSON name.
                    state = breakStateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                }
                5 -> {
                    actualDuration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actualDuration", "actual_duration", reader)
                }
                6 -> {
                    scheduledDuration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "scheduledDuration",
                            "scheduled_duration",
                            reader
                        )
                }
                7 -> {
                    isPaid = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPaid", "is_paid", reader)
                }
            }
        }
        // endObject has to run before construction so that the reader sits past the closing brace
        // when this method returns.
        reader.endObject()
        return JobBreakModel(
            adjustedClockInTimeIsoDate = adjustedClockInTimeIsoDate,
            adjustedClockOutTimeIsoDate = adjustedClockOutTimeIsoDate,
            originalClockInTimeIsoDate = originalClockInTimeIsoDate,
            originalClockOutTimeIsoDate = originalClockOutTimeIsoDate,
            state = state ?: throw Util.missingProperty("state", "state", reader),
            actualDuration = actualDuration
                ?: throw Util.missingProperty("actualDuration", "actual_duration", reader),
            scheduledDuration = scheduledDuration
                ?: throw Util.missingProperty("scheduledDuration", "scheduled_duration", reader),
            isPaid = isPaid
        )
    }

    /**
     * The model itself must not be null; a nullable value needs the adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: JobBreakModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written on every call, in the same order as the options table. The
        // date adapter decides what a null date produces.
        writer.beginObject()
        writer.name("adjusted_clock_in_utc_iso")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.adjustedClockInTimeIsoDate)
        writer.name("adjusted_clock_out_utc_iso")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.adjustedClockOutTimeIsoDate)
        writer.name("original_clock_in_at_utc_iso")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.originalClockInTimeIsoDate)
        writer.name("original_clock_out_at_utc_iso")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.originalClockOutTimeIsoDate)
        writer.name("state")
        breakStateAdapter.toJson(writer, value_.state)
        writer.name("actual_duration")
        intAdapter.toJson(writer, value_.actualDuration)
        writer.name("scheduled_duration")
        intAdapter.toJson(writer, value_.scheduledDuration)
        writer.name("is_paid")
        booleanAdapter.toJson(writer, value_.isPaid)
        writer.endObject()
    }
}
