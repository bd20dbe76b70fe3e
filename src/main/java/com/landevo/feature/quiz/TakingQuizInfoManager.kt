/*
 * Exposes OnboardQuizManager's taking-quiz flag through ITakingQuizInfoManger, writing it only
 * when the requested value differs from the current one.
 */
package com.landevo.feature.quiz

import com.landevo.listener.ITakingQuizInfoManger

class TakingQuizInfoManager: ITakingQuizInfoManger {

    override fun isTakingQuiz(): Boolean {
        return OnboardQuizManager.isTakingQuiz()
    }

    override fun updateTakingQuizState(isTakingQuiz: Boolean) {
        if (OnboardQuizManager.isTakingQuiz() != isTakingQuiz) {
            OnboardQuizManager.setTakingQuiz(isTakingQuiz)
        }
    }
}
