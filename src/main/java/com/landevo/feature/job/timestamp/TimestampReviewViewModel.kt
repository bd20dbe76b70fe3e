/*
 * Turns a job into the rows of the timestamp review screen: a start row, one row per break in list
 * order, then a completion row, each pairing the shown time with the original one when it was
 * adjusted. fetchTimeStamps builds the list and also publishes hours worked and whether the
 * adjusted-times disclaimer shows, all through LiveData setValue, so calls belong on the main
 * thread. The job is kept so getSegmentLabel can later classify its breaks, and until the first
 * fetch that label is empty.
 */
package com.landevo.feature.job.timestamp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.R
import com.landevo.common.ResourceResolver
import com.landevo.feature.job.model.JobBreakModel
import com.landevo.feature.job.timestamp.model.ReviewTimeStampItem
import com.landevo.models.JobModel
import com.landevo.utils.DateUtil
import com.landevo.utils.KotlinUtils
import com.landevo.utils.format
import javax.inject.Inject

/** View model for timestamps review screen */
class TimestampReviewViewModel @Inject constructor(private val resourceResolver: ResourceResolver) :
    ViewModel() {

    companion object {
        /**
         * Three days in milliseconds: 1000 * 60 * 60 * 24 * 3 = 259,200,000, which fits in an Int.
         */
        const val TIMESTAMP_REVIEW_WINDOW_IN_MILLIS: Int = 1000 * 60 * 60 * 24 * 3
    }

    private val _timeStampsItemsList: MutableLiveData<List<ReviewTimeStampItem>> = MutableLiveData()
    val timeStampsItemsList: LiveData<List<ReviewTimeStampItem>>
        get() = _timeStampsItemsList
    private val _isDisplayDisclaimerText: MutableLiveData<Boolean> = MutableLiveData()
    val isDisplayDisclaimerText: LiveData<Boolean>
        get() = _isDisplayDisclaimerText

    private val _hoursWorked: MutableLiveData<String> = MutableLiveData()
    val hoursWorked: LiveData<String>
        get() = _hoursWorked

    /**
     * Set by createTimeStampsList and read only by getSegmentLabel, so the label reflects the most
     * recently fetched job.
     */
    private var job: JobModel? = null

    fun fetchTimeStamps(job: JobModel) {
        _timeStampsItemsList.value = createTimeStampsList(job)
    }

    private fun createTimeStampsList(jobDetails: JobModel): ArrayList<ReviewTimeStampItem> {
        job = jobDetails
        val timeStampsItems = arrayListOf<ReviewTimeStampItem>()
        val hoursMinutesString = resourceResolver.getString(R.string.hours_minutes_string)
        _hoursWorked.value = jobDetails.formatDurationIntoHHMMFormat(hoursMinutesString)

        val clockInTime = if (jobDetails.isClockInTimeAdjusted) {
            // Assumes an adjusted clock-in always carries its original time; a null here throws.
            val originalClockInTimeIsoDate = jobDetails.originalClockInTimeIsoDate!!
            KotlinUtils.getFormattedDate(originalClockInTimeIsoDate, "h:mm a")
        } else {
            ""
        }
        timeStampsItems.add(
            ReviewTimeStampItem(
                resourceResolver.getString(R.string.review_timestamp_started),
                jobDetails.getFormattedStartDate("h:mm a"),
                clockInTime,
                isTimeAdjusted = jobDetails.isClockInTimeAdjusted
            )
        )

        // A null break list yields no break rows, leaving just the start and completion rows.
        jobDetails.breaks?.forEach { breakObj ->
            val originalClockTime = if (breakObj.originalClockInTimeIsoDate != null) {
                breakObj.originalClockInTimeIsoDate!!.format("h:mm a") + " - " + breakObj.originalClockOutTimeIsoDate?.format(
                    "h:mm a"
                )
            } else {
                null
            }
            val actualClockTime = if (breakObj.adjustedClockInTimeIsoDate != null) {
                breakObj.adjustedClockInTimeIsoDate!!.format("h:mm a") + " - " + breakObj.adjustedClockOutTimeIsoDate?.format(
                    "h:mm a"
                )
            } else {
                null
            }
            timeStampsItems.add(
                ReviewTimeStampItem(
                    if (breakObj.isPaid) {
                        resourceResolver.getString(
                            R.string.review_timestamp_duration_paid_breaks,
                            DateUtil.formatHourAndMin(breakObj.scheduledDuration)
                        )
                    } else {
                        resourceResolver.getString(
                            R.string.review_timestamp_duration_unpaid_breaks,
                            DateUtil.formatHourAndMin(breakObj.scheduledDuration)
                        )
                    },
                    if (breakObj.state == JobBreakModel.BreakState.NOT_TAKEN) {
                        resourceResolver.getString(R.string.review_timestamp_break_not_taken)
                    } else {
                        actualClockTime
                    },
                    originalClockTime,
                    breakObj.adjustedClockInTimeIsoDate != null || breakObj.state == JobBreakModel.BreakState.NOT_TAKEN,
                    label = DateUtil.formatHourAndMin(
                        breakObj.actualDuration,
                        "h",
                        "m",
                        false
                    )
                )
            )
        }
        val clockOutTime = if (jobDetails.isClockOutTimeAdjusted) {
            val originalClockOutTimeIsoDate = jobDetails.originalClockOutTimeIsoDate!!
            KotlinUtils.getFormattedDate(originalClockOutTimeIsoDate, "h:mm a")
        } else {
            ""
        }
        timeStampsItems.add(
            ReviewTimeStampItem(
                resourceResolver.getString(R.string.review_timestamp_completed),
                jobDetails.getFormattedEndDate("h:mm a"),
                clockOutTime,
                isTimeAdjusted = jobDetails.isClockOutTimeAdjusted
            )
        )
        // Reset first so a later fetch with no adjustments clears a disclaimer left on by an
        // earlier job.
        _isDisplayDisclaimerText.value = false

        // Any row flagged adjusted turns the disclaimer on, so one adjusted or not-taken break is
        // enough.
        if (jobDetails.isClockInTimeAdjusted || jobDetails.isClockOutTimeAdjusted || timeStampsItems.any { it.isTimeAdjusted }) {
            _isDisplayDisclaimerText.value = true
        }
        return timeStampsItems
    }

    fun getSegmentLabel(): String {
        // Before any fetch there is no job, so the label is empty.
        val job = job ?: return ""
        val breaks = job.breaks
        return when {
            breaks.isNullOrEmpty() -> ""
            // One adjusted break outranks the rest: three breaks with only the second adjusted
            // gives "break_adjusted".
            breaks.any { it.adjustedClockInTimeIsoDate != null } -> "break_adjusted"
            else -> "break"
        }
    }
}
