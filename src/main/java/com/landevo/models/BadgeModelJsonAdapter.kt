/*
 * Converts BadgeModel to and from JSON with Moshi, delegating each field to a per-type adapter.
 * fromJson reads keys by index into local variables and clears one bit of a mask for each key it
 * meets. If all eleven keys appeared, it calls the constructor directly. Otherwise it calls
 * Kotlin's synthetic defaults constructor through reflection, so absent fields take their declared
 * defaults. toJson writes all eleven keys from the raw fields, not from the merged getters.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgeModelJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeModel>() {

  /**
   * Key order fixes the index that selectName returns, so it must match the when branches in
   * fromJson, where 0 is "name" and 10 is "isSelected".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "icon_url",
      "badge_name", "badge_id", "badge_icon_url", "badge_description",
      "estimated_duration_in_minutes", "info_url", "badge_type", "isSelected")

  /**
   * One instance serves all six string fields; the last argument only names a property for Moshi's
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      kotlin.String::class.java, emptySet(), "name1")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
      Long::class.javaObjectType, emptySet(), "id1")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType, emptySet(), "estimatedDuration")

  private val nullableBadgeTypeAdapter: JsonAdapter<BadgeType?> = moshi.adapter(
      BadgeType::class.java, emptySet(), "badgeType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

  /**
   * Filled on the first use of the defaults path and reused afterwards; Volatile makes the cached
   * constructor visible across threads, and a race merely looks it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<BadgeModel>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BadgeModel").append(')') }

  override fun fromJson(reader: JsonReader): BadgeModel {
    var name1: String? = null
    var id1: Long? = null
    var iconURL1: String? = null
    var name2: String? = null
    var id2: Long? = null
    var iconURL2: String? = null
    var description: String? = null
    var estimatedDuration: Int? = null
    var infoUrl: String? = null
    var badgeType: BadgeType? = null
    var isSelected: Boolean? = false
    // All bits start set, and bit n is cleared when key n is read. For example, reading only
    // "name" and "badge_id" leaves 0xFFFFFFEE. A repeated key overwrites the earlier value and
    // clears the same bit again.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          id1 = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          iconURL1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          name2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          id2 = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          iconURL2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          estimatedDuration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          infoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          badgeType = nullableBadgeTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          // A JSON null here is rejected with an exception naming the field, because the property
          // is a non-null Boolean.
          isSelected = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffff800 has exactly bits 0 to 10 cleared, which holds only when every one of the eleven
    // keys appeared at least once.
    return if (mask0 == 0xfffff800.toInt()) {
      // Every parameter was present, invoke the constructor directly.
      BadgeModel(
          name1,
          id1,
          iconURL1,
          name2,
          id2,
          iconURL2,
          description,
          estimatedDuration,
          infoUrl,
          badgeType,
          isSelected!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BadgeModel> = this.constructorRef ?:
          BadgeModel::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java,
          BadgeType::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed unchanged: for each bit still set, the synthetic constructor replaces
      // that argument with the parameter's declared default, so the null or false placeholders for
      // missing keys are discarded. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          name1,
          id1,
          iconURL1,
          name2,
          id2,
          iconURL2,
          description,
          estimatedDuration,
          infoUrl,
          badgeType,
          isSelected,
          mask0,
          null
      )
    }
  }

  /**
   * A null top-level value is refused; a caller that needs to write null must wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BadgeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    // Writing raw fields means an object read from badge_* keys is written back under badge_*
    // keys, and the merged getters never appear in the output.
    nullableStringAdapter.toJson(writer, value_.name1)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id1)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconURL1)
    writer.name("badge_name")
    nullableStringAdapter.toJson(writer, value_.name2)
    writer.name("badge_id")
    nullableLongAdapter.toJson(writer, value_.id2)
    writer.name("badge_icon_url")
    nullableStringAdapter.toJson(writer, value_.iconURL2)
    writer.name("badge_description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("estimated_duration_in_minutes")
    nullableIntAdapter.toJson(writer, value_.estimatedDuration)
    writer.name("info_url")
    nullableStringAdapter.toJson(writer, value_.infoUrl)
    writer.name("badge_type")
    nullableBadgeTypeAdapter.toJson(writer, value_.badgeType)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
