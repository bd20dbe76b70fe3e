/*
 * One row of the timestamp review list, built by the view model.
 */
package com.landevo.feature.job.timestamp.model

data class ReviewTimeStampItem(
    val title: String,
    val actualTimeText: String?,
    val originalTimeText: String?,
    val isTimeAdjusted: Boolean = false,
    val label:String? = null
)
