/*
 * Converts PostQuizResponseRequestModel.PostQuizAnswersModel to and from a JSON object keyed
 * question_id and answer_id using Moshi. The constructor takes one Int adapter from the supplied
 * Moshi, and both directions use it for both fields. fromJson accepts keys in any order, skips
 * unknown keys and requires both, while toJson always writes question_id before answer_id.
 */
package com.landevo.feature.quiz.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostQuizResponseRequestModel_PostQuizAnswersModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostQuizResponseRequestModel.PostQuizAnswersModel>() {
  /**
   * Positions match the when-branches: 0 is question_id, 1 is answer_id, and any other key gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question_id", "answer_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "questionID")

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("PostQuizResponseRequestModel.PostQuizAnswersModel")
      .append(')') }

  override fun fromJson(reader: JsonReader): PostQuizResponseRequestModel.PostQuizAnswersModel {
    var questionID: Int? = null
    var selectedAnswerId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> questionID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionID",
            "question_id", reader)
        // The JSON key answer_id fills the property selectedAnswerId. A repeated key keeps its
        // last value, and a JSON null throws.
        1 -> selectedAnswerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedAnswerId",
            "answer_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so construction throws missingProperty instead of
    // building a partial answer.
    return PostQuizResponseRequestModel.PostQuizAnswersModel(
        questionID = questionID ?: throw Util.missingProperty("questionID", "question_id", reader),
        selectedAnswerId = selectedAnswerId ?: throw Util.missingProperty("selectedAnswerId",
            "answer_id", reader)
        )
  }

  override
      fun toJson(writer: JsonWriter, value_: PostQuizResponseRequestModel.PostQuizAnswersModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question_id")
    intAdapter.toJson(writer, value_.questionID)
    writer.name("answer_id")
    intAdapter.toJson(writer, value_.selectedAnswerId)
    writer.endObject()
  }
}
