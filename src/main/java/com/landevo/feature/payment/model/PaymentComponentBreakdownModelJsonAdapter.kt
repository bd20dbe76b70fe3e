/*
 * Converts PaymentComponentBreakdownModel to and from a JSON object for Moshi. fromJson matches
 * each key to an index through options. It sends string values to one shared nullable string
 * adapter and "bonusList" to a list adapter, then builds the model from the collected locals.
 * toJson writes all nine keys in a fixed order, reading the raw _footer field rather than the
 * footer getter.
 */
package com.landevo.feature.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import kotlin.collections.emptySet

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "RedundantRequireNotNullCall",
    "RedundantSuppression", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SpellCheckingInspection")

class PaymentComponentBreakdownModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentComponentBreakdownModel>() {
  /**
   * Position in this list is the index that selectName returns, so "header" is 0 and "bonusList"
   * is 8. Reordering these names without changing the when branches in fromJson would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header",
        "total",
        "note",
        "originalPayOrPerHourTitle",
        "originalPayOrPerHourValue",
        "bonusTitle",
        "bonusValue",
        "footer",
        "bonusList")

  /**
   * One adapter serves all seven string fields. The "header" argument only names the field that
   * Moshi reports in its error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  /**
   * The parameterized List<BonusPayModel> type lets Moshi decode each element with the adapter it
   * resolves for BonusPayModel.
   */
  private val nullableListOfBonusPayModelAdapter: JsonAdapter<List<BonusPayModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BonusPayModel::class.java),
      emptySet(), "bonusList")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PaymentComponentBreakdownModel").append(')') }

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): PaymentComponentBreakdownModel {
    // Every local starts as null, so a key missing from the JSON leaves its field null. If a key
    // appears twice, the later value wins.
    var header: String? = null
    var total: String? = null
    var note: String? = null
    var originalPayOrPerHourTitle: String? = null
    var originalPayOrPerHourValue: String? = null
    var bonusTitle: String? = null
    var bonusValue: String? = null
    var footer: String? = null
    var bonusList: List<BonusPayModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. Such keys are skipped rather than
      // rejected.
      when (reader.selectName(options)) {
        0 -> header = nullableStringAdapter.fromJson(reader)
        1 -> total = nullableStringAdapter.fromJson(reader)
        2 -> note = nullableStringAdapter.fromJson(reader)
        3 -> originalPayOrPerHourTitle = nullableStringAdapter.fromJson(reader)
        4 -> originalPayOrPerHourValue = nullableStringAdapter.fromJson(reader)
        5 -> bonusTitle = nullableStringAdapter.fromJson(reader)
        6 -> bonusValue = nullableStringAdapter.fromJson(reader)
        // The stored footer goes into _footer unchanged. The "Total" fallback only appears once
        // the footer getter is read.
        7 -> footer = nullableStringAdapter.fromJson(reader)
        8 -> bonusList = nullableListOfBonusPayModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentComponentBreakdownModel(
        header = header,
        total = total,
        note = note,
        originalPayOrPerHourTitle = originalPayOrPerHourTitle,
        originalPayOrPerHourValue = originalPayOrPerHourValue,
        bonusTitle = bonusTitle,
        bonusValue = bonusValue,
        _footer = footer,
        bonusList = bonusList
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: PaymentComponentBreakdownModel?): Unit {
    if (value_ == null) {
      // A null model cannot be written. Callers must wrap this adapter with nullSafe to allow null
      // values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value_.total)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("originalPayOrPerHourTitle")
    nullableStringAdapter.toJson(writer, value_.originalPayOrPerHourTitle)
    writer.name("originalPayOrPerHourValue")
    nullableStringAdapter.toJson(writer, value_.originalPayOrPerHourValue)
    writer.name("bonusTitle")
    nullableStringAdapter.toJson(writer, value_.bonusTitle)
    writer.name("bonusValue")
    nullableStringAdapter.toJson(writer, value_.bonusValue)
    writer.name("footer")
    // The raw _footer is written, so a null footer stays null unless the footer getter was read
    // earlier.
    nullableStringAdapter.toJson(writer, value_._footer)
    writer.name("bonusList")
    nullableListOfBonusPayModelAdapter.toJson(writer, value_.bonusList)
    writer.endObject()
  }
}
