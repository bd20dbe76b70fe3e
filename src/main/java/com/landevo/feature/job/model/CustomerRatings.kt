/*
 * Holds a customer's average rating and an optional list of rating models, read from JSON under
 * the given keys and passed between Android components as a Parcelable. writeToParcel writes the
 * average, a presence flag, then the size and each item; CREATOR reads them back in that same
 * order, so both sides must change together.
 */
package com.landevo.feature.job.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.models.CustomerRatingModel
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomerRatings(
  @Json(name = "customer_average_rating")
  var customerAverageRating: Double = 0.0,
  @Json(name = "rating_list")
  val customerRatingList: List<CustomerRatingModel>? = null
) : Serializable, Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CustomerRatings> {
      // A leading 0 flag marks a null rating list; otherwise the size and items follow.
      override fun createFromParcel(parcel: Parcel) = CustomerRatings(
          parcel.readDouble(),
          if (parcel.readInt() == 0)
            null
          else MutableList(parcel.readInt()){parcel.readSerializable() as CustomerRatingModel}
          )

      override fun newArray(size: Int) = arrayOfNulls<CustomerRatings?>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(customerAverageRating)
    customerRatingList?.let{
      parcel.writeInt(1)
      parcel.writeInt(customerRatingList.size)
      // Each rating goes through writeSerializable to match readSerializable on the read side; the
      // list that map builds is discarded.
      customerRatingList.map{
        parcel.writeSerializable(it)
      }
    } ?: parcel.writeInt(0)
  }
}
