/*
 * A process-wide singleton that holds a single onboarding quiz. downloadQuizIfNeeded fetches it on
 * an IO thread, copies each question into an OnboardQuizQuestion, stores the quiz id, and reports
 * to the handler on the main thread. Once the list is loaded, later calls succeed at once without
 * a request. Query methods read questions by index and return null, false or 0 when nothing is
 * loaded or the index is out of range. getQuizRequestData packs each question's id and selected
 * answer for submission.
 */
package com.landevo.feature.quiz

import com.squareup.moshi.Moshi
import com.landevo.feature.quiz.model.OnboardQuizManagerHandler
import com.landevo.feature.quiz.model.OnboardQuizQuestion
import com.landevo.feature.quiz.model.PostQuizResponseRequestModel
import com.landevo.network.InternalApi
import com.landevo.network.model.responseError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

object OnboardQuizManager {

    private var isTakingQuiz = false
    private lateinit var disposable : Disposable
    fun setTakingQuiz( isTaking: Boolean) {
        this.isTakingQuiz = isTaking
    }

    /**
     * Stays 0 until a download succeeds.
     */
    private var quizId = 0

    fun isTakingQuiz(): Boolean {
        return isTakingQuiz
    }

    private var questions: ArrayList<OnboardQuizQuestion>? = null

    fun getQuizRequestData(): PostQuizResponseRequestModel {
        // With no loaded questions this yields an empty answer list, paired with whatever quizId
        // holds.
        val postQuizResponseRequestArray: List<PostQuizResponseRequestModel.PostQuizAnswersModel> =
            questions?.map { currentQuestion ->
                PostQuizResponseRequestModel.PostQuizAnswersModel(questionID = currentQuestion.questionID, selectedAnswerId = currentQuestion.selectedAnswerId) } ?: emptyList()
        return PostQuizResponseRequestModel(quizId = quizId, answers = postQuizResponseRequestArray)
    }

    fun clearCache() {
        setTakingQuiz(false)
        // Only the user's answer index is reset (-1 means unanswered). The questions stay cached,
        // so the next downloadQuizIfNeeded skips the network.
        questions?.forEach { question ->
            question.userAnswerQuestionIndex = -1
        }
    }

    fun downloadQuizIfNeeded(handler: OnboardQuizManagerHandler, internalApi: InternalApi, moshi: Moshi) {
        if(questions != null) {
            handler.onSuccess()
        } else {

            disposable = internalApi.getQuiz().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { quizRequestModel ->

                        //copy each question of the quiz response into a new OnboardQuizQuestion
                        quizId = quizRequestModel.id
                        // A fresh list replaces any earlier one before the copies are added.
                        questions = ArrayList()
                        for (question in quizRequestModel.questions) {
                            val newQuizQuestion = OnboardQuizQuestion(
                                question.questionID,
                                question.questionText,
                                question.answers,
                                question.isSubmitted,
                                question.selectedAnswerId,
                                question.anyAnswerIsValid
                            )
                            questions?.add(newQuizQuestion)
                        }
                        // Called only after every question is copied, so the handler sees a
                        // complete list.
                        handler.onSuccess()
                    },
                    { throwable ->
                        handler.onFailure(responseError(throwable, moshi))
                    },
                )
        }
    }

    fun numberOfQuestions(): Int {
        return questions?.size ?: 0
    }

    fun getQuestion(index: Int): OnboardQuizQuestion? {
        // getOrNull turns a negative or too-large index, or an unloaded list, into null.
        return questions?.getOrNull(index)
    }

    fun getQuestions(): ArrayList<OnboardQuizQuestion>? {
        return this.questions
    }

    fun isUserAnsweredCorrectAndSubmitted(index: Int): Boolean {
        val question = getQuestion(index)
        if (question == null) {
            return false
        } else {
            // All three must hold: an answer was chosen, it is correct, and the question is marked
            // submitted.
            return question.userAnswerQuestionIndex > -1 && question.isUserAnswerCorrect() && question.isSubmitted
        }
    }

    fun isUserAnsweredButNotSubmitted(index: Int): Boolean {
        if (index > -1) {
            val question = getQuestion(index)
            // True for a chosen answer that has not been submitted yet. A negative index or a
            // missing question gives false.
            return question != null && question.userAnswerQuestionIndex > -1 && !question.isSubmitted
        } else {
            return false
        }
    }

}
