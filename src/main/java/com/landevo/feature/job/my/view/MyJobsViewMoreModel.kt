package com.landevo.feature.job.my.view

import com.landevo.base.JobState

/**
 * Closes a section whose state holds more jobs than the summary returned; tapping it opens that
 * state's filtered list.
 */
data class MyJobsViewMoreModel(
    val state: JobState
)
