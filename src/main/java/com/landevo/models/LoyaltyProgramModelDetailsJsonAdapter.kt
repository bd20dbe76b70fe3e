/*
 * Converts LoyaltyProgramModelDetails to and from JSON objects with Moshi. Adapters for each value
 * type are fetched from the given Moshi once at construction and shared by all fields of that
 * type. fromJson matches each key to a position in options, stores the decoded value in a local,
 * and builds the object once the whole JSON object is consumed. toJson writes the same eleven keys
 * in the same fixed order, handing each value to its field adapter.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoyaltyProgramModelDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyProgramModelDetails>() {
    /**
     * The position of each key here is the index selectName returns. For example, "lower_limit" is
     * at index 2 and so lands in lowerLimit, which means this list and the when branches in
     * fromJson must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "start", "lower_limit", "upper_limit",
            "description_text", "reward_bonus", "remaining_free_withdrawals", "current_total_paid",
            "current_total_hours", "next_enrollment_start", "rewards")

    /**
     * This one string adapter serves name, startTime, descriptionText and nextEnrollmentStart,
     * although only "name" is passed as its label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * javaObjectType requests the boxed Integer adapter, matching the nullable Int? fields, rather
     * than primitive int. It is shared by all four Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "lowerLimit")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "currentBonusPaid")

    /**
     * Types.newParameterizedType builds the List<LoyaltyProgramRewardModel> type, so Moshi
     * supplies a list adapter that decodes each element as a reward.
     */
    private val nullableListOfLoyaltyProgramRewardModelAdapter:
            JsonAdapter<List<LoyaltyProgramRewardModel>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, LoyaltyProgramRewardModel::class.java), emptySet(), "rewards")

    /**
     * 48 is only the builder's starting capacity.
     */
    override fun toString(): String = StringBuilder(48)
            .append("GeneratedJsonAdapter(").append("LoyaltyProgramModelDetails").append(')')
            .toString()

    /**
     * Every local starts as null, so a key missing from the JSON leaves that field null. Nothing
     * is checked as required, and if a key repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): LoyaltyProgramModelDetails {
        var name: String? = null
        var startTime: String? = null
        var lowerLimit: Int? = null
        var upperLimit: Int? = null
        var descriptionText: String? = null
        var rewardBonus: Int? = null
        var remainingFreeWithdrawals: Int? = null
        var currentBonusPaid: Double? = null
        var currentTotalHours: Double? = null
        var nextEnrollmentStart: String? = null
        var rewards: List<LoyaltyProgramRewardModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed
            // there.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> startTime = nullableStringAdapter.fromJson(reader)
                2 -> lowerLimit = nullableIntAdapter.fromJson(reader)
                3 -> upperLimit = nullableIntAdapter.fromJson(reader)
                4 -> descriptionText = nullableStringAdapter.fromJson(reader)
                5 -> rewardBonus = nullableIntAdapter.fromJson(reader)
                6 -> remainingFreeWithdrawals = nullableIntAdapter.fromJson(reader)
                7 -> currentBonusPaid = nullableDoubleAdapter.fromJson(reader)
                8 -> currentTotalHours = nullableDoubleAdapter.fromJson(reader)
                9 -> nextEnrollmentStart = nullableStringAdapter.fromJson(reader)
                10 -> rewards = nullableListOfLoyaltyProgramRewardModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next selectName would
                    // land on the leftover value instead of a key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // encloses it.
        reader.endObject()
        return LoyaltyProgramModelDetails(
                name = name,
                startTime = startTime,
                lowerLimit = lowerLimit,
                upperLimit = upperLimit,
                descriptionText = descriptionText,
                rewardBonus = rewardBonus,
                remainingFreeWithdrawals = remainingFreeWithdrawals,
                currentBonusPaid = currentBonusPaid,
                currentTotalHours = currentTotalHours,
                nextEnrollmentStart = nextEnrollmentStart,
                rewards = rewards
        )
    }

    /**
     * A null object is refused outright, while null fields inside a non-null object are passed on
     * to their field adapters.
     */
    override fun toJson(writer: JsonWriter, value_: LoyaltyProgramModelDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null, so the writer's own null handling
        // decides whether such keys appear in the output.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("start")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("lower_limit")
        nullableIntAdapter.toJson(writer, value_.lowerLimit)
        writer.name("upper_limit")
        nullableIntAdapter.toJson(writer, value_.upperLimit)
        writer.name("description_text")
        nullableStringAdapter.toJson(writer, value_.descriptionText)
        writer.name("reward_bonus")
        nullableIntAdapter.toJson(writer, value_.rewardBonus)
        writer.name("remaining_free_withdrawals")
        nullableIntAdapter.toJson(writer, value_.remainingFreeWithdrawals)
        writer.name("current_total_paid")
        nullableDoubleAdapter.toJson(writer, value_.currentBonusPaid)
        writer.name("current_total_hours")
        nullableDoubleAdapter.toJson(writer, value_.currentTotalHours)
        writer.name("next_enrollment_start")
        nullableStringAdapter.toJson(writer, value_.nextEnrollmentStart)
        // The list adapter writes a JSON array, encoding each reward with the reward model's own
        // adapter.
        writer.name("rewards")
        nullableListOfLoyaltyProgramRewardModelAdapter.toJson(writer, value_.rewards)
        writer.endObject()
    }
}
