/*
 * Reads and writes LocationSearchResulHistory as a JSON object with a single "history" key. The
 * set itself is handed to a Moshi adapter for Set<LocationSearchResultModel>. Reading skips
 * unknown keys and fails when history is missing or null, and writing always emits the key.
 */
package com.landevo.feature.findwork.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocationSearchResulHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationSearchResulHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("history")

  /**
   * Built as a parameterized Set type, so each element goes through whatever adapter Moshi holds
   * for LocationSearchResultModel.
   */
  private val setOfLocationSearchResultModelAdapter:
      JsonAdapter<Set<LocationSearchResultModel>> = moshi.adapter(Types.newParameterizedType(Set::class.java,
      LocationSearchResultModel::class.java), emptySet(), "history")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("LocationSearchResulHistory").append(')')
  }

  override fun fromJson(reader: JsonReader): LocationSearchResulHistory {
    var history: Set<LocationSearchResultModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, 0 for history, or -1 for any other key.
      when (reader.selectName(options)) {
          0 -> {
              history = setOfLocationSearchResultModelAdapter.fromJson(reader)
              // An explicit JSON null is rejected because the property is non-null.
              if (history == null) {
                  throw Util.unexpectedNull("history", "history", reader)
              }
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // This throw is reached only when no history key appeared in the object.
    return LocationSearchResulHistory(
        history = history ?: throw Util.missingProperty("history", "history", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationSearchResulHistory?) {
    // Null values have to go through a nullSafe wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("history")
    setOfLocationSearchResultModelAdapter.toJson(writer, value_.history)
    writer.endObject()
  }
}
