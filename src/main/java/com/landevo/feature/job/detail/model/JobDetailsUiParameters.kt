/*
 * Holds the state of a job-details screen as one immutable value: the job, one-shot navigation,
 * alert and deep-link values wrapped in ConsumableValue, loading and action flags, and optional
 * parameters for the sub-views. Every field has a default, so an empty instance describes the
 * starting screen.
 */
package com.landevo.feature.job.detail.model

import androidx.navigation.NavDirections
import com.landevo.common.model.ConsumableValue
import com.landevo.feature.job.detail.view.JobDetailsWhatYouWillBeDoingUiParameters
import com.landevo.feature.job.detail.view.JobLocationUiParameters
import com.landevo.models.JobModel

data class JobDetailsUiParameters(
    val job: JobModel? = null,
    val navigation: ConsumableValue<NavDirections> = ConsumableValue(),
    val alert: ConsumableValue<JobDetailsAlertParameters> = ConsumableValue(),
    val deepLink: ConsumableValue<String> = ConsumableValue(),
    val isLoading: Boolean = false,
    val isJobActionSuccessful: Boolean = false,
    val isPendingBackgroundCheck: Boolean = false,
    val isHideOverflowMenu: Boolean = false,
    val whatYouWillBeDoing: JobDetailsWhatYouWillBeDoingUiParameters? = null,
    val locationUiParams: JobLocationUiParameters? = null,
)
