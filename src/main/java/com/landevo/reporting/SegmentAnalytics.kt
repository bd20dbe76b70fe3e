/*
 * Builds property maps for analytics events and user traits, then hands them to SegmentUtils or to
 * the Segment Analytics client. Each event method fills a HashMap with string keys, picks an
 * AnalyticsConstants.EventType and passes both on with the application context. identify reads the
 * active user from Utils and copies each field two ways: into a Segment Traits object and onto the
 * SegmentIdentify singleton. It then sends the traits through Analytics.with(context).identify,
 * keyed by the user's id string. resetTracking only delegates to SegmentUtils.
 */
package com.landevo.reporting

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import com.landevo.base.UserOnboardState
import com.landevo.models.CardModel
import com.landevo.models.SegmentIdentify
import com.landevo.models.UserModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.LogUtils
import com.landevo.utils.SegmentUtils
import com.landevo.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SegmentAnalytics @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Copies the incoming map into a new HashMap<String?, Any?>, so a read-only map or one with a
     * different value type can still be passed to SegmentUtils.
     */
    fun trackingSegmentObject(eventType: AnalyticsConstants.EventType, map: Map<out String?, *>) {
        SegmentUtils.trackingSegmentObject(context, eventType, HashMap<String?, Any?>(map))
    }

    //Used for tracking events that have only one tracking property
    fun trackingSegment(eventType: AnalyticsConstants.EventType, eventKey: String, eventValue: String) {
        val hashMap = HashMap<String?, Any?>().apply {
            // Only the value goes through formatString; the key is stored as given. For example,
            // "Internet_Error" becomes "internet_error".
            put(eventKey, formatString(eventValue))
        }
        trackingSegmentObject(eventType, hashMap)
    }

    /**
     * Returns an empty string for null or for text that KotlinUtils.textIsNotEmpty rejects;
     * otherwise it lowercases using the device's default locale.
     */
    private fun formatString(string: String?): String {
        return if (KotlinUtils.textIsNotEmpty(string)) string?.lowercase(Locale.getDefault()) ?: "" else ""
    }

    /**
     * Calls SegmentUtils directly instead of trackingSegmentObject, so this map is not copied
     * first; card objectId and title are sent unformatted.
     */
    fun trackSmartCardClick(entry: CardModel, smartCardType: String) {

        val props = HashMap<String?, Any?>().apply {
            put("name", smartCardType)
            put("smartcard_id", entry.objectId)
            put("button_data", entry.title)
        }
        SegmentUtils.trackingSegmentObject(context, AnalyticsConstants.EventType.EVENT_CLICK, props)
    }

    fun trackingErrorLoadJob(type: String) {
        val properties = HashMap<String?, Any?>().apply {
            // The dialog name is fixed for every call; only the type value comes from the caller.
            put("dialog", "job_details_withdrawal_policy")
            put("type", type)
        }
        SegmentUtils.trackingSegmentObject(context, AnalyticsConstants.EventType.EVENT_VIEWED_DIALOG, properties)
    }

    fun trackingTogglingPushNotification(enabled: Boolean) {
        val hashMap = HashMap<String?, Any?>()

        if (enabled)
            hashMap.apply { put("result", "yes") }
        else
            hashMap.apply { put("result", "no") }

        hashMap.apply { put("name", "notifications") }

        // Sends the app-level toggle first, then a second EVENT_TOGGLE for the system setting, so
        // each call produces two events.
        trackingSegmentObject(AnalyticsConstants.EventType.EVENT_TOGGLE, hashMap)
        trackSystemNotificationStatus()
    }

    /**
     * Track whether system notifications are enabled
     */
    private fun trackSystemNotificationStatus() {
        val props: HashMap<String?, Any?> = hashMapOf()

        // Reads the device's notification state at call time, independent of the value the caller
        // passed to trackingTogglingPushNotification.
        if (Utils.notificationIsEnable(context))
            props["result"] = "yes"
        else
            props["result"] = "no"

        props["name"] = "system_notification"

        SegmentUtils.trackingSegmentObject(context, AnalyticsConstants.EventType.EVENT_TOGGLE, props)
    }

    fun sendInterstitialLoyaltyClickEvent(eventResult: String) {
        val hashMap = HashMap<String?, Any?>()
        hashMap.apply { put("name", "interstitial_loyalty_program") }
        // eventResult is sent unchanged and is not lowercased, unlike values passed through
        // trackingSegment.
        hashMap.apply { put("result", eventResult) }
        trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, hashMap)
    }

    fun trackJobAction(jobAction: String, jobId: Long, source: String, sort: String?) {
        val props = HashMap<String?, Any?>().apply {
            put("job_request_id", jobId)
            // sort is put even when null, while source is added only when non-empty; for example,
            // ("start", 42, "", null) sends {job_request_id=42, sort=null, name=start_job}.
            put("sort", sort)
            if (KotlinUtils.textIsNotEmpty(source)) put("source", source)
        }
        // Only "start" and "complete" send an event; any other jobAction builds the map and then
        // drops it.
        when (jobAction) {
            "start" -> {
                props["name"] = "start_job"
                trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, props)
            }
            "complete" -> {
                props["name"] = "complete_job"
                trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, props)
            }
        }
    }

    fun trackNoInternetError() {
        trackingSegment(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, "page", "internet_error")
    }

    fun resetTracking() {
        SegmentUtils.resetTracking(context)
    }

    fun identify(usingFacebook: Boolean) {
        LogUtils.debug("SegmentTracking", "Identify")
        val segmentUserTraits = Traits()
        // usingFacebook affects only the login value; every other trait comes from
        // Utils.getActiveUser().
        val user: UserModel = Utils.getActiveUser()
        val segmentIdentify = SegmentIdentify.getInstance()

        // Each also block writes the value to the traits and assigns the same value to
        // SegmentIdentify, keeping both in step. A null canAcceptJobs throws at its !! before
        // anything is sent.
        segmentUserTraits.apply {
            put("id", user.id.also { segmentIdentify.id = it })
            put("type", user.type.also { segmentIdentify!!.type = it })
            put("first_name", user.firstName.also { segmentIdentify!!.firstName = it })
            put("last_name", user.lastName.also { segmentIdentify!!.lastName = it })
            put("email", user.email.also { segmentIdentify!!.email = it })
            put("avatar_url", user.avatarURL.also { segmentIdentify!!.avatarUrl = it })
            put("phone", user.phone.also { segmentIdentify!!.phone = it })
            put("rating", user.rating.also { segmentIdentify!!.rating = it })
            put("zip", user.zipCode.also { segmentIdentify!!.zip = it })
            put("city", user.mailingCity.also { segmentIdentify!!.city = it })
            put("num_jobs_completed", user.completedJobs.also { segmentIdentify!!.numJobsCompleted = it })
            put("num_jobs_approved", user.approvedJobs.also { segmentIdentify!!.numJobsApproved = it })
            put("num_jobs_active", user.activeJobs.also { segmentIdentify!!.numJobsActive = it })
            put("num_jobs_withdrawn", user.withdrawnJobs.also { segmentIdentify!!.numJobsWithdrawn = it })
            put("onboarding_state", UserOnboardState.fromUserOnboardState(user.onboardState).also { segmentIdentify!!.onboardingState = it })
            put("can_accept_jobs", user.canAcceptJobs.also { segmentIdentify!!.canAcceptJobs = it!! }) //boolean
            put("unread_messages_count", user.unreadMessagesCount.also { segmentIdentify!!.unreadMessagesCount = it })
        }
        // currentBreachPoints is kept only on SegmentIdentify, not in the traits, and a null value
        // throws here.
        segmentIdentify!!.currentBreachPoints = user.currentBreachPoints!!
        // The trait holds only the first company's name. SegmentIdentify.company holds all names
        // lowercased with spaces turned into underscores; for example, ["North Yard", "Bay"] gives
        // "north_yard,bay".
        if (!user.userCompany.isNullOrEmpty()) {
            segmentUserTraits.apply { put("company", user.userCompany?.get(0)?.companyName) }
            val stringBuffer = StringBuffer()

            user.userCompany!!.forEach { stringBuffer.append("${it.companyName!!.lowercase(Locale.getDefault()).replace(" ".toRegex(), "_")},") }

            // The ",$" regex removes the single trailing comma that the loop leaves behind.
            segmentIdentify!!.apply { company = stringBuffer.toString().replace(",$".toRegex(), "") }
        }
        if (user.wonoloMode)
            segmentUserTraits.put("app_notifications", "yes")
        else
            segmentUserTraits.put("app_notifications", "no")

        segmentIdentify!!.apply { notifications = user.wonoloMode }
        // System notification state is read from the device at identify time.
        if (Utils.notificationIsEnable(context))
            segmentUserTraits.put("system_notifications", "yes")
        else
            segmentUserTraits.put("system_notifications", "no")

        val loginType = if (usingFacebook) "facebook" else "email"

        segmentUserTraits.apply { put("login", loginType) }
        segmentIdentify.apply { login = loginType }

        // A daysSinceRegister of -1 or lower is left out of both the traits and SegmentIdentify.
        if (user.daysSinceRegister > -1) {
            segmentUserTraits.apply { put("days_since_register", user.daysSinceRegister) }
            segmentIdentify.apply { daysSinceRegister = user.daysSinceRegister }
        }
        segmentUserTraits.apply { put("server_settings", SegmentUtils.getServerSettingsMap()) }
        // getServerSettingsMap is called once for each destination instead of sharing one result.
        segmentIdentify.apply { serverSettings = SegmentUtils.getServerSettingsMap() }
        segmentIdentify.apply { initedData = true }
        segmentIdentify.apply { firstApprovedJobDate = user.firstApprovedJobDate }
        segmentIdentify.apply { mailingState = user.mailingState }
        segmentIdentify.apply { lastApprovedJobDate = user.lastApprovedJobDate }
        segmentIdentify.apply { nationalBgcPassedDate = user.nationalBgcPassedDate }
        segmentIdentify.apply { accountCreatedDate = user.accountCreatedDate }
        // A null isLowerPool counts as false.
        segmentIdentify.apply { lowerPool = user.isLowerPool != null && user.isLowerPool!! }
        segmentIdentify.apply { onboardingCompletedDate = user.onboardingCompletedDate }
        // A missing day count becomes Int.MAX_VALUE. This field and daysSinceNoShow go only to
        // SegmentIdentify.
        segmentIdentify.apply { daysSinceLateWithdrawal = user.daysSinceLateWithdrawal ?: Int.MAX_VALUE }
        segmentIdentify.apply { daysSinceNoShow = user.daysSinceNoShow ?: Int.MAX_VALUE }



        with(Analytics.with(context)) {
            // The traits are keyed by user.idAsString, with null passed for the third argument.
            identify(user.idAsString, segmentUserTraits, null)
        }
    }
}
