/*
 * Groups three optional UserProfileJobDetailsModel sets, for approved or completed,
 * late-withdrawal and no-show jobs, under the JSON names shown, and makes the group Parcelable.
 * Each set is written as an int presence flag, followed by that model's own parcel payload when it
 * is present. createFromParcel reads the three slots back in the same order.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileJobDetailsModelType(
    @SerializedName("approved_or_completed")
    @Json(name = "approved_or_completed")
    val approvedJobs: UserProfileJobDetailsModel?,
    @SerializedName("late_withdrawal")
    @Json(name = "late_withdrawal")
    val lateWithdrawalJobs: UserProfileJobDetailsModel?,
    @SerializedName("no_show")
    @Json(name = "no_show")
    val noShowJobs: UserProfileJobDetailsModel?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag has to come before the payload because the reader checks it to decide whether
        // to call the nested CREATOR; with only approvedJobs set, the stream is 1, its payload, 0,
        // 0.
        out.writeInt(approvedJobs?.let { 1 } ?: 0)
        approvedJobs?.writeToParcel(out, flags)
        out.writeInt(lateWithdrawalJobs?.let { 1 } ?: 0)
        lateWithdrawalJobs?.writeToParcel(out, flags)
        out.writeInt(noShowJobs?.let { 1 } ?: 0)
        noShowJobs?.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfileJobDetailsModelType> {
            override fun createFromParcel(parcel: Parcel): UserProfileJobDetailsModelType {
                return UserProfileJobDetailsModelType(
                    approvedJobs = if (parcel.readInt() == 0) null else UserProfileJobDetailsModel.CREATOR.createFromParcel(
                        parcel
                    ),
                    lateWithdrawalJobs = if (parcel.readInt() == 0) null else UserProfileJobDetailsModel.CREATOR.createFromParcel(
                        parcel
                    ),
                    noShowJobs = if (parcel.readInt() == 0) null else UserProfileJobDetailsModel.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UserProfileJobDetailsModelType>(size)
        }
    }
}
