/*
 * Converts a JSON object to a WonoloerProfile and back with Moshi. fromJson matches each key by
 * its index in options, keeps each value in a local variable, and builds the profile once the
 * object ends. toJson writes all six keys in a fixed order. Only first_name and last_name are
 * required and non-null; the other four may be null or absent. The two date keys share one adapter
 * that carries the DateOnly qualifier.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.DateOnly
import java.util.Date

class WonoloerProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WonoloerProfile>() {
  /**
   * The position of each name is the index that selectName returns, so the order here must match
   * the branches in fromJson; for example, "bonus_earned_date" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "referral_bonus",
      "bonus_earned_date", "first_job_date", "avatar_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "referralBonus")

  /**
   * The qualifier is read back by field name through reflection on this class, so the string
   * passed to getFieldJsonQualifierAnnotations must stay equal to the field's name.
   */
  @field:DateOnly
  private val nullableDateAtDateOnlyAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtDateOnlyAdapter"), "bonusEarnedDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatarUrl")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WonoloerProfile").append(')') }

  override fun fromJson(reader: JsonReader): WonoloerProfile {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var referralBonus: Float? = null
    var bonusEarnedDate: Date? = null
    var firstJobDate: Date? = null
    var avatarUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key fails at once with unexpectedNull, while a missing key is only
        // reported after the loop by missingProperty.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)
        2 -> referralBonus = nullableFloatAdapter.fromJson(reader)
        3 -> bonusEarnedDate = nullableDateAtDateOnlyAdapter.fromJson(reader)
        4 -> firstJobDate = nullableDateAtDateOnlyAdapter.fromJson(reader)
        5 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Any key not in options is dropped with its value, so extra fields in the payload are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears more than once, the last value read is the one used here.
    return WonoloerProfile(
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        referralBonus = referralBonus,
        bonusEarnedDate = bonusEarnedDate,
        firstJobDate = firstJobDate,
        avatarUrl = avatarUrl
    )
  }

  /**
   * A null profile is rejected, so callers that may pass null need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: WonoloerProfile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("referral_bonus")
    nullableFloatAdapter.toJson(writer, value_.referralBonus)
    writer.name("bonus_earned_date")
    nullableDateAtDateOnlyAdapter.toJson(writer, value_.bonusEarnedDate)
    writer.name("first_job_date")
    nullableDateAtDateOnlyAdapter.toJson(writer, value_.firstJobDate)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.endObject()
  }
}
