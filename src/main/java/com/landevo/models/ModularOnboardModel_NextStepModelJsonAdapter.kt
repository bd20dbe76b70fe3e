/*
 * Reads and writes NextStepModel as a JSON object with the keys id, title, description and data,
 * and hands each value to a Moshi adapter fetched once at construction. fromJson clears one bit of
 * a mask for each key it reads. It then calls the primary constructor when all four keys arrived,
 * or else a reflected constructor that takes the mask so absent fields get their Kotlin defaults,
 * and it keeps that constructor for later calls.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.landevo.models.ModularOnboardModel.NextStepDataModel
import com.landevo.models.ModularOnboardModel.NextStepModel
import java.lang.reflect.Constructor

class ModularOnboardModel_NextStepModelJsonAdapter(moshi: Moshi) : JsonAdapter<NextStepModel>() {

  override fun toString(): String = "GeneratedJsonAdapter(${"ModularOnboardModel.NextStepModel"})"

  /**
   * Volatile so a constructor found on one thread is seen by others; a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NextStepModel>? = null

  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for id through 3
   * for data, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "description",
      "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableNextStepDataModelAdapter: JsonAdapter<NextStepDataModel> =
      moshi.adapter(NextStepDataModel::class.java, emptySet(), "_data")

  override fun fromJson(reader: JsonReader): NextStepModel {
    var result0: Int? = 0
    var result1: String? = null
    var result2: String? = null
    var result3: NextStepDataModel? = null
    // All bits start set; reading a key clears bit 0 for id, 1 for title, 2 for description and 3
    // for data, and a duplicate key just overwrites the value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = intAdapter.fromJson(reader)
          // An explicit JSON null for id fails here, while a missing id is left to the constructor
          // default.
          if (result0 == null) {
            throw Util.unexpectedNull("id", "id", reader)
          } else {
            mask0 = mask0 and 1.inv()
          }
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          result3 = nullableNextStepDataModelAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four keys read, mask0 is 0xfffffff0 and the direct call runs. With only id and data
    // it is 0xfffffff6, so bits 1 and 2 stay set and the reflected constructor defaults title and
    // description.
    return if (mask0 == 0xfffffff0.toInt()) {
      NextStepModel(id = result0!!, title = result1, description = result2, _data = result3)
    } else {
      val localConstructor = constructorRef ?:
          NextStepModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, NextStepDataModel::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(result0, result1, result2, result3, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NextStepModel?) {
    // Null is rejected rather than written; callers that need null output must wrap this adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("data")
    nullableNextStepDataModelAdapter.toJson(writer, value_._data)
    writer.endObject()
  }
}
