/*
 * Holds one landing section's promotions plus loading and new-badge flags, defaulting to empty and
 * false.
 */
package com.landevo.feature.incentive.landing.model

import com.landevo.feature.incentive.model.IncentiveModel

data class IncentivesLandingSectionUiParameters(
  val promotions: List<IncentiveModel> = emptyList(),
  val isLoading: Boolean = false,
  val hasNewBadge: Boolean = false
)
