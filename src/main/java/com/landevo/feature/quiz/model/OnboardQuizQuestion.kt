/*
 * Holds one quiz question parsed by Moshi: its answers, plus whether it was submitted, the
 * selected answer id and whether any answer counts as valid. Parcelling is written by hand, and
 * writeToParcel and createFromParcel must keep the same field order. userAnswerQuestionIndex lives
 * outside the constructor and outside the parcel, so a recreated question has index -1 and
 * isUserAnswerCorrect returns false, while selectedAnswerId survives.
 */
package com.landevo.feature.quiz.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardQuizQuestion(
    @Json(name = "id") val questionID: Int = 0,
    @Json(name = "text") val questionText: String? = null,
    @Json(name = "answers") val answers: List<OnboardQuizQuestionAnswer> = emptyList<OnboardQuizQuestionAnswer>(),
    @Json(name = "is_submitted") var isSubmitted: Boolean = false,
    @Json(name = "selected_answer_id") var selectedAnswerId: Int = -1,
    @Json(name = "any_answer_is_valid") var anyAnswerIsValid: Boolean = false
) : Parcelable {

    /**
     * Being declared in the class body, it is left out of the data class equals, hashCode and
     * copy.
     */
    var userAnswerQuestionIndex: Int = -1
        set(value) {
            // A negative value leaves selectedAnswerId unchanged; a value past the end of answers
            // throws. Example: answers with ids 10 and 20 and index 1 give selectedAnswerId 20.
            if (value > -1) {
                selectedAnswerId = answers[value].answerID
            }
            field = value
        }


    //Calculate if the user's answer is correct or not
    fun isUserAnswerCorrect(): Boolean {
        // Matches by position, not by selectedAnswerId; with index -1 no answer matches, and
        // anyAnswerIsValid is not consulted.
        for ((index, value) in answers.withIndex()) {
            if (value.correct && index == userAnswerQuestionIndex) return true
        }
        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionID)
        parcel.writeString(questionText)
        // The count is written first so createFromParcel knows how many answers to read back.
        parcel.writeInt(answers.size)
        for (i in answers) {
            i.writeToParcel(parcel, flags)
        }
        // Booleans are stored as 1 or 0 and restored with != 0.
        parcel.writeInt(if (isSubmitted) 1 else 0)
        parcel.writeInt(selectedAnswerId)
        parcel.writeInt(if (anyAnswerIsValid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Android's Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<OnboardQuizQuestion> {
        override fun createFromParcel(parcel: Parcel): OnboardQuizQuestion {
            // Arguments are read positionally, in exactly the order writeToParcel wrote them.
            return OnboardQuizQuestion(
                parcel.readInt(),
                parcel.readString(),
                ArrayList<OnboardQuizQuestionAnswer>().also { list ->
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        list.add(
                            OnboardQuizQuestionAnswer.createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OnboardQuizQuestion?> {
            return arrayOfNulls(size)
        }
    }


}
