/*
 * Holds one page of nearby job requests decoded from JSON by Moshi-generated adapters, with its
 * pagination metadata, and lets the whole tree move between Android components as a Parcelable.
 * Each job request also acts as a map cluster item placed at its latitude and longitude. Parceling
 * is written by hand: each writeToParcel pushes values in a fixed order and the matching Parcel
 * constructor reads them back in exactly that order, so the two sides must change together. The
 * outer model writes its list then meta, each job request writes its own fields then its nested
 * employer, and the employer writes two strings.
 */
package com.landevo.feature.findwork.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.common.model.PaginationMeta
import com.landevo.network.UtcIsoDate
import kotlinx.parcelize.parcelableCreator
import java.util.Date

/**
 * The generated adapter maps the job_requests key onto jobRequests and reads meta under its own
 * name.
 */
@JsonClass(generateAdapter = true)
data class NearbyJobAPIResponseModel(
        @Json(name = "job_requests")
        val jobRequests: List<NearbyJobRequestsModel>,
        val meta: PaginationMeta
) : Parcelable {

    /**
     * Reads the element count that writeToParcel puts first, then builds that many job requests
     * straight from the parcel, so an empty list round-trips as a single 0; meta is read last
     * because it is written last.
     */
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { NearbyJobRequestsModel.CREATOR.createFromParcel(parcel) },
            parcelableCreator<PaginationMeta>().createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(jobRequests.size)
        for (model in jobRequests) {
            model.writeToParcel(parcel, flags)
        }
        // Meta is written through its own writeToParcel and read back with the creator that
        // parcelableCreator finds for PaginationMeta.
        meta.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NearbyJobAPIResponseModel> {
            override fun createFromParcel(parcel: Parcel): NearbyJobAPIResponseModel {
                return NearbyJobAPIResponseModel(parcel)
            }

            override fun newArray(size: Int): Array<NearbyJobAPIResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * When a key is missing from the JSON, the generated adapter uses these defaults, while an
     * explicit JSON null on a nullable field yields null rather than the default.
     */
    @JsonClass(generateAdapter = true)
    data class NearbyJobRequestsModel(
            var id: Long = 0,
            val category: String = "",
            val latitude: Double = 0.0,
            val longitude: Double = 0.0,
            @Json(name = "total_estimated_pay")
            val totalEstimatedPay: Float? = 0.0f,
            @Json(name = "hourly_pay_rate")
            val hourlyPayRate: Double? = 0.0,
            @Json(name = "flat_pay_rate")
            val flatPayRate: Float? = 0.0f,
            @Json(name = "is_hourly_pay")
            val isHourlyPay: Boolean? = false,
            @Json(name = "start_time_utc_iso")
            @UtcIsoDate
            val startTimeUtcIso: Date? = null,
            @Json(name = "end_time_utc_iso")
            @UtcIsoDate
            val endTimeUtcIso: Date? = null,
            @Json(name = "flat_rate_bonus")
            val flatRateBonus: Double? = 0.0,
            val address: String = "",
            val city: String = "",
            @Json(name = "distance_in_miles")
            val distanceInMiles: Double = 0.0,
            @Json(name = "multi_day")
            val isMultiDay: Boolean? = false,
            @Json(name = "max_start_time_utc_iso")
            @UtcIsoDate
            val maxStartTime: Date? = null,
            @Json(name = "is_tryout")
            val isTryout: Boolean? = false,
            @Json(name = "pin_colour")
            val pinColour: String? = "",
            @Json(name = "employer")
            val employer: NearbyJobsEmployerModel = NearbyJobsEmployerModel()
    ) : Parcelable, ClusterItem {

        // Reads fields in the same order writeToParcel writes them. Each nullable number or flag
        // is preceded by an int marker: 0 means null and nothing more is read, otherwise the value
        // follows. For example isHourlyPay = true is written as 1, 1 and read back as true, while
        // null is a lone 0. Dates come back through the cast to Date?, so null survives. The
        // readString()!! calls throw if a null string sits at those positions.
        constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                NearbyJobsEmployerModel.CREATOR.createFromParcel(parcel)
        ) {
        }

        // Every write below must stay in step with the Parcel constructor above, or later fields
        // are read from the wrong offsets.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(category)
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
            // Marker 1 then the value, or 0 alone for null; the reader uses the marker to decide
            // whether to read the float.
            if (totalEstimatedPay == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(totalEstimatedPay)
            }
            if (hourlyPayRate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(hourlyPayRate)
            }
            if (flatPayRate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(flatPayRate)
            }
            // Booleans travel as ints: the null marker, then 1 for true or 0 for false.
            if (isHourlyPay == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isHourlyPay) 1 else 0)
            }
            // Date is Serializable, so each timestamp, or null, is written as a serialized object.
            parcel.writeSerializable(startTimeUtcIso)
            parcel.writeSerializable(endTimeUtcIso)
            if (flatRateBonus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(flatRateBonus)
            }
            parcel.writeString(address)
            parcel.writeString(city)
            parcel.writeDouble(distanceInMiles)
            if (isMultiDay == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isMultiDay) 1 else 0)
            }
            parcel.writeSerializable(maxStartTime)
            if (isTryout == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isTryout) 1 else 0)
            }
            // PinColour is the only string here that may be null, and its read is the only
            // readString without !!.
            parcel.writeString(pinColour)
            // Employer comes last on both sides and writes its own two strings.
            employer.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        // The clustering library places this item at the job's coordinates.
        override fun getPosition(): LatLng {
            return LatLng(latitude, longitude)
        }

        // No title or snippet is supplied to the clustering library, so both return null.
        override fun getTitle(): String? {
            return null
        }

        override fun getSnippet(): String? {
            return null
        }

        // No z-index is supplied either.
        override fun getZIndex(): Float? = null

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NearbyJobRequestsModel> {
                override fun createFromParcel(parcel: Parcel): NearbyJobRequestsModel {
                    return NearbyJobRequestsModel(parcel)
                }

                override fun newArray(size: Int): Array<NearbyJobRequestsModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Empty-string defaults keep both fields non-null when keys are missing.
     */
    @JsonClass(generateAdapter = true)
    data class NearbyJobsEmployerModel(
            @Json(name = "logo_medium_url")
            val logoMediumUrl: String = "",
            @Json(name = "business_name")
            val businessName: String = ""
    ) : Parcelable {

        /**
         * Reads the two strings in the order writeToParcel writes them; a null at either position
         * would throw at !!.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(logoMediumUrl)
            parcel.writeString(businessName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NearbyJobsEmployerModel> {
                override fun createFromParcel(parcel: Parcel): NearbyJobsEmployerModel {
                    return NearbyJobsEmployerModel(parcel)
                }

                override fun newArray(size: Int): Array<NearbyJobsEmployerModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
