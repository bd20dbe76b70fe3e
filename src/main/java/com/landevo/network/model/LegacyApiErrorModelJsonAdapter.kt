/*
 * Converts LegacyApiErrorModel to and from a JSON object with the keys error, errors, message,
 * reason and code, handing each value to a Moshi adapter for its type. fromJson reads the keys in
 * any order and records in a bitmask which ones appeared. If all five appeared, it calls the plain
 * constructor. Otherwise it calls a reflected constructor that takes the mask, so the absent
 * properties get their declared defaults. toJson writes the five names in a fixed order.
 */
package com.landevo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class LegacyApiErrorModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegacyApiErrorModel>() {
  /**
   * selectName returns each name's position in this list, and that position is the case number in
   * fromJson's when, so reordering the names means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "errors", "message",
      "reason", "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  private val nullableLegacyErrorsAdapter: JsonAdapter<LegacyApiErrorModel.LegacyErrors?> =
      moshi.adapter(LegacyApiErrorModel.LegacyErrors::class.java, emptySet(), "errors")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<LegacyApiErrorModel>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LegacyApiErrorModel").append(')') }

  override fun fromJson(reader: JsonReader): LegacyApiErrorModel {
    var error: String? = null
    var errors: LegacyApiErrorModel.LegacyErrors? = null
    var message: String? = null
    var reason: String? = null
    var code: Int? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null counts
          // as present and replaces the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          errors = nullableLegacyErrorsAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -32 means -1 with its low five bits (0x1F) cleared, so all five keys were seen.
    // For example, if "code" was absent, bit 0x10 stays set, mask0 is -16, and the default path
    // runs.
    if (mask0 == -32) {
      return LegacyApiErrorModel(
          error = error,
          errors = errors,
          message = message,
          reason = reason,
          code = code
      )
    } else {
      // Missing properties fall back to their defaults via the synthetic constructor.
      val localConstructor: Constructor<LegacyApiErrorModel> = this.constructorRef
          ?: LegacyApiErrorModel::class.java.getDeclaredConstructor(String::class.java,
              LegacyApiErrorModel.LegacyErrors::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The five read values come first, then the mask, whose set bits tell Kotlin's
      // default-argument constructor which parameters to replace with defaults. The marker
      // parameter gets null.
      return localConstructor.newInstance(
          error,
          errors,
          message,
          reason,
          code,
          mask0,
          null
      )
    }
  }

  /**
   * The keys are written whether or not they were present when read. A model built with defaults
   * is therefore written back with those default values.
   */
  override fun toJson(writer: JsonWriter, value_: LegacyApiErrorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("errors")
    nullableLegacyErrorsAdapter.toJson(writer, value_.errors)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
