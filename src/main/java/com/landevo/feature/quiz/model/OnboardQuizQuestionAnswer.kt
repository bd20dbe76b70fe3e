/*
 * Holds one answer option of a quiz question, read by Moshi from its JSON keys. It is parcelled by
 * hand, and OnboardQuizQuestion nests these writes and reads inside its own parcel. Being a plain
 * class rather than a data class, two instances with equal values are still unequal.
 */
package com.landevo.feature.quiz.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OnboardQuizQuestionAnswer(
    @Json(name = "id") val answerID: Int = 0,
    @Json(name = "text") val answerText: String? = null,
    @Json(name = "correct") val correct: Boolean = false,
    @Json(name = "hint") val hint: String? = null,
    @Json(name = "pro_tip") val proTip: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(answerID)
        // Nullable strings pass through Parcel writeString and readString intact, null included.
        parcel.writeString(answerText)
        // Stored as 1 or 0 and decoded with != 0 in createFromParcel.
        parcel.writeInt(if (correct) 1 else 0)
        parcel.writeString(hint)
        parcel.writeString(proTip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardQuizQuestionAnswer> {
        override fun createFromParcel(parcel: Parcel): OnboardQuizQuestionAnswer {
            // Must read in the same order as writeToParcel: id, text, correct, hint, pro tip.
            return OnboardQuizQuestionAnswer(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnboardQuizQuestionAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
