/*
 * Converts between JSON objects and OnboardQuizQuestionAnswer values using Moshi. fromJson reads
 * keys in any order and records which ones appeared in a bit mask. It then builds the value
 * through the primary constructor when every key was present, or through the cached synthetic
 * defaults constructor otherwise. toJson writes the five keys back in a fixed order through the
 * shared per-type adapters.
 */
package com.landevo.feature.quiz.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi parser for [OnboardQuizQuestionAnswer]
 */
class OnboardQuizQuestionAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardQuizQuestionAnswer>() {

  /**
   * Key order here fixes the indices selectName returns, so the when branches in fromJson and the
   * mask bits must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "correct", "hint",
      "pro_tip")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "answerID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "answerText")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "correct")

  /**
   * Looked up by reflection the first time an object lacks a key, then reused; threads racing on
   * that first lookup may each fetch it.
   */
  @Volatile
  private var constructorRef: Constructor<OnboardQuizQuestionAnswer>? = null

  /**
   * Capacity 47 is the exact length: 21 characters of prefix, 25 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OnboardQuizQuestionAnswer").append(')') }

  override fun fromJson(reader: JsonReader): OnboardQuizQuestionAnswer {
    var answerID: Int? = 0
    var answerText: String? = null
    var correct: Boolean? = false
    // Starts with all bits set; each key seen clears its bit, 1 for id through 16 for pro_tip.
    var mask = -1
    var hint: String? = null
    var proTip: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          answerID = intAdapter.fromJson(reader)
          // id and correct map to non-null types, so an explicit JSON null fails here instead of
          // at construction.
          if (answerID == null) {
            throw Util.unexpectedNull("answerID", "id", reader)
          }
          mask = mask and 1.inv()
        }
        1 -> {
          answerText = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          correct = booleanAdapter.fromJson(reader)
          if (correct == null) {
            throw Util.unexpectedNull("correct", "correct", reader)
          }
          mask = mask and 4.inv()
        }
        3 -> {
          hint = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          proTip = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
      }
    }
    reader.endObject()
    // -32 means bits 1 through 16 are all cleared, so every key was present. If only hint is
    // missing, bit 8 stays set, mask is -24, and the synthetic constructor receives it so Kotlin
    // applies hint's declared default.
    return if (mask == -32) {
      OnboardQuizQuestionAnswer(answerID!!, answerText, correct!!, hint, proTip)
    } else {
      val localConstructorRef = this.constructorRef
      (if (localConstructorRef == null) {
        val newLocalConstructor =
            OnboardQuizQuestionAnswer::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newLocalConstructor
        newLocalConstructor
      } else {
        localConstructorRef
      }).newInstance(answerID, answerText, correct, hint, proTip, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnboardQuizQuestionAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.answerID)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.answerText)
    writer.name("correct")
    booleanAdapter.toJson(writer, value_.correct)
    writer.name("hint")
    nullableStringAdapter.toJson(writer, value_.hint)
    writer.name("pro_tip")
    nullableStringAdapter.toJson(writer, value_.proTip)
    writer.endObject()
  }
}
