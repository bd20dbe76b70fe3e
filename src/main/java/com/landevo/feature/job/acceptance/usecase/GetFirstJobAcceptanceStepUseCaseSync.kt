/*
 * Chooses where job acceptance starts. With a non-empty step list it flags the last step as final,
 * refreshes step state, and then opens the steps screen unless every step is DONE. Otherwise it
 * goes straight to time confirmation without animation.
 */
package com.landevo.feature.job.acceptance.usecase

import com.landevo.feature.job.acceptance.JobAcceptanceNavigation
import com.landevo.feature.job.acceptance.NavigateToStepsScreenAsStackRoot
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.JobAcceptanceStepStatus

import javax.inject.Inject

class GetFirstJobAcceptanceStepUseCaseSync @Inject constructor(
    val updateAcceptanceStepStateModelUseCaseSync: UpdateAcceptanceStepStateModelUseCaseSync,
    val getTimeConfirmationJobAcceptanceStepUseCaseSync: GetTimeConfirmationJobAcceptanceStepUseCaseSync
) {

    operator fun invoke(jobAcceptanceModel: JobAcceptanceModel): JobAcceptanceNavigation {
        val acceptanceStepsModel = jobAcceptanceModel.jobAcceptanceSteps
        return acceptanceStepsModel.takeIf { it.isNotEmpty() }?.run {
            // The flag is set in place on an element of the same list that is later put in the
            // navigation map, so the steps screen receives the flagged step.
            last().apply { isFinalStep = true }
            // This runs before the DONE check, so any status it changes is the one the check
            // reads.
            updateAcceptanceStepStateModelUseCaseSync(jobAcceptanceModel)
            // The steps screen is skipped only when every step is DONE.
            if (any { it.stepStatus != JobAcceptanceStepStatus.DONE }) {
                NavigateToStepsScreenAsStackRoot(
                    mapOf(
                        "JobAcceptanceStepsModel" to acceptanceStepsModel,
                    )
                )
            } else {
                getTimeConfirmationJobAcceptanceStepUseCaseSync(jobAcceptanceModel, false)
            }
        } ?: getTimeConfirmationJobAcceptanceStepUseCaseSync(jobAcceptanceModel, false)
    }

}
