/*
 * Lists the landing screen's two tabs, current and past, each tied to its title string resource.
 */
package com.landevo.feature.incentive.landing.model

import androidx.annotation.StringRes
import com.landevo.R

enum class IncentivesLandingTab(
    @StringRes val titleResId: Int,
) {
    CURRENT(R.string.incentives_landing_tab_current),
    PAST(R.string.incentives_landing_tab_past),
}
