/*
 * Holds the string constants for the find-work analytics category and the labels of its list, map,
 * split, filter and search views.
 */
package com.landevo.feature.findwork.data

object FindWorkAnalyticsValues {

    const val CATEGORY = "find_work"
    const val LABEL_LIST_VIEW = "list_view"
    const val LABEL_MAP_VIEW = "map_view"
    const val LABEL_SPLIT_VIEW = "split_view"

    object Filter {
        const val LABEL_FILTER_VIEW = "filters"
    }

    object Search {
        const val LABEL_SEARCH_VIEW = "search_view"
    }
}
