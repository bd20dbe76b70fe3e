/*
 * Holds the incentives landing screen's current, future and past promotion sections, plus
 * callbacks for incentive, learn-more and terms clicks.
 */
package com.landevo.feature.incentive.landing.model

import com.landevo.feature.incentive.model.IncentiveModel

/**
 * Every property has a default, with sections default-constructed and callbacks no-ops, so callers
 * override only what they use.
 */
data class IncentivesLandingUiParameters(
    val currentPromotions: IncentivesLandingSectionUiParameters = IncentivesLandingSectionUiParameters(),
    val futurePromotions: IncentivesLandingSectionUiParameters = IncentivesLandingSectionUiParameters(),
    val pastPromotions: IncentivesLandingSectionUiParameters = IncentivesLandingSectionUiParameters(),
    val onIncentiveClick: (IncentiveModel) -> Unit = {},
    val onLearnMoreClick: () -> Unit = {},
    val onTermsClick: () -> Unit = {},
)
