/*
 * Holds an on-time percentage and a list of job entries, mapped from JSON through Gson or Moshi
 * names and passed between Android components as a Parcelable. The parcel format is paired by
 * hand: writeToParcel emits values in a fixed order, and each CREATOR reads them back in exactly
 * that order. Nested UserProfileJobDetail entries are written by their own writeToParcel and
 * rebuilt by their own CREATOR. Each nullable number or Boolean is preceded by an int flag, 1 for
 * present and 0 for null.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileJobDetailsModel(
    @SerializedName("on_time_percentage")
    @Json(name = "on_time_percentage")
    val onTimePercentage: Int?,
    @SerializedName("job_details")
    @Json(name = "job_details")
    val jobDetails: List<UserProfileJobDetail?> = ArrayList()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null percentage writes only the 0 flag, so the reader checks the flag before reading a
        // value; 85 becomes the ints 1, 85.
        out.writeInt(onTimePercentage?.let { 1 } ?: 0)
        onTimePercentage?.let { out.writeInt(it) }
        // The size comes first so createFromParcel knows how many entries to read, and each entry
        // gets its own flag, so [null, detail] writes 2, 0, 1 and then the detail's fields.
        out.writeInt(jobDetails.size)
        jobDetails.forEach {
            out.writeInt(it?.let { 1 } ?: 0)
            it?.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfileJobDetailsModel> {
            override fun createFromParcel(parcel: Parcel): UserProfileJobDetailsModel {
                return UserProfileJobDetailsModel(
                    onTimePercentage = if (parcel.readInt() == 0) null else parcel.readInt(),
                    jobDetails = mutableListOf<UserProfileJobDetail?>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            // Reads the flag and, if it is set, hands the same parcel to the
                            // nested CREATOR, which consumes exactly what the entry's
                            // writeToParcel wrote; a change to either side must be mirrored in the
                            // other.
                            add(if (parcel.readInt() == 0) null else UserProfileJobDetail.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UserProfileJobDetailsModel>(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class UserProfileJobDetail(
        @SerializedName("customer_name")
        @Json(name = "customer_name")
        val customerName: String?,
        @SerializedName("start_time")
        @Json(name = "start_time")
        val startTime: String?,
        @SerializedName("late_clock_in")
        @Json(name = "late_clock_in")
        val lateClockIn: Boolean?,
        @SerializedName("within_30_days")
        @Json(name = "within_30_days")
        val within30Days: Boolean?
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeString stores null itself, so the strings need no presence flag. The Booleans
            // below each take two ints, a flag and then 1 or 0, so false becomes 1, 0.
            out.writeString(customerName)
            out.writeString(startTime)
            out.writeInt(lateClockIn?.let { 1 } ?: 0)
            lateClockIn?.let { out.writeInt(if (it) 1 else 0) }
            out.writeInt(within30Days?.let { 1 } ?: 0)
            within30Days?.let { out.writeInt(if (it) 1 else 0) }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UserProfileJobDetail> {
                override fun createFromParcel(parcel: Parcel): UserProfileJobDetail {
                    return UserProfileJobDetail(
                        customerName = parcel.readString(),
                        startTime = parcel.readString(),
                        lateClockIn = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        within30Days = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<UserProfileJobDetail>(size)
            }
        }
    }
}
