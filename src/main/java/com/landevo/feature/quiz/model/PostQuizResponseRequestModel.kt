/*
 * Moshi request body pairing a quiz id with the chosen answer for each question, written under the
 * keys quiz_id and answers_attributes.
 */
package com.landevo.feature.quiz.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request model carrying a quiz's answers
 */
@JsonClass(generateAdapter = true)
data class PostQuizResponseRequestModel(
  @Json(name = "quiz_id") val quizId: Int,
  @Json(name = "answers_attributes") val answers: List<PostQuizAnswersModel>
) {

  /**
   * One entry per answered question.
   */
  @JsonClass(generateAdapter = true)
  data class PostQuizAnswersModel(
    @Json(name = "question_id") val questionID: Int,
    @Json(name = "answer_id") var selectedAnswerId: Int
  )
}
