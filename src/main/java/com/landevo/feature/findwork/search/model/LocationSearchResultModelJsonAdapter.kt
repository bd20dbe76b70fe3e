/*
 * Converts LocationSearchResultModel to and from a JSON object with location, label and labelResId
 * keys. Each key is read through its own nullable Moshi adapter. A bitmask records which of the
 * two defaulted properties appeared, and it decides whether the primary constructor or the
 * synthetic defaults constructor builds the result.
 */
package com.landevo.feature.findwork.search.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationSearchResultModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationSearchResultModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location", "label",
      "labelResId")

  private val nullableLatLngAdapter: JsonAdapter<LatLng?> = moshi.adapter(LatLng::class.java,
      emptySet(), "location")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "labelResId")

  /**
   * Cached reflective handle to the defaults constructor; it is volatile so a lookup made on one
   * thread is seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LocationSearchResultModel>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LocationSearchResultModel").append(')')
  }

  override fun fromJson(reader: JsonReader): LocationSearchResultModel {
    var location: LatLng? = null
    var label: String? = null
    var labelResId: Int? = null
    // All bits start set, meaning every defaulted parameter takes its default; bit 1 (label) and
    // bit 2 (labelResId) are cleared when those keys are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          // location has no default value, so it clears no bit, and a missing key leaves it null.
          0 -> location = nullableLatLngAdapter.fromJson(reader)
          1 -> {
              label = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000002.inv()
          }
          2 -> {
              labelResId = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000004.inv()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, so this branch runs only when both label and
    // labelResId were present; if only label appeared, mask0 is 0xFFFFFFFB and the else branch
    // runs.
    return if (mask0 == 0xFFFFFFF9.toInt()) {
      LocationSearchResultModel(
          location = location,
          label = label,
          labelResId = labelResId
      )
    } else {
      // The trailing Int parameter receives the mask and the marker type selects the synthetic
      // constructor; each parameter whose bit is still set gets its declared default, null here.
      val localConstructor: Constructor<LocationSearchResultModel>? = constructorRef
          ?: LocationSearchResultModel::class.java.getDeclaredConstructor(LatLng::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      localConstructor!!.newInstance(
          location,
          label,
          labelResId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LocationSearchResultModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    nullableLatLngAdapter.toJson(writer, value_.location)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("labelResId")
    nullableIntAdapter.toJson(writer, value_.labelResId)
    writer.endObject()
  }
}
