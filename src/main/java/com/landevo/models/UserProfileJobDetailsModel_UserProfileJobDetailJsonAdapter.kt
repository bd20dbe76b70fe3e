/*
 * Converts one job detail JSON object, with the keys customer_name, start_time, late_clock_in and
 * within_30_days, to and from UserProfileJobDetailsModel.UserProfileJobDetail. Strings go through
 * a nullable String adapter and flags through a boxed Boolean adapter, both obtained from Moshi
 * once at construction. fromJson accepts keys in any order, drops unknown keys and leaves missing
 * ones null. toJson writes all four names every time, even when their values are null.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserProfileJobDetailsModel_UserProfileJobDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileJobDetailsModel.UserProfileJobDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customer_name",
      "start_time", "late_clock_in", "within_30_days")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerName")

  /**
   * Boolean::class.javaObjectType asks Moshi for the boxed java.lang.Boolean type, so a JSON null
   * is read as a Kotlin null instead of failing as it would for a primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "lateClockIn")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("UserProfileJobDetailsModel.UserProfileJobDetail")
          .append(')')
      }

  override fun fromJson(reader: JsonReader): UserProfileJobDetailsModel.UserProfileJobDetail {
    var customerName: String? = null
    var startTime: String? = null
    var lateClockIn: Boolean? = null
    var within30Days: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, such as an extra id key. The last
      // branch consumes that name and its value so the reader stays aligned on the next key.
      when (reader.selectName(options)) {
        0 -> {
            // customer_name
            customerName = nullableStringAdapter.fromJson(reader)
          }
        1 -> {
            // start_time
            startTime = nullableStringAdapter.fromJson(reader)
          }
        2 -> {
            // late_clock_in
            lateClockIn = nullableBooleanAdapter.fromJson(reader)
          }
        3 -> {
            // within_30_days
            within30Days = nullableBooleanAdapter.fromJson(reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return UserProfileJobDetailsModel.UserProfileJobDetail(
        customerName = customerName,
        startTime = startTime,
        lateClockIn = lateClockIn,
        within30Days = within30Days
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProfileJobDetailsModel.UserProfileJobDetail?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("customer_name")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("late_clock_in")
    nullableBooleanAdapter.toJson(writer, value_.lateClockIn)
    writer.name("within_30_days")
    nullableBooleanAdapter.toJson(writer, value_.within30Days)
    writer.endObject()
  }
}
