/*
 * Reads and writes CustomerRatings as a JSON object with Moshi. customer_average_rating maps to a
 * Double and rating_list to a nullable list of CustomerRatingModel. fromJson records which keys
 * appeared in a bit mask and picks either the plain constructor or the defaults constructor;
 * toJson writes both keys.
 */
package com.landevo.feature.job.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.models.CustomerRatingModel
import java.lang.reflect.Constructor

class CustomerRatingsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerRatings>() {
  /**
   * Positions 0 and 1 here are the when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("customer_average_rating", "rating_list")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "customerAverageRating")

  private val nullableListOfCustomerRatingModelAdapter:
      JsonAdapter<List<CustomerRatingModel>?> =
      moshi.adapter<List<CustomerRatingModel>?>(Types.newParameterizedType(List::class.java,
      CustomerRatingModel::class.java), emptySet(), "customerRatingList")

  @Volatile
  private var constructorRef: Constructor<CustomerRatings>? = null

  override fun fromJson(reader: JsonReader): CustomerRatings {
    var customerAverageRating: Double? = 0.0
    var customerRatingList: List<CustomerRatingModel>? = null
    // Bit 0 stands for the average and bit 1 for the list, and each is cleared when its key is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          customerAverageRating = doubleAdapter.fromJson(reader)
          // A JSON null for the average fails the parse, while an absent key leaves bit 0 set so
          // the default applies.
          if (customerAverageRating == null) {
            throw Util.unexpectedNull("customerAverageRating", "customer_average_rating",
                reader)
          }
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          customerRatingList = nullableListOfCustomerRatingModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, so both keys were present. Example: if only rating_list
    // appears, the mask is -1 and ~2 = -3, bit 0 is still set, and the else branch runs.
    if (mask0 == -4) {
      return CustomerRatings(customerAverageRating as Double, customerRatingList)
    } else {
      // The Kotlin defaults constructor takes the properties, then the int mask, then a
      // DefaultConstructorMarker, and MutableList::class.java is java.util.List. It is looked up
      // once and cached in constructorRef.
      val localConstructor = constructorRef ?:
          CustomerRatings::class.java.getDeclaredConstructor(Double::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { constructorRef = this }
      return localConstructor.newInstance(customerAverageRating, customerRatingList, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerRatings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer_average_rating")
    doubleAdapter.toJson(writer, value_.customerAverageRating)
    writer.name("rating_list")
    nullableListOfCustomerRatingModelAdapter.toJson(writer, value_.customerRatingList)
    writer.endObject()
  }

  /**
   * Capacity 37 is the length of GeneratedJsonAdapter(CustomerRatings).
   */
  override fun toString(): String {
    return buildString(37) {
        append("GeneratedJsonAdapter(").append("CustomerRatings").append(')')
    }
  }
}
