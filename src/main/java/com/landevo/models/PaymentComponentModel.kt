/*
 * Holds two optional strings read from the JSON keys originalPayOrPerHourTitle and
 * originalPayOrPerHourValue through a Moshi adapter requested by @JsonClass, and can be passed in
 * a Parcel or through Java serialization. writeToParcel writes the title and then the value, and
 * CREATOR reads them back in that same order, so the two must change together or the fields swap.
 */
package com.landevo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PaymentComponentModel(
    @Json(name = "originalPayOrPerHourTitle") val mOriginalPayTitle: String? = null,
    @Json(name = "originalPayOrPerHourValue") val mOriginalPayValue: String? = null,
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mOriginalPayTitle)
        out.writeString(mOriginalPayValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentComponentModel> =
            object : Parcelable.Creator<PaymentComponentModel> {
                override fun createFromParcel(parcel: Parcel): PaymentComponentModel {
                    return PaymentComponentModel(
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<PaymentComponentModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
