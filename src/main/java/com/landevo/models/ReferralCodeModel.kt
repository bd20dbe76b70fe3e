/*
 * A referral choice that Android can pass in a Parcel. Its four fields are written and read back
 * in one fixed order. getReferralForSubmitting combines the chosen type and the free text into a
 * single string.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable

class ReferralCodeModel() : Parcelable {

    /**
     * Holds a ReferralCodeType value and starts as NORMAL (1).
     */
    var type: Int = ReferralCodeType.NORMAL.value
    var referralCode: String? = null
    var isSelected = false
    var extrasInformation: String? = null


    /**
     * Reads the fields in the same order writeToParcel writes them: string, byte, string, int.
     * Changing only one side makes every later field read wrong.
     */
    constructor(parcel: Parcel) : this() {
        referralCode = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
        extrasInformation = parcel.readString()
        type = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referralCode)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(extrasInformation)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For OTHER, RADIO, REFERRAL_CODE and JOB_BOARD it returns a label followed by
     * extrasInformation; for example, type 3 with "FM" gives "Radio: FM". For NORMAL or any other
     * number it returns referralCode.
     */
    fun getReferralForSubmitting(): String? {
        return type.let {
            when (it) {
                ReferralCodeType.OTHER.value -> "Other: $extrasInformation"

                ReferralCodeType.RADIO.value -> "Radio: $extrasInformation"
                ReferralCodeType.REFERRAL_CODE.value -> "Referral Code: $extrasInformation"

                ReferralCodeType.JOB_BOARD.value -> "Job Board: $extrasInformation"

                else -> referralCode
            }
        }
    }

    /**
     * Named CREATOR so the static CREATOR field that Android's Parcel looks up exists.
     */
    companion object CREATOR : Parcelable.Creator<ReferralCodeModel> {
        override fun createFromParcel(parcel: Parcel): ReferralCodeModel {
            return ReferralCodeModel(parcel)
        }

        override fun newArray(size: Int): Array<ReferralCodeModel?> {
            return arrayOfNulls(size)
        }
    }


}
