/*
 * Updates the model's step state for the REQUIREMENT step type, then asks
 * GetLastStepOrStepsScreenUseCaseSync for the next screen. The order matters, because the routing
 * reads statuses from the same model and must see the update.
 */
package com.landevo.feature.job.acceptance.usecase

import com.landevo.feature.job.acceptance.JobAcceptanceNavigation
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.JobAcceptanceStepType

import javax.inject.Inject

class MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync @Inject constructor(
    val updateAcceptanceStepStateModelUseCaseSync: UpdateAcceptanceStepStateModelUseCaseSync,
    val getLastStepOrStepsScreenUseCaseSync: GetLastStepOrStepsScreenUseCaseSync
) {

    operator fun invoke(jobAcceptanceModel: JobAcceptanceModel): JobAcceptanceNavigation {
        updateAcceptanceStepStateModelUseCaseSync(
            jobAcceptanceModel,
            JobAcceptanceStepType.REQUIREMENT
        )
        return getLastStepOrStepsScreenUseCaseSync(jobAcceptanceModel)
    }

}
