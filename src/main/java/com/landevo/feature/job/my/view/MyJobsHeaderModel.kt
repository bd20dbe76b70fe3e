/*
 * Carries the job state that selects the heading text in MyJobsHeader.
 */
package com.landevo.feature.job.my.view

import com.landevo.base.JobState

data class MyJobsHeaderModel(
    val state: JobState
)
