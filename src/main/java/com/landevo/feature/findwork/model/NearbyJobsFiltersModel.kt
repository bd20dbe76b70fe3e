package com.landevo.feature.findwork.model

/**
 * A model to hold the possible filter options available for a NearbyJobQuery.
 *
 * @property sortType the sort type to filter the Nearby Job query by.
 */
data class NearbyJobsFiltersModel(
    var sortType: NearbyJobRequestSortType = NearbyJobRequestSortType.START_TIME
)
