package com.landevo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Detail(
    val date: String = " ",
    /**By default, the system uses the field name as the JSON name. We are using @SerializedName(value =
     * "customer_name") to tell the gson parser to use this name for serialization and deserialization.*/
    @Json(name = "customer_name")
    @SerializedName(value = "customer_name")
    val customerName: String? = null
) : Parcelable {
    /**
     * No file descriptors are written, so the flags are zero.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The write order must match the read order in createFromParcel: date first, then
        // customerName.
        parcel.writeString(this.date)
        parcel.writeString(this.customerName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Detail> = object : Parcelable.Creator<Detail> {
            // The !! asserts that date is non-null. It holds for parcels written by writeToParcel,
            // because date is never null.
            override fun createFromParcel(parcel: Parcel): Detail = Detail(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
        }
    }
}
