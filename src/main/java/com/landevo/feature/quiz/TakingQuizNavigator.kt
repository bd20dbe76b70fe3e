/*
 * Carries out quiz navigation for a possibly null activity by adding quiz fragments to the back
 * stack, starting guide activities or handing off to shared utility helpers. The methods that use
 * the activity directly do nothing when it is null.
 */
package com.landevo.feature.quiz

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.landevo.activities.AppGuideFullScreenActivity
import com.landevo.activities.NewUserGuideFullScreenWebActivity
import com.landevo.fragments.takequiz.QuizLandingFragment
import com.landevo.listener.ITakingQuizNavigation
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.addFragment

class TakingQuizNavigator(private val activity: AppCompatActivity?): ITakingQuizNavigation {

    companion object {
        /**
         * Request code given to startActivityForResult for the user guide, so the activity's
         * result callback can match it.
         */
        const val HAND_BOOK_ACTIVITY_REQUEST_CODE = 0
    }

    override fun goToTakingQuizScreen() {
        activity?.let {
            it.addFragment(TakeQuizFragment(), addToBackStack = true, withAnimation = true)
        }
    }

    override fun openTakingQuizLandingPage() {
        activity?.let {
            it.addFragment(QuizLandingFragment(), addToBackStack = true, withAnimation = false)
        }
    }

    override fun openUserGuide() {
        activity?.let {
            val intent = Intent(it, NewUserGuideFullScreenWebActivity::class.java)
            // The guide gets the taking-quiz flag under isTakingQuizKey, read from
            // OnboardQuizManager at launch.
            val isTakingQuiz = isTakingQuiz()
            intent.putExtra("isTakingQuizKey", isTakingQuiz)
            it.startActivityForResult(intent, HAND_BOOK_ACTIVITY_REQUEST_CODE)
        }
    }

    override fun goToJobList() {
        Utils.goToNearByWithSpecificPage(activity, "wonolointernal://listview")
    }

    override fun goToHome() {
        KotlinUtils.goToHome(activity)
    }

    override fun closeApplication() {
        activity?.finishAffinity()
    }

    private fun isTakingQuiz(): Boolean {
        return OnboardQuizManager.isTakingQuiz()
    }

    override fun openAppGuideSummary() {
        activity?.let {
            val intent = Intent(it, AppGuideFullScreenActivity::class.java)
            it.startActivity(intent)
        }
    }
}
