/*
 * Holds a quiz id and its question list, read from JSON through Moshi and passed between Android
 * components as a Parcelable written by hand.
 */
package com.landevo.feature.lumos.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.feature.quiz.model.OnboardQuizQuestion

@JsonClass(generateAdapter = true)
data class QuizRequestModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "questions")
    val questions: List<OnboardQuizQuestion>,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizRequestModel> = object: Parcelable.Creator<QuizRequestModel> {
            override fun createFromParcel(parcel: Parcel): QuizRequestModel {
                val id = parcel.readInt()
                // This is the count written by writeToParcel, and the questions follow in written
                // order, so the two methods must change together.
                val questionsSize = parcel.readInt()
                val questions = ArrayList<OnboardQuizQuestion>(questionsSize)
                repeat(questionsSize) {
                    questions.add(OnboardQuizQuestion.CREATOR.createFromParcel(parcel))
                }
                return QuizRequestModel(id, questions)
            }

            override fun newArray(size: Int): Array<QuizRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the id, then the question count, then each question's parcel data; two questions
        // give int id, int 2, question 0, question 1.
        out.writeInt(id)
        out.writeInt(questions.size)
        for (question in questions) {
            question.writeToParcel(out, flags)
        }
    }
}
