/*
 * Maps a JSON object of seven optional string fields to LegacyApiErrorModel.LegacyErrors and back,
 * using one nullable String adapter for every value. On reading, keys may come in any order and
 * unknown ones are skipped. A key that is missing or holds null leaves its property null, and a
 * repeated key keeps its last value. On writing, the seven keys are emitted in a fixed order.
 */
package com.landevo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LegacyApiErrorModel_LegacyErrorsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegacyApiErrorModel.LegacyErrors>() {
  /**
   * "user.ssn" is matched as one literal key, not as a nested path, and it maps to userSsn. The
   * order of this list must match the when cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("worker", "user.ssn", "phone",
      "email", "wage", "base", "reason")

  /**
   * This single adapter instance reads and writes all seven string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "worker")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("LegacyApiErrorModel.LegacyErrors").append(')') }

  override fun fromJson(reader: JsonReader): LegacyApiErrorModel.LegacyErrors {
    var worker: String? = null
    var userSsn: String? = null
    var phone: String? = null
    var email: String? = null
    var wage: String? = null
    var base: String? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> worker = nullableStringAdapter.fromJson(reader)
        1 -> userSsn = nullableStringAdapter.fromJson(reader)
        2 -> phone = nullableStringAdapter.fromJson(reader)
        3 -> email = nullableStringAdapter.fromJson(reader)
        4 -> wage = nullableStringAdapter.fromJson(reader)
        5 -> base = nullableStringAdapter.fromJson(reader)
        6 -> reason = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence mask is kept here. An absent key is passed to the constructor as an explicit
    // null, so no constructor defaults come into play.
    return LegacyApiErrorModel.LegacyErrors(
        worker = worker,
        userSsn = userSsn,
        phone = phone,
        email = email,
        wage = wage,
        base = base,
        reason = reason
    )
  }

  /**
   * The same literal key names as in options are used, including "user.ssn", so the output reads
   * back through fromJson unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: LegacyApiErrorModel.LegacyErrors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("worker")
    nullableStringAdapter.toJson(writer, value_.worker)
    writer.name("user.ssn")
    nullableStringAdapter.toJson(writer, value_.userSsn)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("wage")
    nullableStringAdapter.toJson(writer, value_.wage)
    writer.name("base")
    nullableStringAdapter.toJson(writer, value_.base)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
