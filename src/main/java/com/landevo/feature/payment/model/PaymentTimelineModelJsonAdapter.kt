/*
 * Converts PaymentTimelineModel to and from JSON with Moshi. fromJson reads the five known keys
 * and skips any others. If all three string keys appeared, it builds the model with its primary
 * constructor. Otherwise it uses the defaults constructor, driven by a bitmask. It then assigns
 * isFirst and isEnd, which are set after construction. toJson always writes all five keys in a
 * fixed order. The reflected constructor is looked up once and cached in a volatile field shared
 * by all later calls.
 */
package com.landevo.feature.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentTimelineModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentTimelineModel>() {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "color", "isFirst", "isEnd")

  /**
   * This single adapter reads and writes all three nullable string properties: title, description
   * and color.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFirst")

  /**
   * Filled on first use. A race between threads only repeats the reflective lookup, and volatile
   * makes a stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentTimelineModel>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PaymentTimelineModel").append(')')
  }

  override fun fromJson(reader: JsonReader): com.landevo.feature.payment.model.PaymentTimelineModel {
    var title: String? = null
    var description: String? = null
    var color: String? = null
    var isFirst: Boolean? = null
    var isEnd: Boolean? = null
    // Each cleared bit marks a constructor parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        title = nullableStringAdapter.fromJson(reader)
        // Each string key clears its own bit: title bit 0, description bit 1, color bit 2. For
        // example, JSON with only title and color leaves -1 & ~1 & ~4 = 0xfffffffa.
        mask0 = mask0 and 0xfffffffe.toInt()
      }
      1 -> {
        description = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffd.toInt()
      }
      2 -> {
        color = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and 0xfffffffb.toInt()
      }
      // isFirst and isEnd are not constructor parameters, so they never touch the mask. An
      // explicit JSON null for either throws.
      3 -> isFirst = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("isFirst", "isFirst", reader)
      4 -> isEnd = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("isEnd", "isEnd", reader)
      else -> {
        // Unknown keys are consumed and ignored, so extra fields never fail parsing.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    val result: PaymentTimelineModel
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every constructor argument was supplied
    // (possibly as null). In that case the primary constructor is enough.
    if (mask0 == 0xfffffff8.toInt()) {
      result = PaymentTimelineModel(
          title = title,
          description = description,
          color = color)
    } else {
      // Missing properties take their default values through the synthetic defaults constructor.
      val localConstructor: Constructor<PaymentTimelineModel> = this.constructorRef
          ?: PaymentTimelineModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults: each set bit
      // means absent. The trailing null fills the marker parameter.
      result = localConstructor.newInstance(title, description, color, mask0, null)
    }
    return result.apply {
            // An absent key leaves the value the constructor produced instead of overwriting it.
            this.isFirst = isFirst ?: this.isFirst
            this.isEnd = isEnd ?: this.isEnd
    }
  }

  override fun toJson(writer: JsonWriter, value_: com.landevo.feature.payment.model.PaymentTimelineModel?) {
    // Null cannot be written directly; callers needing it must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("isFirst")
    booleanAdapter.toJson(writer, value_.isFirst)
    writer.name("isEnd")
    booleanAdapter.toJson(writer, value_.isEnd)
    writer.endObject()
  }
}
