/*
 * Maps the entry point recorded in the initial query to the source label sent with analytics
 * events, such as list_view or deeplink.
 */
package com.landevo.feature.job.detail

import com.landevo.feature.job.model.JobDetailsInitialQuery
import com.landevo.utils.Utils
import javax.inject.Inject

class GetSegmentSourceUseCase @Inject constructor() {

    operator fun invoke(jobDetailsInitialQuery: JobDetailsInitialQuery): String {
        return when (jobDetailsInitialQuery.startFrom) {
            Utils.DETAIL_FROM_LIST -> "list_view"
            Utils.DETAIL_FROM_SPLIT -> "split_view"
            Utils.DETAIL_FROM_MAP -> "map_view"
            Utils.DETAIL_FROM_NOTIFICATION -> "push_notification"
            Utils.DETAIL_FROM_SMART_SCREEN -> "smartcard"
            Utils.DETAIL_FROM_SUGGESTED_JOB -> "suggested"
            Utils.DETAIL_FROM_DEEP_LINK -> "deeplink"
            Utils.DETAIL_FROM_BANNER -> "banner"
            Utils.DETAIL_FROM_MY_JOBS -> "my_job"
            else -> ""
        }
    }
}
