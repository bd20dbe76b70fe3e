/*
 * Marks one acceptance step as finished on the shared model and then picks the next navigation
 * target from that same model. The update changes step and indicator states in place, so it has to
 * run before the lookup, which reads those new states.
 */
package com.landevo.feature.job.acceptance.usecase

import com.landevo.feature.job.acceptance.JobAcceptanceNavigation
import com.landevo.models.BadgeModel
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.JobAcceptanceStepType

import javax.inject.Inject

class MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync @Inject constructor(
    val updateAcceptanceStepStateModelUseCaseSync: UpdateAcceptanceStepStateModelUseCaseSync,
    val getLastStepOrStepsScreenUseCaseSync: GetLastStepOrStepsScreenUseCaseSync
) {
    operator fun invoke(
        jobAcceptanceModel: JobAcceptanceModel,
        doneStep: JobAcceptanceStepType,
        badge: BadgeModel? = null
    ): JobAcceptanceNavigation {
        // A null badge still completes a BADGE step whose own badge model or id is null, because
        // the ids are compared with safe calls.
        updateAcceptanceStepStateModelUseCaseSync.invoke(
            jobAcceptanceModel = jobAcceptanceModel,
            doneStep = doneStep,
            badge = badge
        )
        return getLastStepOrStepsScreenUseCaseSync(jobAcceptanceModel)
    }
}
