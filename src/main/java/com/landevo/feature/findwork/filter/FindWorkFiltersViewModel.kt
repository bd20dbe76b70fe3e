package com.landevo.feature.findwork.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.findwork.data.FindWorkAnalyticsValues
import com.landevo.feature.findwork.data.NearbyJobsRepository
import com.landevo.feature.findwork.filter.viewholder.SortFilterViewHolder
import com.landevo.feature.findwork.getSegmentSortType
import com.landevo.feature.findwork.model.NearbyJobRequestSortType
import com.landevo.feature.findwork.model.NearbyJobsFiltersModel
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import javax.inject.Inject

/**
 * Holds the sort order picked in the filters sheet until "show jobs" applies it to the nearby-jobs
 * request; closing the sheet otherwise leaves the request as it was.
 */
class FindWorkFiltersViewModel @Inject constructor(
    private val nearbyJobsRepository: NearbyJobsRepository,
    private val segmentAnalytics: SegmentAnalytics,
    userRepository: UserRepository
) : ViewModel() {

    private var selectedSortType = nearbyJobsRepository.sortType
    private val _filters = MutableLiveData<List<WonoloListItemModel>>()
    val filters: LiveData<List<WonoloListItemModel>>
        get() = _filters

    /**
     * Starts from the sort order of the current request each time the sheet opens.
     */
    fun init() {
        selectSortType(nearbyJobsRepository.sortType)
    }

    fun onSortSelected(sortType: NearbyJobRequestSortType) {
        if (sortType == selectedSortType) return
        selectSortType(sortType)
        reportClick("sort_${getSegmentSortType(sortType)}")
    }

    fun onResetClicked() {
        selectSortType(NearbyJobsFiltersModel().sortType)
        reportClick("reset_filters")
    }

    /**
     * Applies the picked sort order; true when the request changed and the jobs must be loaded
     * again.
     */
    fun onShowJobsClicked(): Boolean {
        reportClick("show_jobs")
        if (selectedSortType == nearbyJobsRepository.sortType) return false
        nearbyJobsRepository.filter = nearbyJobsRepository.filter.copy(sortType = selectedSortType)
        return true
    }

    private fun selectSortType(sortType: NearbyJobRequestSortType) {
        selectedSortType = sortType
        _filters.value = listOf(SortFilterViewHolder.Model(sortType))
    }

    private fun reportClick(name: String) {
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_CLICK,
            hashMapOf(
                "name" to name,
                "category" to FindWorkAnalyticsValues.CATEGORY,
                "label" to FindWorkAnalyticsValues.Filter.LABEL_FILTER_VIEW
            )
        )
    }
}
