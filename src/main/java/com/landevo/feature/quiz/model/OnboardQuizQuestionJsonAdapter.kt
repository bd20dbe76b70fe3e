/*
 * Converts between JSON objects and OnboardQuizQuestion values using Moshi, reading and writing
 * the nested answer list through a list adapter. fromJson records which of the six constructor
 * keys appeared in a bit mask and picks the primary or synthetic defaults constructor from it.
 * Only after construction does it set userAnswerQuestionIndex, a property outside the constructor.
 * toJson writes all seven keys in a fixed order.
 */
package com.landevo.feature.quiz.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON parser for [OnboardQuizQuestion]
 */
class OnboardQuizQuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardQuizQuestion>() {

  /**
   * Index order must match the when branches in fromJson; index 6 is the only key that is set
   * after construction and has no mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "answers",
      "is_submitted", "selected_answer_id", "any_answer_is_valid", "userAnswerQuestionIndex")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "questionID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "questionText")

  /**
   * Built for MutableList of the answer type, so each element is read and written through whatever
   * adapter Moshi resolves for OnboardQuizQuestionAnswer.
   */
  private val listOfOnboardQuizQuestionAnswerAdapter: JsonAdapter<List<OnboardQuizQuestionAnswer>>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
          OnboardQuizQuestionAnswer::class.java), emptySet(), "answers")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isSubmitted")

  @Volatile
  private var constructorRef: Constructor<OnboardQuizQuestion>? = null

  /**
   * Capacity 41: 21 characters of prefix, 19 of class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OnboardQuizQuestion").append(')') }

  override fun fromJson(reader: JsonReader): OnboardQuizQuestion {
    var question_id: Int? = 0
    var questionText: String? = null
    var answers: List<OnboardQuizQuestionAnswer>? = null
    var isSubmitted: Boolean? = false
    var user_answer_id: Int? = 0
    var isValid: Boolean? = false
    var userAnswerQuestionIndex: Int? = null
    // Starts all ones; keys 0 to 5 clear bits 1, 2, 4, 8, 16 and 32 in that order.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          question_id = intAdapter.fromJson(reader)
          if (question_id == null) {
            throw Util.unexpectedNull("questionID", "id", reader)
          }
          mask = mask and 1.inv()
        }
        1 -> {
          questionText = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // An explicit null list fails, while an absent key leaves the constructor default in
          // force.
          answers = listOfOnboardQuizQuestionAnswerAdapter.fromJson(reader)
          if (answers == null) {
            throw Util.unexpectedNull("answers", "answers", reader)
          }
          mask = mask and 4.inv()
        }
        3 -> {
          isSubmitted = booleanAdapter.fromJson(reader)
          if (isSubmitted == null) {
            throw Util.unexpectedNull("isSubmitted", "is_submitted", reader)
          }
          mask = mask and 8.inv()
        }
        4 -> {
          user_answer_id = intAdapter.fromJson(reader)
          if (user_answer_id == null) {
            throw Util.unexpectedNull("selectedAnswerId", "selected_answer_id", reader)
          }
          mask = mask and 16.inv()
        }
        5 -> {
          isValid = booleanAdapter.fromJson(reader)
          if (isValid == null) {
            throw Util.unexpectedNull("anyAnswerIsValid", "any_answer_is_valid", reader)
          }
          mask = mask and 32.inv()
        }
        // Null fails like the others, but no mask bit is cleared because this value goes to
        // neither constructor.
        6 -> {
          userAnswerQuestionIndex = intAdapter.fromJson(reader)
          if (userAnswerQuestionIndex == null) {
            throw Util.unexpectedNull("userAnswerQuestionIndex", "userAnswerQuestionIndex", reader)
          }
        }
      }
    }
    reader.endObject()
    // -64 means the six low bits are all cleared. If any_answer_is_valid is absent, bit 32 stays
    // set and mask is -32. The reflective path then passes the mask so Kotlin substitutes that
    // parameter's default, and the false placeholder in isValid is ignored.
    val result = if (mask == -64) {
      OnboardQuizQuestion(
          question_id!!,
          questionText,
          answers!!,
          isSubmitted!!,
          user_answer_id!!,
          isValid!!
      )
    } else {
      val localConstructorRef = this.constructorRef
      (localConstructorRef ?: run {
        OnboardQuizQuestion::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      }.also {
        constructorRef = it
      }).newInstance(question_id, questionText, answers, isSubmitted, user_answer_id, isValid, mask,
          null)
    }
    // Not a constructor parameter, so it is applied after construction
    result.userAnswerQuestionIndex = if (userAnswerQuestionIndex == null)
        // An absent key leaves the local null, so the value chosen during construction is kept.
        result.userAnswerQuestionIndex else userAnswerQuestionIndex

    return result
  }

  override fun toJson(writer: JsonWriter, value_: OnboardQuizQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.questionID)

    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.questionText)

    writer.name("answers")
    listOfOnboardQuizQuestionAnswerAdapter.toJson(writer, value_.answers)

    writer.name("is_submitted")
    booleanAdapter.toJson(writer, value_.isSubmitted)

    writer.name("selected_answer_id")
    intAdapter.toJson(writer, value_.selectedAnswerId)

    writer.name("any_answer_is_valid")
    booleanAdapter.toJson(writer, value_.anyAnswerIsValid)

    writer.name("userAnswerQuestionIndex")
    intAdapter.toJson(writer, value_.userAnswerQuestionIndex)

    writer.endObject()
  }
}
