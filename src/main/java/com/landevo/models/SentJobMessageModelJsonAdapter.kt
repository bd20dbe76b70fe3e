/*
 * Converts SentJobMessageModel to and from a JSON object with the keys "message" and "errors".
 * Reading visits each key once and builds the model only after endObject. Writing always emits
 * both keys in a fixed order, even when errors is null. The message goes through a
 * ChatMessageModel adapter taken from the same Moshi instance.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SentJobMessageModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SentJobMessageModel>() {
  /**
   * selectName returns 0 for "message" and 1 for "errors", so this order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val chatMessageModelAdapter: JsonAdapter<ChatMessageModel> =
      moshi.adapter(ChatMessageModel::class.java, emptySet(), "chatMessageModel")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errors")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SentJobMessageModel").append(')')
  }

  override fun fromJson(reader: JsonReader): SentJobMessageModel {
    reader.beginObject()
    var chatMessageModel: ChatMessageModel? = null
    var errors: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "message" fails here at once, while a missing key fails only after the
        // loop.
        0 -> chatMessageModel = chatMessageModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("chatMessageModel", "message", reader)
        1 -> errors = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the input are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SentJobMessageModel(
        chatMessageModel = chatMessageModel ?: throw
            Util.missingProperty("chatMessageModel", "message", reader),
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value_: SentJobMessageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    chatMessageModelAdapter.toJson(writer, value_.chatMessageModel)
    writer.name("errors")
    nullableStringAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
