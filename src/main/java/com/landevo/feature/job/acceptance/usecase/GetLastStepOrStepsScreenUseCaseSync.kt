/*
 * Decides the screen that follows a recorded step by reading the model's step list. Every caller
 * in this document updates step state first and then calls this. An empty step list counts as all
 * DONE, because all on an empty list is true.
 */
package com.landevo.feature.job.acceptance.usecase

import com.landevo.feature.job.acceptance.JobAcceptanceNavigation
import com.landevo.feature.job.acceptance.NavigateToStepsScreenAsStackRoot
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.JobAcceptanceStepStatus

import javax.inject.Inject

class GetLastStepOrStepsScreenUseCaseSync @Inject constructor(
    val getTimeConfirmationJobAcceptanceStepUseCaseSync: GetTimeConfirmationJobAcceptanceStepUseCaseSync
) {

    /**
     * Routes to time confirmation without animation when every step is DONE, otherwise to the
     * steps screen as stack root.
     */
    operator fun invoke(jobAcceptanceModel: JobAcceptanceModel): JobAcceptanceNavigation =
        if (jobAcceptanceModel.jobAcceptanceSteps.all { it.stepStatus == JobAcceptanceStepStatus.DONE }) {
            getTimeConfirmationJobAcceptanceStepUseCaseSync(jobAcceptanceModel, false)
        } else {
            // The map holds the model's own list object, not a copy made here.
            NavigateToStepsScreenAsStackRoot(
                mapOf(
                    "JobAcceptanceStepsModel" to jobAcceptanceModel.jobAcceptanceSteps,
                )
            )
        }
}
