/*
 * Reads and writes a JSON object with the three keys approved_or_completed, late_withdrawal and
 * no_show. Each key holds a UserProfileJobDetailsModel, and all three go through one nullable
 * adapter that is taken from Moshi at construction. fromJson fills three locals as names arrive in
 * any order, skips unknown keys together with their values, and builds the type after the object
 * closes, so absent keys stay null. toJson writes all three names in a fixed order and passes null
 * values on to the nested adapter.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserProfileJobDetailsModelTypeJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileJobDetailsModelType>() {
  /**
   * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these strings
   * would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approved_or_completed",
      "late_withdrawal", "no_show")

  private val nullableUserProfileJobDetailsModelAdapter:
      JsonAdapter<UserProfileJobDetailsModel?> =
      moshi.adapter(UserProfileJobDetailsModel::class.java, emptySet(), "approvedJobs")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UserProfileJobDetailsModelType").append(')')
      }

  override fun fromJson(reader: JsonReader): UserProfileJobDetailsModelType {
    var approvedJobs: UserProfileJobDetailsModel? = null
    var lateWithdrawalJobs: UserProfileJobDetailsModel? = null
    var noShowJobs: UserProfileJobDetailsModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // approved_or_completed
            approvedJobs = nullableUserProfileJobDetailsModelAdapter.fromJson(reader)
          }
        1 -> {
            // late_withdrawal
            lateWithdrawalJobs = nullableUserProfileJobDetailsModelAdapter.fromJson(reader)
          }
        2 -> {
            // no_show
            noShowJobs = nullableUserProfileJobDetailsModelAdapter.fromJson(reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return UserProfileJobDetailsModelType(
        approvedJobs = approvedJobs,
        lateWithdrawalJobs = lateWithdrawalJobs,
        noShowJobs = noShowJobs
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProfileJobDetailsModelType?) {
    // A null top-level value is rejected with IllegalArgumentException instead of being written as
    // JSON null.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("approved_or_completed")
    nullableUserProfileJobDetailsModelAdapter.toJson(writer, value_.approvedJobs)
    writer.name("late_withdrawal")
    nullableUserProfileJobDetailsModelAdapter.toJson(writer, value_.lateWithdrawalJobs)
    writer.name("no_show")
    nullableUserProfileJobDetailsModelAdapter.toJson(writer, value_.noShowJobs)
    writer.endObject()
  }
}
