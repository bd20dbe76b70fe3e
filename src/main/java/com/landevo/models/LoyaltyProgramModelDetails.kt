/*
 * Holds one loyalty program's details as read from JSON through Moshi and passes them between
 * Android components as a Parcelable. The private Parcel constructor must read fields in exactly
 * the order writeToParcel writes them, because a Parcel has no field names. Strings are written
 * directly. Each nullable number is preceded by a marker int: 0 means null and nothing follows,
 * and 1 means the value follows. The rewards list is written as a marker, then its size, then each
 * reward through the reward's own parcel code.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.utils.KotlinUtils

@JsonClass(generateAdapter = true)
data class LoyaltyProgramModelDetails(

    @Json(name="name")
    val name: String?,

    @Json(name="start")
    val startTime: String?,

    @Json(name="lower_limit")
    val lowerLimit: Int?,

    @Json(name="upper_limit")
    val upperLimit: Int?,

    @Json(name="description_text")
    val descriptionText: String?,

    @Json(name="reward_bonus")
    val rewardBonus: Int?,

    @Json(name="remaining_free_withdrawals")
    val remainingFreeWithdrawals: Int?,

    @Json(name="current_total_paid")
    val currentBonusPaid: Double?,

    @Json(name="current_total_hours")
    val currentTotalHours: Double?,

    @Json(name="next_enrollment_start")
    val nextEnrollmentStart: String?,

    @Json(name="rewards")
    val rewards: List<LoyaltyProgramRewardModel>?
) : Parcelable {

    /**
     * Passes currentTotalHours, or 0.0 when it is null, to KotlinUtils.roundDownDouble and returns
     * that string, so callers always get a value.
     */
    val currentTotalHoursRoundedDown : String
        get() = KotlinUtils.roundDownDouble(currentTotalHours ?: 0.0)

    /**
     * Reads the marker before each nullable number. For example, a lowerLimit of 5 arrives as 1
     * then 5, while a null lowerLimit arrives as just 0 and the next read belongs to upperLimit.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Size followed by each reward written directly, without per-item markers
            val size = parcel.readInt()
            // Rewards are read back to back with the reward's CREATOR, matching the loop in
            // writeToParcel, so both sides must agree on the size that was written.
            val list = ArrayList<LoyaltyProgramRewardModel>(size)
            repeat(size) { list.add(LoyaltyProgramRewardModel.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    /**
     * Any field added or reordered here must be changed in the private constructor in the same
     * position, or every later read will be misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(startTime)

        if(lowerLimit == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(lowerLimit)
        }

        if(upperLimit == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(upperLimit)
        }

        parcel.writeString(descriptionText)

        if(rewardBonus == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(rewardBonus)
        }

        if(remainingFreeWithdrawals == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(remainingFreeWithdrawals)
        }

        if(currentBonusPaid == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(currentBonusPaid)
        }

        if(currentTotalHours == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeDouble(currentTotalHours)
        }

        parcel.writeString(nextEnrollmentStart)
        // Two rewards, for example, are written as 1, 2, then the first reward's fields, then the
        // second's, and flags is passed on to each.
        if(rewards == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(rewards.size)
            for (model in rewards) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through the static CREATOR field, so the companion object keeps
     * that name. newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<LoyaltyProgramModelDetails> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgramModelDetails {
            return LoyaltyProgramModelDetails(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyProgramModelDetails?> {
            return arrayOfNulls(size)
        }
    }
}
