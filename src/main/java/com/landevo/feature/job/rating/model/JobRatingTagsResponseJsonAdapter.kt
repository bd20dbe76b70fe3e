/*
 * Reads and writes JobRatingTagsResponse as JSON with Moshi, passing each of the six string-list
 * fields to one shared list adapter. fromJson walks the object once and matches names through a
 * prebuilt options table. It builds the data class only after the object closes, so any missing
 * field can be reported by name. toJson writes the six fields in a fixed order.
 */
package com.landevo.feature.job.rating.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JobRatingTagsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<JobRatingTagsResponse>() {
    /**
     * The order here sets the indices that selectName returns: 0 for all through 5 for five.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("all", "one", "two",
      "three", "four", "five")

    /**
     * One adapter serves all six fields because they share the type List<String>. The trailing
     * name is passed along for error reporting.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java , String::class.java),
          emptySet(), "all")

    override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("JobRatingTagsResponse").append(')') }

    override fun fromJson(reader: JsonReader): JobRatingTagsResponse {
      var all: List<String>? = null
      var one: List<String>? = null
      var two: List<String>? = null
      var three: List<String>? = null
      var four: List<String>? = null
      var five: List<String>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null for a field throws at once instead of being treated as absent,
          // and a repeated key overwrites the earlier value.
          0 -> all = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("all", "all", reader)
          1 -> one = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("one",
              "one", reader)
          2 -> two = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("two",
              "two", reader)
          3 -> three = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("three", "three", reader)
          4 -> four = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("four",
              "four", reader)
          5 -> five = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("five",
              "five", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      // A key that never appeared leaves its local null, so construction throws missingProperty
      // naming it; for example, an object without five fails even if the rest parse.
      reader.endObject()
      return JobRatingTagsResponse(
          all = all ?: throw Util.missingProperty("all", "all", reader),
          one = one ?: throw Util.missingProperty("one", "one", reader),
          two = two ?: throw Util.missingProperty("two", "two", reader),
          three = three ?: throw Util.missingProperty("three", "three", reader),
          four = four ?: throw Util.missingProperty("four", "four", reader),
          five = five ?: throw Util.missingProperty("five", "five", reader)
      )
    }

    override fun toJson(writer: JsonWriter, value_: JobRatingTagsResponse?) {
      // Nulls are rejected here, so callers that need them wrap the adapter with nullSafe.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("all")
      listOfStringAdapter.toJson(writer, value_.all)
      writer.name("one")
      listOfStringAdapter.toJson(writer, value_.one)
      writer.name("two")
      listOfStringAdapter.toJson(writer, value_.two)
      writer.name("three")
      listOfStringAdapter.toJson(writer, value_.three)
      writer.name("four")
      listOfStringAdapter.toJson(writer, value_.four)
      writer.name("five")
      listOfStringAdapter.toJson(writer, value_.five)
      writer.endObject()
    }
}
