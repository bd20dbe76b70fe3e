package com.landevo.listener

/**
 * Whether the user is in the middle of the onboarding quiz.
 */
interface ITakingQuizInfoManger : IBaseManagerInfo {
    fun isTakingQuiz(): Boolean
    fun updateTakingQuizState(isTakingQuiz: Boolean)
}
