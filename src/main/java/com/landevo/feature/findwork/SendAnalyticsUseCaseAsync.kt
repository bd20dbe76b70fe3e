/*
 * Packs the displayed jobs, the sort, the search radius and a sheet-state label into one parameter
 * map, and sends it as a single view-page event. No list is filtered or changed, and the call
 * returns nothing.
 */
package com.landevo.feature.findwork

import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel
import com.landevo.feature.findwork.model.NearbyJobRequestSortType
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.ExcludeFromJacocoGeneratedReport
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
class SendAnalyticsUseCaseAsync @Inject constructor(
    private val segmentAnalytics: SegmentAnalytics
) {

    operator fun invoke(
        jobRequestsList: ArrayList<NearbyJobAPIResponseModel.NearbyJobRequestsModel>,
        sortType: NearbyJobRequestSortType,
        searchRadius: Double?,
        bottomSheetState: Int
    ) {
        // A value may be null; searchRadius is passed as given.
        val params = hashMapOf<String, Any?>(
            "page" to "nearby_jobs",
            "num_jobs_displayed" to jobRequestsList.size,
            "jobs_displayed" to jobRequestsList.joinToString {
                it.id.toString()
            },
            "label" to labelForState(bottomSheetState),
            "sort" to getSegmentSortType(sortType),
            "search_radius" to searchRadius,
            "category" to "find_work"
        )
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
            params
        )
    }
}
