/*
 * Converts QuizRequestModel to and from a JSON object with the fields id and questions, handing
 * each field to an adapter taken from the given Moshi instance. Reading walks the object once,
 * matches names against a prebuilt options table and collects values in nullable locals. The model
 * is built only after the object closes. Writing emits both fields in a fixed order and rejects a
 * null model.
 */
package com.landevo.feature.lumos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.feature.quiz.model.OnboardQuizQuestion

public class QuizRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuizRequestModel>() {
    /**
     * The index order here sets the selectName results: 0 means id and 1 means questions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "questions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val listOfOnboardQuizQuestionAdapter:
            JsonAdapter<List<OnboardQuizQuestion>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        OnboardQuizQuestion::class.java), emptySet(), "questions")

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("QuizRequestModel").append(')')
        }

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): QuizRequestModel {
        var id: Int? = null
        var questions: List<OnboardQuizQuestion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A field that appears twice keeps its last value, and an explicit JSON null for
            // either field throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> questions = listOfOnboardQuizQuestionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("questions", "questions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field missing from the object throws here, so an empty object {} fails on id before
        // questions is checked.
        return QuizRequestModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            questions = questions ?: throw Util.missingProperty("questions", "questions",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: QuizRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("questions")
        listOfOnboardQuizQuestionAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
