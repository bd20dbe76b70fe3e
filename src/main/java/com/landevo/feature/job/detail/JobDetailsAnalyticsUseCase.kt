/*
 * Builds analytics payloads for the job details screen and hands each one to segmentAnalytics,
 * mostly as a map of string keys to nullable values plus an event type. Three injected use cases
 * fill in shared fields: the source string derived from the initial query, the required-badges
 * string, and the job id keys added to a map. The only state is clickEventAlreadySent, which
 * limits the details click event to one send per instance. No method depends on another having
 * been called first.
 */
package com.landevo.feature.job.detail

import com.landevo.feature.job.model.JobDetailsInitialQuery
import com.landevo.models.JobModel
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.getDaysRemainingToReach
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class JobDetailsAnalyticsUseCase @Inject constructor(
    private val segmentAnalytics: SegmentAnalytics,
    private val addSegmentJobIdToEventDataUseCase: AddSegmentJobIdToEventDataUseCase,
    private val getSegmentSourceUseCase: GetSegmentSourceUseCase,
    private val getSegmentRequiredBadgesStringUseCase: GetSegmentRequiredBadgesStringUseCase
) {
    // The job details click event is only reported once per instance
    private var clickEventAlreadySent = false
    /**
     * Sends a click event named withdraw_job without a job id, under the generic click type rather
     * than WITHDRAW_JOB as in withDrawJobSegmentEvent.
     */
    fun jobWithdrawClickSegmentEvent() {
        segmentAnalytics.trackingSegment(
            AnalyticsConstants.EventType.EVENT_CLICK,
            "name",
            "withdraw_job"
        )
    }

    fun accessControlSegmentEvent(accessCode: String?) {
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, HashMap<String, Any?>().apply {
            put("name", "scan_qr_code")
            put("category", "access_control")
            // accessCode may be null; the nullable map value type lets the label key be present
            // with a null value.
            put("label", accessCode)
        })
    }

    fun messageClickSegmentEvent(jobId: Long?) {
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, HashMap<String, Any?>().apply {
            put("name", "chat_requester")
            put("job_id", jobId)
        })
    }

    /**
     * Multi-day jobs report the first id in selectedMdjs as job_request_id and the first selected
     * day's start date; other jobs report their own id and start date.
     */
    fun jobAcceptedSegmentEvent(job: JobModel?, selectedMdjs:List<Int>, jobDetailsInitialQuery: JobDetailsInitialQuery) {
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, hashMapOf<String, Any?>(
            "name" to "accept_job",
            "is_multi_day" to (if ((job?.isMultiDay == true)) "yes" else "no"),
            "source" to getSegmentSourceUseCase(jobDetailsInitialQuery),
            "badge_id" to getSegmentRequiredBadgesStringUseCase(job),
            "sort" to jobDetailsInitialQuery.sort,
            "requires_badge" to if (!job?.requiredBadges.isNullOrEmpty()) "yes" else "no",
            ).apply {
            // job is non-null inside this branch because isMultiDay == true cannot hold for a null
            // job.
            if (job?.isMultiDay == true){
                put("multiday_job_request_id", job.multiDayJobRequestId)
                // An empty selectedMdjs gives a null job_request_id.
                put("job_request_id", selectedMdjs.firstOrNull())
                put("days_until_start",job.selectedMultidayJobsList?.firstOrNull()?.startTimeIsoDate.getDaysRemainingToReach())
            } else {
                // Kotlin's toString on a null id yields the string "null", so this key is always a
                // string here, unlike the multi-day branch.
                put("job_request_id", job?.id.toString());
                put("days_until_start", (job?.startTimeIsoDate).getDaysRemainingToReach())
            }
            // The current time is formatted with pattern EEE, then lowercased in the device's
            // default locale.
            put("day_of_week", (KotlinUtils.getFormattedDate(Calendar.getInstance().time, "EEE").lowercase(
                Locale.getDefault())))
        })
    }

    fun addToCalendarSegmentEvent(jobId: Long?) {
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, HashMap<String, Any?>().apply {
            put("name", "add_to_calendar")
            put("job_id", jobId)
        })
    }

    fun errorLoadJobSegmentEvent() {
        segmentAnalytics.trackingErrorLoadJob("job detail")
    }

    fun withDrawJobSegmentEvent(jobId: Long?) {
        val data = HashMap<String, Any?>().apply {
            // A null jobId is sent as the string "null".
            put("job_id", jobId.toString())
            put("name", "withdraw_job")
        }
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.WITHDRAW_JOB, data)
    }

    /**
     * The caller picks both the key that holds jobId and the event name; the event is sent as a
     * page view.
     */
    fun jobAcceptClickSegmentEvent(jobId: Any, key: String, name: String) {
        val data: HashMap<String, Any?> = HashMap()
        data["name"] = name
        data[key] = jobId
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, data)
    }

    fun jobActionsSegmentEvent(action: String, jobId: Long, jobDetailsInitialQuery: JobDetailsInitialQuery) {
        segmentAnalytics.trackJobAction(action,jobId,"job_details", jobDetailsInitialQuery.sort)
    }

    fun confirmedAcceptedSegmentEvent(jobId: Long, jobDetailsInitialQuery: JobDetailsInitialQuery) {
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_ACCEPT_JOB, HashMap<String, Any?>().apply {
            put("job_request_id", jobId)
            put("sort", jobDetailsInitialQuery.sort)
            // The source is computed twice and added only when non-empty, so an empty source
            // leaves the key out instead of sending a blank value.
            if (KotlinUtils.textIsNotEmpty(getSegmentSourceUseCase(jobDetailsInitialQuery))) {
                put("source", getSegmentSourceUseCase(jobDetailsInitialQuery))
            }
        })
    }

    fun sendJobDetailsClickSegmentEvent(job: JobModel?, jobDetailsInitialQuery: JobDetailsInitialQuery) {
        // A null job leaves the flag unset, so a later call with a loaded job can still send the
        // event.
        if (!clickEventAlreadySent && job != null) {
            clickEventAlreadySent = true
            var eventData: HashMap<String, Any?> = HashMap()
            eventData["name"] = "job_details"
            eventData["sort"] = jobDetailsInitialQuery.sort
            eventData["source"] = getSegmentSourceUseCase(jobDetailsInitialQuery)
            // label and source carry the same value.
            eventData["label"] = getSegmentSourceUseCase(jobDetailsInitialQuery)
            // Only these three start points add category find_work; any other start point omits
            // the key.
            if (jobDetailsInitialQuery.startFrom == Utils.DETAIL_FROM_LIST || jobDetailsInitialQuery.startFrom == Utils.DETAIL_FROM_SPLIT || jobDetailsInitialQuery.startFrom == Utils.DETAIL_FROM_MAP) {
                eventData["category"] = "find_work"
            }
            eventData["job_state"] = job.jobState.toString()
            eventData["badge_id"] = getSegmentRequiredBadgesStringUseCase(job)

            // orEmpty makes a null badge list count as empty, giving "no".
            eventData["requires_badge"] = job.requiredBadges.orEmpty().run {
                if (isEmpty()) "no" else "yes"
            }

            // The returned map replaces eventData, so whatever map the use case returns is what
            // gets sent.
            eventData = addSegmentJobIdToEventDataUseCase( eventData,job)
            segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, eventData)
        }
    }

    /**
     * No once-only guard here: every call with a non-null job sends a page view.
     */
    fun viewJobDetailsSegmentEvent(job: JobModel?) {
        if (job == null) return

        var eventData: HashMap<String, Any?> = HashMap()
        eventData["page"] = "job_details"
        eventData = addSegmentJobIdToEventDataUseCase(eventData, job)
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, eventData)
    }
}
