/*
 * Converts PaymentDestinationUserModel to and from a JSON object with six nullable string keys.
 * fromJson accepts the keys in any order, skips unknown ones and clears one bit of mask0 for each
 * constructor parameter it sees. If all six were seen it calls the primary constructor. Otherwise
 * it uses a cached reflective Kotlin defaults constructor that fills the missing parameters from
 * their declared defaults. toJson writes the same six keys in the same order.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymentDestinationModel_PaymentDestinationUserModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentDestinationModel.PaymentDestinationUserModel>() {
  /**
   * Several JSON names differ from the Kotlin names: address_state for state, zip for zipcode, ssn
   * for mSSN and legal_name for legalName. The when branches rely on each key's index in this
   * list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "address_state", "address",
      "zip", "ssn", "legal_name")

  /**
   * One shared adapter reads and writes all six fields; a JSON null gives a null field rather than
   * an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  @Volatile
  private var constructorRef:
      Constructor<PaymentDestinationModel.PaymentDestinationUserModel>? = null

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("PaymentDestinationModel.PaymentDestinationUserModel")
      append(')')
    }

  override fun fromJson(reader: JsonReader): PaymentDestinationModel.PaymentDestinationUserModel {
    var city: String? = null
    var state: String? = null
    var address: String? = null
    var zipcode: String? = null
    var mSSN: String? = null
    var legalName: String? = null
    // A cleared bit marks a constructor parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, each occurrence replaces the previous value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          zipcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          mSSN = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          legalName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // -64 has the low six bits cleared, one per parameter. If only ssn is missing, bit 0x10 stays
    // set, mask0 is -48, and the defaults constructor gives mSSN its declared default.
    if (mask0 == -64) {
      @Suppress("UNCHECKED_CAST")
      return PaymentDestinationModel.PaymentDestinationUserModel(
          city,
          state,
          address,
          zipcode,
          mSSN,
          legalName
      )
    } else {
      // The signature is the six String parameters plus the Int mask and DefaultConstructorMarker
      // that Kotlin generates for default arguments. It is kept in constructorRef, so only the
      // first partial object pays for reflection.
      val localConstructor: Constructor<PaymentDestinationModel.PaymentDestinationUserModel> =
          this.constructorRef ?: PaymentDestinationModel.PaymentDestinationUserModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The marker argument is passed as null; its type serves only to select the defaults
      // constructor.
      return localConstructor.newInstance(
          city,
          state,
          address,
          zipcode,
          mSSN,
          legalName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentDestinationModel.PaymentDestinationUserModel?) {
    // A null model is rejected here. As the message says, writing a nullable model requires
    // wrapping the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("address_state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("ssn")
    nullableStringAdapter.toJson(writer, value_.mSSN)
    writer.name("legal_name")
    nullableStringAdapter.toJson(writer, value_.legalName)
    writer.endObject()
  }
}
