/*
 * Builds a six-step onboarding checklist for the active user and publishes it through LiveData.
 * fetchLumosItems drives everything: it builds the items, counts the unfinished ones into
 * lumosStepsRemained, runs the completion hook when none remain, and then sets lumosItemsExpired.
 * The expiry check reads the count written just before it. The check-mark animation flag is a
 * plain field, not LiveData.
 */
package com.landevo.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.R
import com.landevo.base.WonoloHelper
import com.landevo.models.LumosItem
import com.landevo.models.SegmentIdentify
import com.landevo.utils.LogUtils
import com.landevo.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class LumosViewModel @Inject constructor(@ApplicationContext val context: Context) : ViewModel() {

    /**
     * Plain getter and setter over lumosAnimationShown; changing the flag notifies no observers.
     */
    fun isCheckMarkAnimationShown() = lumosAnimationShown

    fun setIsCheckMarkAnimationShown(isShow: Boolean) {
        lumosAnimationShown = isShow
    }

    private var lumosAnimationShown: Boolean = false
    val lumosListItems = MutableLiveData<ArrayList<LumosItem>>()
    /**
     * Starts at 0, which the completion and expiry checks read as "all done" until the first fetch
     * replaces it.
     */
    val lumosStepsRemained = MutableLiveData<Int?>(0)
    val surveyMonkeyResult = MutableLiveData<String?>(null)
    val lumosItemsExpired = MutableLiveData(false)

    fun fetchLumosItems() {
        lumosListItems.value = createLumosItems()
        // createLumosItems always returns a list, so this is the count of unfinished items, from 0
        // to 6.
        lumosStepsRemained.value = lumosListItems.value?.filter { !it.isFinished }?.size
        // Order matters: isLumosExpired branches on lumosStepsRemained, so the count must be set
        // first. isLumosComplete calls the completion cache on every fetch that finds no steps
        // left.
        isLumosComplete()
        isLumosExpired()
    }

    // Finished items come first, followed by the unfinished ones
    private fun createLumosItems(): ArrayList<LumosItem> {
        val finishedList = ArrayList<LumosItem>()
        val unfinishedList = ArrayList<LumosItem>()
        // This step counts as done only when system notifications are enabled and the user's
        // wonoloMode is also true.
        val isNotificationOn = Utils.notificationIsEnable(context) && Utils.getActiveUser().wonoloMode
        val item = LumosItem(
            context.getString(R.string.turn_on_notifications_lumos_header),
            context.getString(R.string.turn_on_notifications_lumos_desc),
            context.getString(R.string.turn_on_notifications_lumos_time),
            LumosDeepLink.NOTIFICATION_SCREEN,
            isNotificationOn
        )
        if (isNotificationOn) finishedList.add(item) else unfinishedList.add(item)

        // isPassedQuiz is nullable; null is treated as not passed, both for the item flag and for
        // sorting.
        val isPassQuiz = Utils.getActiveUser().isPassedQuiz
        val quizItem = LumosItem(
            context.getString(R.string.take_the_quiz_header),
            context.getString(R.string.take_quiz_lumos_description),
            context.getString(R.string.take_quiz_lumos_time),
            LumosDeepLink.TAKE_ONBOARDING_QUIZ,
            isPassQuiz ?: false
        )
        if (isPassQuiz == true) finishedList.add(quizItem) else unfinishedList.add(quizItem)

        // Payment counts as set only when a destination type exists and isNeedVerificationDocument
        // is false; a null flag counts as not set.
        val isPaymentExist =
            if (Utils.getActiveUser().paymentDestination?.type != null) (Utils.getActiveUser().paymentDestination?.isNeedVerificationDocument?.not()
                ?: false) else false
        val paymentItem = LumosItem(
            context.getString(R.string.set_payment_lumos_header),
            context.getString(R.string.set_payment_lumos_desc),
            context.getString(R.string.set_payment_lumos_time),
            LumosDeepLink.PAYMENT_SCREEN,
            isPaymentExist
        )
        if (isPaymentExist) finishedList.add(paymentItem) else unfinishedList.add(paymentItem)

        val attendClassItem = LumosItem(
            context.getString(R.string.attend_app_basics_lumos_header),
            context.getString(R.string.attend_app_basics_lumos_desc),
            context.getString(R.string.attend_app_basics_lumos_time),
            LumosDeepLink.ATTEND_CLASS_SCREEN,
            isUserAttendOnlineClass()
        )
        // isUserAttendOnlineClass runs a second time here, so the flag and the sort each read the
        // badges separately.
        if (isUserAttendOnlineClass()) finishedList.add(attendClassItem) else unfinishedList.add(
            attendClassItem
        )

        val hasSurveyMonkeyResult = WonoloHelper.getCachedDataForSurveyMonkey(context)
        val addPreferenceItem = LumosItem(
            context.getString(R.string.add_preferences_lumos_header),
            context.getString(R.string.add_preferences_lumos_desc),
            context.getString(R.string.add_preferences_lumos_time),
            LumosDeepLink.ADD_PREFERENCES_SCREEN,
            WonoloHelper.getCachedDataForSurveyMonkey(context)
        )
        if (hasSurveyMonkeyResult) finishedList.add(addPreferenceItem) else unfinishedList.add(
            addPreferenceItem
        )

        // The last step has an empty time string, unlike the others.
        val hasCompleted1stJob = Utils.getActiveUser().completedJobs > 0
        val completeFirstJobItem = LumosItem(
            context.getString(R.string.complete_first_job_lumos_header),
            context.getString(R.string.complete_first_job_lumos_desc),
            "",
            LumosDeepLink.JOB_LIST_SCREEN,
            hasCompleted1stJob
        )
        if (hasCompleted1stJob) finishedList.add(completeFirstJobItem) else unfinishedList.add(
            completeFirstJobItem
        )

        // Each group keeps the fixed build order. For example, if only notifications and the quiz
        // are done, the list reads notifications, quiz, payment, class, preferences, first job.
        val itemList = ArrayList<LumosItem>()
        itemList.addAll(finishedList)
        itemList.addAll(unfinishedList)
        return itemList
    }

    /**
     * Done when any badge has WONOLO_GRADUATE_BADGE_ID; a null badge list counts as not attended.
     */
    private fun isUserAttendOnlineClass() =
        Utils.getActiveUser().badges?.find { it.id == WONOLO_GRADUATE_BADGE_ID } != null

    // Always expired for CA users and the lower pool; otherwise depends on completion age or registration/job counts
    private fun isLumosExpired() {
        val activeUser = Utils.getActiveUser()
        // A null mailing state compares as an empty string, so it is not CA.
        val isCAState = (activeUser.mailingState ?: "") == "CA"
        val isLowerPool = SegmentIdentify.getInstance().isLowerPool
        if (isCAState || isLowerPool)
            lumosItemsExpired.value = true
        else if (lumosStepsRemained.value == 0) {
            val daySinceCompletedLumos =
                WonoloHelper.getCachedDataForDaysSinceLumosCompleted(context)
            LogUtils.debug("lumosLog daySinceCompletedLumos", daySinceCompletedLumos.toString())
            lumosItemsExpired.value = daySinceCompletedLumos > DAYS_UNTIL_EXPIRE
        } else
            lumosItemsExpired.value =
                Utils.getActiveUser().daysSinceRegister > DAYS_SINCE_REGISTER_FOR_EXPIRATION ||
                        Utils.getActiveUser().completedJobs >= NUM_JOBS_COMPLETED_FOR_EXPIRATION
    }

    private fun isLumosComplete() {
        if (lumosStepsRemained.value == 0) {
            WonoloHelper.cacheCurrentDayLumosIsCompleted(context)
        }
    }

    /**
     * Day and job thresholds used by isLumosExpired, plus the badge id that marks the class as
     * attended.
     */
    companion object {
        const val NUM_JOBS_COMPLETED_FOR_EXPIRATION = 3
        const val DAYS_SINCE_REGISTER_FOR_EXPIRATION = 56
        const val WONOLO_GRADUATE_BADGE_ID = 2516L
        const val DAYS_UNTIL_EXPIRE = 7
    }
}
