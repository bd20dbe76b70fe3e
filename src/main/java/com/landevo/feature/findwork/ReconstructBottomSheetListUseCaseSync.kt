/*
 * Builds the ordered list of item models shown in the nearby-jobs bottom sheet, then reports a
 * page view chosen from what ended up in that list. The order is a job count item, a notification
 * banner, a breach or lumos item, the job cells, an optional loading item, and an empty-state item
 * that is added only when there are no jobs. The public add helpers each append to the same
 * ArrayList, so the order of the calls in invoke fixes the order of the rows. The page-view report
 * reads the finished list, so it has to run last.
 */
package com.landevo.feature.findwork

import com.google.android.gms.maps.Projection
import com.landevo.common.ResourceResolver
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.common.viewholder.JobCellViewHolder
import com.landevo.feature.findwork.data.NearbyJobsRepository
import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel
import com.landevo.feature.findwork.model.NearbyJobRequestSortType
import com.landevo.feature.findwork.model.NoResultsState
import com.landevo.feature.findwork.viewholder.BreachPointsViewHolder
import com.landevo.feature.findwork.viewholder.DateViewHolder
import com.landevo.feature.findwork.viewholder.JobCountViewHolder
import com.landevo.feature.findwork.viewholder.JobLoadingViewHolder
import com.landevo.feature.findwork.viewholder.LumosViewHolder
import com.landevo.feature.findwork.viewholder.NoResultsViewHolder
import com.landevo.feature.findwork.viewholder.NotificationBannerViewHolder
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.PermissionManager
import com.landevo.viewmodels.showBreachPointsError
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.Pair

// JOB COUNT -> NOTIF BANNER -> BREACH POINTS / LUMOS -> CELLS -> EMPTY VIEW
class ReconstructBottomSheetListUseCaseSync @Inject constructor(
    private val nearbyJobsRepository: NearbyJobsRepository,
    private val permissionManager: PermissionManager,
    private val userRepository: UserRepository,
    private val segmentAnalytics: SegmentAnalytics,
    private val resourceResolver: ResourceResolver
) {
    /**
     * Returns a new list on each call; bottomSheetState is used only in the analytics report.
     */
    operator fun invoke(
        jobRequestsList: List<NearbyJobAPIResponseModel.NearbyJobRequestsModel>,
        resultsCount: Pair<Int, Boolean>,
        sortType: NearbyJobRequestSortType,
        latestMapProjects: Projection? = null,
        bottomSheetState: Int
    ): List<WonoloListItemModel> {
        val data = arrayListOf<WonoloListItemModel>()
        data.add(JobCountViewHolder.Model(resultsCount))
        data.add(NotificationBannerViewHolder.Model())
        addBreachOrLumosView(data)
        addJobsListItems(sortType, jobRequestsList, data)
        addEmptyViewIfNeeded(jobRequestsList, latestMapProjects, data)
        // Runs after every item is added, because the label is taken from the breach and
        // empty-state items present in data.
        sendPageViewedEvent(data, bottomSheetState)
        return data
    }

    /**
     * A breach item takes priority over an empty-state item. For example, a user with the breach
     * flag and zero jobs gets "breach_point", not a "no_results_*" label. When the label is null,
     * no report is sent.
     */
    private fun sendPageViewedEvent(data: List<WonoloListItemModel>, bottomSheetState: Int) {
        data.filterIsInstance<BreachPointsViewHolder.Model>().let { breach ->
            if (breach.isNotEmpty()) {
                "breach_point"
            } else {
                val empty = data.filterIsInstance<NoResultsViewHolder.Model>()
                if (empty.isNotEmpty()) {
                    // Only the first empty-state item is read; addEmptyViewIfNeeded adds at most
                    // one.
                    when (empty.first().noResultsState) {
                        NoResultsState.NO_CTA -> {
                            "no_results_null"
                        }
                        NoResultsState.SHARE_LOCATION -> {
                            "no_results_location"
                        }
                        NoResultsState.TURN_ON_NOTIFICATIONS -> {
                            "no_results_notifs"
                        }
                        NoResultsState.SEE_UNITED_STATES -> {
                            "no_results_us_jobs"
                        }
                        else -> null
                    }
                } else {
                    // A list that has jobs and no breach item leaves the label null, so no page
                    // view is reported here.
                    null
                }
            }
        }?.let { label ->
            reportPageView(label, bottomSheetState, segmentAnalytics)
        }
    }

    fun addBreachOrLumosView(data: ArrayList<WonoloListItemModel>) {
        // With no user, neither a breach item nor a lumos item is added, and the list has no row
        // in that slot.
        userRepository.user?.let { user ->
            if (user.showBreachPointsError) {
                data.add(BreachPointsViewHolder.Model())
            } else {
                data.add(LumosViewHolder.Model())
            }
        }
    }

    fun addEmptyViewIfNeeded(
        jobRequestsList: List<NearbyJobAPIResponseModel.NearbyJobRequestsModel>,
        latestMapProjects: Projection?,
        data: ArrayList<WonoloListItemModel>
    ) {
        // The empty state is added only when the job list is empty, and it follows any loading
        // item added earlier.
        if (jobRequestsList.isNotEmpty()) {
            return
        }
        when {
            // The branches are checked in priority order. If both location permission and
            // notifications are missing, SHARE_LOCATION wins.
            !permissionManager.checkLocationPermission() -> {
                data.add(NoResultsViewHolder.Model(NoResultsState.SHARE_LOCATION))
            }
            !permissionManager.isNotificationsEnabled() -> {
                data.add(NoResultsViewHolder.Model(NoResultsState.TURN_ON_NOTIFICATIONS))
            }
            // With both permissions granted, a map that does not show both coast points gets the
            // SEE_UNITED_STATES prompt. Otherwise NO_CTA is used.
            !allUsIsInView(latestMapProjects) -> {
                data.add(NoResultsViewHolder.Model(NoResultsState.SEE_UNITED_STATES))
            }
            else -> {
                data.add(NoResultsViewHolder.Model(NoResultsState.NO_CTA))
            }
        }
    }

    private fun allUsIsInView(latestMapProjects: Projection?): Boolean {
        // A null projection counts as not in view, so with no map projection the result is
        // SEE_UNITED_STATES.
        val bounds = latestMapProjects?.visibleRegion?.latLngBounds ?: return false
        // Both points have to be inside the visible bounds at the same time.
        return bounds.contains(WEST_COAST) && bounds.contains(EAST_COAST)
    }

    fun addJobsListItems(
        sortType: NearbyJobRequestSortType,
        jobRequestsList: List<NearbyJobAPIResponseModel.NearbyJobRequestsModel>,
        data: ArrayList<WonoloListItemModel>
    ) {
        // Start-time sorting groups cells under date headers. Every other sort type gets a flat
        // list.
        if (sortType == NearbyJobRequestSortType.START_TIME) {
            var lastDate: Date? = null
            var addedCell = false
            jobRequestsList.forEach { job ->
                val date = job.startTimeUtcIso

                // if date different from last date
                if (date != null) {
                    // A header is added when the day of year differs from that of the last header.
                    // A job with a null start time gets no header and stays in the current group.
                    // For days 40, 40 and 41 the rows are header, cell(false), cell(true), header,
                    // cell(false).
                    if (lastDate == null || date.getDayOfYear() != lastDate?.getDayOfYear()) {
                        data.add(DateViewHolder.Model(date))
                        lastDate = date
                        // Resetting the flag makes the first cell under each new header receive
                        // false.
                        addedCell = false
                    }
                }

                data.add(
                    JobCellViewHolder.Model(
                        job,
                        job.toJobCellModel(
                            addedCell,
                            resourceResolver = resourceResolver
                        )
                    )
                )
                // Every later cell under the same header receives true.
                addedCell = true
            }
        } else {
            // Without headers, only the cell at index 0 receives false.
            data.addAll(
                jobRequestsList.mapIndexed { index, job ->
                    JobCellViewHolder.Model(
                        job,
                        job.toJobCellModel(
                            index != 0,
                            resourceResolver = resourceResolver
                        )
                    )
                }
            )
        }

        // A loading item is appended after the cells whenever the repository reports another page,
        // even when no jobs were added.
        if (nearbyJobsRepository.hasNextPage()) {
            data.add(JobLoadingViewHolder.Model(true))
        }
    }

    /**
     * Calendar.getInstance uses the default time zone and locale, so the day boundaries follow the
     * device settings.
     */
    private fun Date.getDayOfYear(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar.get(Calendar.DAY_OF_YEAR)
    }
}
