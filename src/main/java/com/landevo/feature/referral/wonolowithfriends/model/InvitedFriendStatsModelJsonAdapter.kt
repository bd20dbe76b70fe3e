package com.landevo.feature.referral.wonolowithfriends.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvitedFriendStatsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvitedFriendStatsModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("referral_bonus_up_to",
      "earned_referral_bonus", "pending_sign_up", "pending_first_job", "wonoloing",
      "referral_bonus_header_text")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "referralBonusAmount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pendingSignUps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "headerText")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("InvitedFriendStatsModel").append(')') }

  override fun fromJson(reader: JsonReader): InvitedFriendStatsModel {
    var referralBonusAmount: Float? = null
    var earnedReferralBonus: Float? = null
    var pendingSignUps: Int? = null
    var pendingFirstJob: Int? = null
    var wonoloingCount: Int? = null
    var headerText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> referralBonusAmount = nullableFloatAdapter.fromJson(reader)
        1 -> earnedReferralBonus = nullableFloatAdapter.fromJson(reader)
        2 -> pendingSignUps = nullableIntAdapter.fromJson(reader)
        3 -> pendingFirstJob = nullableIntAdapter.fromJson(reader)
        4 -> wonoloingCount = nullableIntAdapter.fromJson(reader)
        5 -> headerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerText",
            "referral_bonus_header_text", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InvitedFriendStatsModel(
        referralBonusAmount = referralBonusAmount,
        earnedReferralBonus = earnedReferralBonus,
        pendingSignUps = pendingSignUps,
        pendingFirstJob = pendingFirstJob,
        wonoloingCount = wonoloingCount,
        headerText = headerText ?: throw Util.missingProperty("headerText",
            "referral_bonus_header_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvitedFriendStatsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referral_bonus_up_to")
    nullableFloatAdapter.toJson(writer, value_.referralBonusAmount)
    writer.name("earned_referral_bonus")
    nullableFloatAdapter.toJson(writer, value_.earnedReferralBonus)
    writer.name("pending_sign_up")
    nullableIntAdapter.toJson(writer, value_.pendingSignUps)
    writer.name("pending_first_job")
    nullableIntAdapter.toJson(writer, value_.pendingFirstJob)
    writer.name("wonoloing")
    nullableIntAdapter.toJson(writer, value_.wonoloingCount)
    writer.name("referral_bonus_header_text")
    stringAdapter.toJson(writer, value_.headerText)
    writer.endObject()
  }
}
