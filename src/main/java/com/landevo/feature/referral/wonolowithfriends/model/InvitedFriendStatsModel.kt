/*
 * Holds the referral statistics that a Moshi-generated adapter decodes from JSON, and lets them
 * travel between Android components in a Parcel. The secondary constructor reads fields in exactly
 * the order writeToParcel writes them, so the two must always change together. Each nullable
 * number goes out as a presence flag, followed by the value only when the flag is 1. headerText is
 * written last.
 */
package com.landevo.feature.referral.wonolowithfriends.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvitedFriendStatsModel (
    @Json(name = "referral_bonus_up_to")
    val referralBonusAmount: Float?,
    @Json(name = "earned_referral_bonus")
    val earnedReferralBonus: Float?,
    @Json(name = "pending_sign_up")
    val pendingSignUps: Int?,
    @Json(name = "pending_first_job")
    val pendingFirstJob: Int?,
    @Json(name = "wonoloing")
    val wonoloingCount: Int?,
    @Json(name = "referral_bonus_header_text")
    val headerText: String
) : Parcelable {

    // Each nullable number is preceded by a flag: 0 for null, 1 when a value follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five nullable numbers in declaration order. For example, earnedReferralBonus =
     * null writes only 0, while 12.5 writes 1 and then 12.5. Reordering or dropping a branch
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (referralBonusAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(referralBonusAmount)
        }
        if (earnedReferralBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(earnedReferralBonus)
        }
        if (pendingSignUps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pendingSignUps)
        }
        if (pendingFirstJob == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pendingFirstJob)
        }
        if (wonoloingCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wonoloingCount)
        }
        // headerText is non-null here, and the reading constructor asserts it with !!, so a parcel
        // lacking this string throws when it is read back.
        parcel.writeString(headerText)
    }

    /**
     * Android looks up a companion named CREATOR to rebuild instances, and it delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<InvitedFriendStatsModel> {
        override fun createFromParcel(parcel: Parcel): InvitedFriendStatsModel {
            return InvitedFriendStatsModel(parcel)
        }

        override fun newArray(size: Int): Array<InvitedFriendStatsModel?> {
            return arrayOfNulls(size)
        }
    }
}
