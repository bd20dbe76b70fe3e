/*
 * A phone number with its type label, decoded from JSON by Moshi and passed between Android
 * components as a Parcelable. Both fields are mutable and non-null.
 */
package com.landevo.feature.referral.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContactPhone(
    @JvmField var number: String,
    @JvmField var type: String
) : Parcelable {

    /**
     * The write order, number then type, must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactPhone> {
            // Each readString must return non-null because both fields are non-null; a null throws
            // here.
            override fun createFromParcel(parcel: Parcel): ContactPhone {
                return ContactPhone(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ContactPhone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
