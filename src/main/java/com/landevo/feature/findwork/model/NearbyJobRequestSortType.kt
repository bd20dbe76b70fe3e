/*
 * Lists the sort choices for nearby job requests. Each choice pairs a field key string with a
 * string resource for its label and, optionally, one for its subtitle.
 */
package com.landevo.feature.findwork.model

import com.landevo.R

enum class NearbyJobRequestSortType(
    val field: String,
    val labelResId: Int,
    val subtitle: Int? = null
) {
    HIGHEST_TOTAL_PAY(
        field = "wage",
        labelResId = R.string.highest_total_pay
    ),
    /**
     * Only this choice supplies a subtitle; the other choices keep the null default.
     */
    HIGHEST_HOURLY_PAY(
        field = "hourly_pay_rate",
        labelResId = R.string.highest_hourly_pay,
        subtitle = R.string.flat_rate_jobs_will_be_excluded
    ),
    START_TIME(
        field = "start_time",
        labelResId = R.string.earliest_start_date
    ),
    DISTANCE(
        field = "distance",
        labelResId = R.string.closest
    );

    /**
     * True for exactly the two pay-based choices.
     */
    fun isSortByWage() = this == HIGHEST_TOTAL_PAY || this == HIGHEST_HOURLY_PAY
}
