package com.landevo.listener

/**
 * Screen changes of the quiz flow.
 */
interface ITakingQuizNavigation : IBaseNavigator {
    fun goToTakingQuizScreen()
    fun openTakingQuizLandingPage()
    fun openUserGuide()
    fun goToJobList()
    fun goToHome()
    fun closeApplication()
    fun openAppGuideSummary()
}
