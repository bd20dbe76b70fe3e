/*
 * Identifies one incentive by integer id; the landing screen's click callback receives it.
 */
package com.landevo.feature.incentive.model

data class IncentiveModel(
    val id: Int,
)
