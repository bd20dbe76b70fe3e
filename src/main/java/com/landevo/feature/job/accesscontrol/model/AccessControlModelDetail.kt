/*
 * Holds an access code, its format and the start and end of its access window, read from JSON by
 * Moshi with UtcIsoDate-qualified dates and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must stay in step: both handle a format presence flag, the optional
 * format name, the code, then the start and end dates in that order. Changing the order, or adding
 * a field on one side only, makes the reader pick up the wrong values. isQRCodeValid needs no call
 * order, but it reads the current time from Utils on each comparison.
 */
package com.landevo.feature.job.accesscontrol.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.UtcIsoDate
import com.landevo.utils.Utils
import com.landevo.utils.isNullOrEmpty
import java.io.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
data class AccessControlModelDetail(

    @Json(name = "access_code_format")
    var accessCodeFormat: AccessCodeFormat? = null,

    @Json(name = "access_code")
    var accessCode: String? = null,

    @UtcIsoDate
    @Json(name = "access_start_utc_time_iso")
    var accessControlStartDate: Date? = null,

    @UtcIsoDate
    @Json(name = "access_end_utc_time_iso")
    var accessControlEndDate: Date? = null
) : Parcelable, Serializable {

    /**
     * Returns false when either date is null or the code is null or empty; otherwise the result
     * comes from comparing the current time from Utils with the start and end times.
     */
    fun isQRCodeValid(): Boolean {
        return accessControlStartDate != null && accessControlEndDate != null && !accessCode.isNullOrEmpty() && (((accessControlStartDate!!.time < Utils.getCurrentTimeMillisecond()) &&
                (accessControlEndDate!!.time > Utils.getCurrentTimeMillisecond())) || !((accessControlStartDate!!.time <= Utils.getCurrentTimeMillisecond())
                && (accessControlEndDate!!.time >= Utils.getCurrentTimeMillisecond())))
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            // The int flag lets createFromParcel read a format name only when one was written,
            // since a null format writes no string at all.
            writeInt(if (accessCodeFormat != null) 1 else 0)
            if (accessCodeFormat != null) {
                // The format is stored by enum name and restored with valueOf, so renaming a
                // constant breaks parcels already written.
                writeString(accessCodeFormat!!.name)
            }
            writeString(accessCode)
            // Dates go in as Serializable and may be null; the reader casts each readSerializable
            // result back to Date?.
            writeSerializable(accessControlStartDate)
            writeSerializable(accessControlEndDate)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessControlModelDetail> = object : Parcelable.Creator<AccessControlModelDetail> {
            override fun createFromParcel(parcel: Parcel): AccessControlModelDetail =
                with(parcel) {
                    // Arguments are read in the same order writeToParcel wrote them: flag and
                    // format, code, start date, end date.
                    AccessControlModelDetail(
                        if (readInt() == 0) null else AccessCodeFormat.valueOf(readString()!!),
                        readString(),
                        readSerializable() as Date?,
                        readSerializable() as Date?,
                    )
                }

            override fun newArray(size: Int)= arrayOfNulls<AccessControlModelDetail>(size)
        }

    }
}
