/*
 * Converts PayDetailNextProcessModel to and from JSON with two non-null string fields. fromJson
 * accepts missing keys, which take the empty-string defaults, but throws when either key holds an
 * explicit null. A bit mask records which keys appeared and decides between the plain constructor
 * and the cached defaults constructor. toJson writes both keys in fixed order.
 */
package com.landevo.feature.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayDetailNextProcessModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayDetailNextProcessModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("button_name", "link")

  /**
   * One non-null String adapter serves both fields, since they share the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textButton")

  @Volatile
  private var constructorRef: Constructor<PayDetailNextProcessModel>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PayDetailNextProcessModel").append(')')
  }

  override fun fromJson(reader: JsonReader): PayDetailNextProcessModel {
      var textButton: String? = null
      var linkAction: String? = null
      reader.beginObject()
      // Bits still set mark properties missing from the JSON, which then take their defaults.
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  textButton = stringAdapter.fromJson(reader)
                  // A present key with a null value fails here, unlike a missing key, which falls
                  // back to the default.
                  if (textButton == null) {
                      throw Util.unexpectedNull("textButton", "button_name", reader)
                  }
                  mask0 = mask0 and 1.inv()
              }
              1 -> {
                  linkAction = stringAdapter.fromJson(reader)
                  if (linkAction == null) {
                      throw Util.unexpectedNull("linkAction", "link", reader)
                  }
                  mask0 = mask0 and 2.inv()
              }
          }
      }
      reader.endObject()
      // Both bits cleared gives -4, so both strings were read and are non-null, which makes the
      // casts below hold.
      if (mask0 == -4) {

          return PayDetailNextProcessModel(
              textButton = textButton as String,
              linkAction = linkAction as String
          )
      }
      // Missing keys reach this path; for example, reading only link gives mask -3, and bit 0
      // still being set makes textButton take its empty-string default despite the null passed.
      @Suppress("LocalVariableName") val localConstructor: Constructor<PayDetailNextProcessModel> =
          this.constructorRef ?:
          PayDetailNextProcessModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          textButton,
          linkAction,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: PayDetailNextProcessModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("button_name")
      stringAdapter.toJson(writer, value_.textButton)
      writer.name("link")
      stringAdapter.toJson(writer, value_.linkAction)
      writer.endObject()
  }
}
