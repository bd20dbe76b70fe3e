/*
 * An entry screen built on the signup activity that slides up either the job location question or
 * the inactive market notice, depending on the zip code update timing. Backing out of its first
 * screen closes the activity and ends the process.
 */
package com.landevo.activities

import com.landevo.R
import com.landevo.base.WonoloHelper
import com.landevo.fragments.onboard.SentryInactiveMarketFragment
import com.landevo.fragments.signup.WhereIsYourJobFragment
import com.landevo.utils.Utils
import com.landevo.utils.addFragment
import kotlin.system.exitProcess

class SentryActivity : SignUpActivity() {

    /**
     * Twenty-eight days in seconds: 60 × 60 × 24 × 28 = 2,419,200.
     */
    private val defaultTimeToDisplayZipcodeScreen = 60 * 60 * 24 * 28

    override fun setupToolbarColor() {
        initializeLightActionBar()
        initializeLightStatusBar()
    }

    override fun onCreateActivity() {
        setContentView(R.layout.activity_sentry)
        initToolbar()
        initializeData()

        if (isDisplayZipCodeScreen()) {
            addFragment(WhereIsYourJobFragment(), isAnimate = true, enterAnim = R.anim.slide_up, exitAnim = R.anim.slide_down)
        } else {
            addFragment(
                SentryInactiveMarketFragment(),
                isAnimate = true,
                enterAnim = R.anim.slide_up,
                exitAnim = R.anim.slide_down
            )
        }
    }

    override fun onBackPressed() {
        // With one entry or none, the only fragment left is the one added in onCreateActivity, so
        // back exits rather than popping it and leaving an empty container.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
            exitProcess(-1)
        } else {
            super.onBackPressed()
        }
    }

    private fun isDisplayZipCodeScreen(): Boolean {
        return Utils.getCurrentTimeSeconds() >
                (defaultTimeToDisplayZipcodeScreen + WonoloHelper.getDaysSinceZipCodeUpdate(this))
    }
}
