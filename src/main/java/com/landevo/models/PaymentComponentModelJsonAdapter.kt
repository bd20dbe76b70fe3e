/*
 * Converts PaymentComponentModel to and from a JSON object with two string keys,
 * originalPayOrPerHourTitle and originalPayOrPerHourValue. fromJson accepts the keys in any order
 * and skips unknown ones. It records in a bitmask which constructor arguments it has seen. When
 * both were seen it calls the primary constructor; otherwise it uses a constructor found by
 * reflection that fills the missing argument from its Kotlin default. toJson writes both keys in
 * that fixed order.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymentComponentModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentComponentModel>() {
  /**
   * selectName returns a key's index in this list, so the 0 and 1 branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("originalPayOrPerHourTitle", "originalPayOrPerHourValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mOriginalPayTitle")

  /**
   * Stored after the first lookup so reflection runs once per adapter; volatile so other threads
   * see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentComponentModel>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentComponentModel").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentComponentModel {
    var mOriginalPayTitle: String? = null
    var mOriginalPayValue: String? = null
    // A cleared bit marks a constructor parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, each occurrence overwrites the previous value, so the
      // last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          mOriginalPayTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          mOriginalPayValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are both cleared, so both keys appeared, even if one held JSON null.
    // With only the title present, mask0 is -2 and bit 1 stays set, so the defaults constructor
    // gives the value its declared default.
    if (mask0 == -4) {
      return PaymentComponentModel(
        mOriginalPayTitle,
        mOriginalPayValue
      )
    } else {
      // The parameter list is the two Strings plus the Int mask and the DefaultConstructorMarker
      // that Kotlin adds for default arguments.
      val constructorRef = this.constructorRef ?:
          PaymentComponentModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return constructorRef.newInstance(
          mOriginalPayTitle,
          mOriginalPayValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentComponentModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originalPayOrPerHourTitle")
    nullableStringAdapter.toJson(writer, value_.mOriginalPayTitle)
    writer.name("originalPayOrPerHourValue")
    nullableStringAdapter.toJson(writer, value_.mOriginalPayValue)
    writer.endObject()
  }
}
