/*
 * Decides when to prompt for a store rating and when to show a referral dialog, and publishes each
 * decision through LiveData flags. Each decision adds a fixed interval to a timestamp stored in
 * private SharedPreferences and compares the result with the current time in seconds. It also
 * requires a minimum job count from the active user. Callers first run the matching update method
 * to compute a flag, then call the matching 'displayed' method after showing the prompt, which
 * stores a new timestamp and restarts the interval. Flags are written with setValue, so these
 * methods must run on the main thread.
 */
package com.landevo.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.landevo.utils.LogUtils
import com.landevo.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StarPowerRepository {

    /**
     * 90 days in seconds: 3600 * 24 * 90 = 7,776,000. The stored timestamps are also in seconds.
     */
    private val timeUntilNextRatingInSeconds = 3600L * 24 * 90 // 90 days to show app rating
    /**
     * 42 days in seconds: 3600 * 24 * 42 = 3,628,800.
     */
    private var timeUntilNextReferralInSeconds = 3600L * 24 * 42 // Every 42 days to show referral alert

    private val prefs: SharedPreferences
    /**
     * One editor is created here and reused by both 'displayed' methods. Each put is followed by
     * apply, which writes asynchronously.
     */
    private val editor: SharedPreferences.Editor

    val doShowAppRating: MutableLiveData<Boolean> = MutableLiveData()
    val doShowReferralDialog: MutableLiveData<Boolean> = MutableLiveData()

    val displayAppRatingType = MutableLiveData(DisplayRatingType.ALL)

    val context: Context

    @Inject
    constructor(@ApplicationContext context: Context) {
        this.context = context
        prefs = context.getSharedPreferences(APP_REVIEW_KEY, Context.MODE_PRIVATE)
        editor = prefs.edit()
        // Both flags start false, so observers see a defined value before any check runs.
        doShowAppRating.value = false
        doShowReferralDialog.value = false
    }


    //================================================================================
    // App Rating
    //================================================================================
    enum class DisplayRatingType {
        POST_REQUESTOR_RATING, POST_JOB_ACCEPT, ALL, NONE
    }

    fun updateStarRatingShowStatus() {

        val currentTimeStamp = System.currentTimeMillis() / 1000
        val previousTimestamp = prefs.getLong(LAST_REVIEW_TIMESTAMP_KEY, 0)

        // With no stored timestamp, the default of 0 makes the time test pass, so only
        // approvedJobs >= 3 gates a first prompt. Otherwise, a prompt shown at 1,000,000 can
        // return only after 8,776,000.
        val doShowReview =
            currentTimeStamp > previousTimestamp + timeUntilNextRatingInSeconds && Utils.getActiveUser().approvedJobs >= 3
        doShowAppRating.value = doShowReview

        LogUtils.debug("StarPowerRepository", "currentTimeStamp - App Rating:  $currentTimeStamp")
        LogUtils.debug(
            "StarPowerRepository",
            "previousTimestamp - App Rating: $previousTimestamp"
        )

        LogUtils.debug(
            "StarPowerRepository",
            "currentTimeStamp - previousTimestamp - App Rating:" + (currentTimeStamp - previousTimestamp)
        )
    }


    fun appRatingDisplayed() {
        val currentTimeStamp = System.currentTimeMillis() / 1000
        // Storing the current time restarts the 90-day window. Clearing the flag keeps observers
        // from showing the prompt again.
        editor.putLong(LAST_REVIEW_TIMESTAMP_KEY, currentTimeStamp)
        editor.apply()
        doShowAppRating.value = false
    }

    //================================================================================
    // Referral Dialog
    //================================================================================

    fun doShowReferralDialog() {

        val currentTimeStamp = System.currentTimeMillis() / 1000
        val previousTimestamp = prefs.getLong(LAST_REFERRAL_TIMESTAMP_KEY, 0)

        // This uses the same time test as the rating check, but with the 42-day window and a
        // strict count: 3 completed jobs fail and 4 pass.
        val doShowReferral =
            currentTimeStamp > previousTimestamp + timeUntilNextReferralInSeconds && Utils.getActiveUser().completedJobs > 3
        doShowReferralDialog.value = doShowReferral

        LogUtils.debug("StarPowerRepository", "currentTimeStamp - Referral:  $currentTimeStamp")
        LogUtils.debug("StarPowerRepository", "previousTimestamp - Referral: $previousTimestamp")
        LogUtils.debug(
            "StarPowerRepository",
            "mTimeUntilNextReferralInSeconds - Referral: $timeUntilNextReferralInSeconds"
        )

        LogUtils.debug(
            "StarPowerRepository",
            "currentTimeStamp - previousTimestamp - Referral:" + (currentTimeStamp - previousTimestamp)
        )
    }

    fun appReferralDisplayed() {
        val currentTimeStamp = System.currentTimeMillis() / 1000
        // Only the timestamp is stored here. doShowReferralDialog keeps its current value until
        // the next check recomputes it.
        editor.putLong(LAST_REFERRAL_TIMESTAMP_KEY, currentTimeStamp)
        editor.apply()
    }

    companion object {
        private const val APP_REVIEW_KEY = "kAppReview"
        private const val LAST_REVIEW_TIMESTAMP_KEY = "kLastReviewTimestamp"
        private const val LAST_REFERRAL_TIMESTAMP_KEY = "kLastReferralTimestamp"
    }
}
