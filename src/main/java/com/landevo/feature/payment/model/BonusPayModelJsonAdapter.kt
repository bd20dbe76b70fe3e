/*
 * Converts BonusPayModel to and from JSON objects with three optional string fields. fromJson
 * reads keys in any order and records in a bit mask which ones appeared. If any key is missing, it
 * builds the model through a defaults constructor that it finds by reflection and caches;
 * otherwise it uses the plain constructor. toJson writes all three fields in fixed order.
 */
package com.landevo.feature.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BonusPayModelJsonAdapter(moshi: Moshi) : JsonAdapter<BonusPayModel>() {
  /**
   * selectName returns an index into this list, so the when branches in fromJson must keep this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bonusTitle", "bonusValue",
      "bonusNote")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bonusTitle")

  /**
   * Caches the reflective lookup; volatile makes a stored value visible across threads, and
   * concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<BonusPayModel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BonusPayModel").append(')')
  }

  override fun fromJson(reader: JsonReader): BonusPayModel {
      var bonusTitle: String? = null
      var bonusValue: String? = null
      var bonusNote: String? = null
      reader.beginObject()
      // Bits still set mark properties missing from the JSON, which then take their defaults.
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  bonusTitle = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 1.inv()
              }
              1 -> {
                  bonusValue = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 2.inv()
              }
              2 -> {
                  bonusNote = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 4.inv()
              }
          }
      }
      reader.endObject()
      // Each key that is seen clears one bit, so -1 with bits 0, 1 and 2 cleared is -8, meaning
      // every key was present and no defaults are needed.
      if (mask0 == -8) {
          return BonusPayModel(
              bonusTitle = bonusTitle,
              bonusValue = bonusValue,
              bonusNote = bonusNote
          )
      }
      // With keys missing, for example only bonusTitle read leaving mask -2, the constructor
      // taking the mask and marker lets set bits 1 and 2 select the null defaults.
      @Suppress("LocalVariableName") val localConstructor: Constructor<BonusPayModel> = this.constructorRef
          ?: BonusPayModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          bonusTitle,
          bonusValue,
          bonusNote,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: BonusPayModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("bonusTitle")
      nullableStringAdapter.toJson(writer, value_.bonusTitle)
      writer.name("bonusValue")
      nullableStringAdapter.toJson(writer, value_.bonusValue)
      writer.name("bonusNote")
      nullableStringAdapter.toJson(writer, value_.bonusNote)
      writer.endObject()
  }
}
