/*
 * Holds a job id and state that Moshi reads from the JSON keys id and state, and that can be
 * passed as a Parcelable or Serializable.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.base.JobState
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AcceptedJobModel(
    @Json(name = "id") var mAcceptedJobId: Int? = 0,
    @Json(name = "state") val mAcceptedJobState: JobState? = JobState.UNKNOWN
) :
    Parcelable, Serializable {

    override fun describeContents(): Int =
        0

    /**
     * Each field is written as a 0/1 presence flag and then its value, with the state as its enum
     * name; for example, id 7 with FILLED gives 1, 7, 1, "FILLED".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mAcceptedJobId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mAcceptedJobId!!)
        }
        if (mAcceptedJobState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mAcceptedJobState.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AcceptedJobModel> =
            object : Parcelable.Creator<AcceptedJobModel> {
                // Reads must mirror writeToParcel's order; an unrecognised state name makes
                // JobState.valueOf throw IllegalArgumentException.
                override fun createFromParcel(parcel: Parcel): AcceptedJobModel =
                    AcceptedJobModel(
                        mAcceptedJobId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        mAcceptedJobState = if (parcel.readInt() == 0) null else JobState.valueOf(
                            parcel.readString().toString()
                        )
                    )

                override fun newArray(size: Int): Array<AcceptedJobModel?> =
                    arrayOfNulls(size)

            }
    }

}
