/*
 * Converts PayDetailModel to and from JSON and hands the nested next_process object to the adapter
 * Moshi supplies for PayDetailNextProcessModel. fromJson tracks in a one-bit mask whether the key
 * appeared and picks the plain constructor or the cached defaults constructor to match. toJson
 * always writes the single key.
 */
package com.landevo.feature.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<PayDetailModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next_process")

  /**
   * This adapter is nullable, so an explicit null next_process is accepted and stored as null.
   */
  private val nullablePayDetailNextProcessModelAdapter: JsonAdapter<PayDetailNextProcessModel?> =
      moshi.adapter(PayDetailNextProcessModel::class.java, emptySet(), "nextProcess")

  /**
   * Caches the reflective constructor lookup across calls; volatile makes it visible to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<PayDetailModel>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PayDetailModel").append(')')
  }

  override fun fromJson(reader: JsonReader): PayDetailModel {
      var nextProcess: PayDetailNextProcessModel? = null
      reader.beginObject()
      // Bits still set mark properties missing from the JSON, which then take their defaults.
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys are skipped together with their values, so extra fields do not
                  // fail parsing.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  nextProcess = nullablePayDetailNextProcessModelAdapter.fromJson(reader)
                  mask0 = mask0 and 1.inv()
              }
          }
      }
      reader.endObject()
      // -1 with bit 0 cleared is -2, meaning next_process was present.
      if (mask0 == -2) {
          return PayDetailModel(
              nextProcess = nextProcess
          )
      }
      // Reached only when next_process is absent; bit 0 still being set makes the constructor use
      // the null default.
      @Suppress("LocalVariableName") val localConstructor: Constructor<PayDetailModel> = this.constructorRef
          ?: PayDetailModel::class.java.getDeclaredConstructor(PayDetailNextProcessModel::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          nextProcess,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: PayDetailModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("next_process")
      nullablePayDetailNextProcessModelAdapter.toJson(writer, value_.nextProcess)
      writer.endObject()
  }
}
