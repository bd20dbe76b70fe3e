/*
 * Applies a finished step to the acceptance model in place and recomputes every step's progress
 * indicator in one pass. A matching modular onboarding step takes its status from the returned
 * onboarding model. A badge step is marked done only when the badge ids match, and any other
 * matching step becomes DONE. The indicator pass then marks the leading done steps COMPLETED, the
 * first unfinished step CURRENT, and every step after it FUTURE.
 */
package com.landevo.feature.job.acceptance.usecase

import com.landevo.base.ProgressIndicatorState
import com.landevo.models.BadgeModel
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.JobAcceptanceStepStatus
import com.landevo.models.JobAcceptanceStepType
import com.landevo.models.ModularOnboardModel

import javax.inject.Inject

class UpdateAcceptanceStepStateModelUseCaseSync @Inject constructor() {
    operator fun invoke(
        jobAcceptanceModel: JobAcceptanceModel,
        doneStep: JobAcceptanceStepType? = null,
        onboardModels: List<ModularOnboardModel>? = null,
        badge: BadgeModel? = null
    ) {
        // This turns true at the first step that is not done; for example, statuses done, not
        // done, done give COMPLETED, CURRENT, FUTURE.
        var pendingStepStartIsInProgress = false
        jobAcceptanceModel.jobAcceptanceSteps.forEach {
            // With doneStep null, no status changes and only the indicators are recomputed.
            if (doneStep != null && it.stepType == doneStep.value) {
                if (it.stepType == JobAcceptanceStepType.MODULAR_ONBOARDING.value && onboardModels != null) {
                    // first throws NoSuchElementException if no returned model has this step's
                    // flowId.
                    val model = onboardModels.first { modularOnboardModel ->
                        modularOnboardModel.flowId == it.modularOnboardModel?.flowId
                    }
                    it.modularOnboardModel = model
                    it.stepStatus = JobAcceptanceStepStatus.fromString(model.validationStatus)
                } else if (it.stepType == JobAcceptanceStepType.BADGE.value) {
                    if (it.badgeModel?.id == badge?.id) {
                        it.stepStatus = JobAcceptanceStepStatus.DONE
                    }
                } else {
                    it.stepStatus = JobAcceptanceStepStatus.DONE
                }
            }
            // The first step that is not done becomes current; every step after it is future.
            if (it.stepStatus == JobAcceptanceStepStatus.DONE) {
                if (pendingStepStartIsInProgress) {
                    it.indicatorStatus = ProgressIndicatorState.FUTURE
                } else {
                    it.indicatorStatus = ProgressIndicatorState.COMPLETED
                }
            } else {
                if (pendingStepStartIsInProgress) {
                    it.indicatorStatus = ProgressIndicatorState.FUTURE
                } else {
                    it.indicatorStatus = ProgressIndicatorState.CURRENT
                    pendingStepStartIsInProgress = true
                }
            }
        }
    }
}
