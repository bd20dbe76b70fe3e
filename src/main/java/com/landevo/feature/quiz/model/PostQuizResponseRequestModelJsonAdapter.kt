/*
 * Converts PostQuizResponseRequestModel to and from a JSON object keyed quiz_id and
 * answers_attributes using Moshi. The constructor takes an Int adapter and a list adapter from the
 * supplied Moshi, and both directions hand field values to them. fromJson accepts keys in any
 * order, skips unknown keys and requires both fields, while toJson always writes quiz_id first.
 */
package com.landevo.feature.quiz.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostQuizResponseRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostQuizResponseRequestModel>() {
  /**
   * Positions here match the when-branches in fromJson: 0 is quiz_id, 1 is answers_attributes, and
   * selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quiz_id", "answers_attributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "quizId")

  /**
   * The parameterized type makes Moshi resolve List<PostQuizAnswersModel> rather than a raw List.
   */
  private val listOfPostQuizAnswersModelAdapter:
      JsonAdapter<List<PostQuizResponseRequestModel.PostQuizAnswersModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PostQuizResponseRequestModel.PostQuizAnswersModel::class.java), emptySet(), "answers")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PostQuizResponseRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): PostQuizResponseRequestModel {
    var quizId: Int? = null
    var answers: List<PostQuizResponseRequestModel.PostQuizAnswersModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quizId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quizId",
            "quiz_id", reader)
        // A repeated key overwrites the earlier value, so the last occurrence wins, and a JSON
        // null throws at once.
        1 -> answers = listOfPostQuizAnswersModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("answers", "answers_attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the object are still null here and raise missingProperty, which names both
    // the property and the JSON key.
    return PostQuizResponseRequestModel(
        quizId = quizId ?: throw Util.missingProperty("quizId", "quiz_id", reader),
        answers = answers ?: throw Util.missingProperty("answers", "answers_attributes", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: PostQuizResponseRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quiz_id")
    intAdapter.toJson(writer, value_.quizId)
    writer.name("answers_attributes")
    listOfPostQuizAnswersModelAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
