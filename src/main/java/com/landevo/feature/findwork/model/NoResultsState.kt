/*
 * The kinds of empty or sparse results screen that can be shown.
 */
package com.landevo.feature.findwork.model

enum class NoResultsState {
    REMOVE_FILTERS,
    TURN_ON_NOTIFICATIONS,
    CAROUSEL,
    NO_CTA,
    SHARE_LOCATION,
    SEE_UNITED_STATES,
    FEW_RESULTS
}
