package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.UtcIsoDate
import java.util.Date

class LoyaltyProgramRewardModelJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyProgramRewardModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "expiry_date",
      "current_balance", "amount")

  private val loyaltyProgramRewardTypeAdapter: JsonAdapter<LoyaltyProgramRewardType> =
      moshi.adapter(LoyaltyProgramRewardType::class.java, emptySet(), "type")

  @field:UtcIsoDate
  private val nullableDateAtUtcIsoDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtUtcIsoDateAdapter"),
      "expiryDate")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "currentBalance")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LoyaltyProgramRewardModel").append(')') }

  override fun fromJson(reader: JsonReader): LoyaltyProgramRewardModel {
    var type: LoyaltyProgramRewardType? = null
    var expiryDate: Date? = null
    var currentBalance: Float? = null
    var amount: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = loyaltyProgramRewardTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> expiryDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
        2 -> currentBalance = nullableFloatAdapter.fromJson(reader)
        3 -> amount = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No parameter has a default, so the constructor is called directly; only "type" is required.
    return LoyaltyProgramRewardModel(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        expiryDate = expiryDate,
        currentBalance = currentBalance,
        amount = amount
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyProgramRewardModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    loyaltyProgramRewardTypeAdapter.toJson(writer, value_.type)
    writer.name("expiry_date")
    nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.expiryDate)
    writer.name("current_balance")
    nullableFloatAdapter.toJson(writer, value_.currentBalance)
    writer.name("amount")
    nullableFloatAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
