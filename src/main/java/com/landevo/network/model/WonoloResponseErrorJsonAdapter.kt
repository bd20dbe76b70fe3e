/*
 * Reads and writes WonoloResponseError as a JSON object with the keys code, reason and message.
 * fromJson leaves a property null unless its key appears, and skips unknown keys together with
 * their values. It then calls the constructor, which computes shouldLogOut from the parsed code
 * and reason. toJson writes only the three keys.
 */
package com.landevo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WonoloResponseErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WonoloResponseError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "reason", "message")

  /**
   * The boxed Int adapter lets a JSON null for code read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reason")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WonoloResponseError").append(')') }

  override fun fromJson(reader: JsonReader): WonoloResponseError {
    var code: Int? = null
    var reason: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableIntAdapter.fromJson(reader)
        1 -> reason = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, even when
          // the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WonoloResponseError(
        code = code,
        reason = reason,
        message = message
    )
  }

  /**
   * shouldLogOut is never emitted, so reading the output back recomputes the flag from code and
   * reason.
   */
  override fun toJson(writer: JsonWriter, value_: WonoloResponseError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
