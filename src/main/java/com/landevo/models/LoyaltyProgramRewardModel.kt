/*
 * Holds one loyalty reward decoded from JSON (its type, an expiry date parsed as a UTC ISO date,
 * an optional balance and an optional amount) and moves it through an Android Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order: the type as its
 * enum name, the date as a Serializable, and each nullable Float as an int flag followed by the
 * value.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.UtcIsoDate
import java.util.Date

@JsonClass(generateAdapter = true)
data class LoyaltyProgramRewardModel(
        @Json(name = "type")
        val type: LoyaltyProgramRewardType,
        @Json(name = "expiry_date")
        @UtcIsoDate
        val expiryDate: Date?,
        @Json(name = "current_balance")
        val currentBalance: Float?,
        @Json(name = "amount")
        val amount: Float?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProgramRewardModel> = object : Parcelable.Creator<LoyaltyProgramRewardModel> {
            override fun createFromParcel(parcel: Parcel): LoyaltyProgramRewardModel {
                // Reads mirror the write order exactly. A null or unknown type name throws here.
                return LoyaltyProgramRewardModel(
                        LoyaltyProgramRewardType.valueOf(parcel.readString()!!),
                        parcel.readSerializable() as Date?,
                        if (parcel.readInt() == 0) null else parcel.readFloat(),
                        if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<LoyaltyProgramRewardModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(type.name)
        writeSerializable(expiryDate)

        // A null balance writes only 0. A balance of 2.5 writes 1 and then 2.5, so the reader
        // knows whether a float follows.
        if(currentBalance == null) {
            writeInt(0)
        }
        else {
            writeInt(1)
            writeFloat(currentBalance)
        }

        if(amount == null) {
            writeInt(0)
        }
        else {
            writeInt(1)
            writeFloat(amount)
        }
    }

    override fun describeContents() = 0
}
