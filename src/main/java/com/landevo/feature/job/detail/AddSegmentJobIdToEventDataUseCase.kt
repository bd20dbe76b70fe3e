/*
 * Fills an analytics event map with job and job-request ids, a multi-day flag, today's weekday and
 * the days until the job starts. It changes the map passed in and returns that same map. Later
 * steps overwrite ids that earlier steps set.
 */
package com.landevo.feature.job.detail

import com.landevo.models.JobModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.getDaysRemainingToReach
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class AddSegmentJobIdToEventDataUseCase @Inject constructor() {

    operator fun invoke(data: HashMap<String, Any?>, job: JobModel?): HashMap<String, Any?> {
        val isJobRequest = job != null && job.isJobRequest
        if (isJobRequest) {
            data["job_request_id"] = job.id
        } else {
            data["job_request_id"] = job?.currentJobRequestId
            data["job_id"] = job?.id
        }

        // Overrides the request id set above. For a multi-day job with multiDayJobRequestId 5,
        // job_request_id becomes currentJobRequestId, even for a job request.
        if ((job?.multiDayJobRequestId ?: 0) > 0) {
            data["multiday_job_request_id"] = job?.multiDayJobRequestId
            data["is_multi_day"] = "yes"
            data["job_request_id"] = job?.currentJobRequestId
        } else {
            data["is_multi_day"] = "no"
        }

        // An accepted job id above zero replaces job_id, even when the first branch left job_id
        // unset for a job request.
        if ((job?.acceptedJobId ?: 0) > 0) {
            data["job_id"] = job?.acceptedJobId
        }

        addSegmentDaysUntilStart(data, job)

        return data
    }

    private fun addSegmentDaysUntilStart(data: HashMap<String, Any?>, job: JobModel?) {
        val date = Calendar.getInstance().time
        // The weekday comes from the device's current time and default locale, not from the job.
        val formattedDate = KotlinUtils.getFormattedDate(date, "EEE")
        val dayName = formattedDate.lowercase(Locale.getDefault())
        data["day_of_week"] = dayName

        val isJobRequest = job != null && job.isJobRequest

        // job requests use the request start time when it is set
        if (isJobRequest && job?.startTimeIsoDate != null) {
            data["days_until_start"] = job.startTimeIsoDate?.getDaysRemainingToReach()
        } else if (job?.jobStartTimeIsoDate != null) {
            //otherwise just use the start time
            data["days_until_start"] = job.jobStartTimeIsoDate?.getDaysRemainingToReach()
        }
    }
}
