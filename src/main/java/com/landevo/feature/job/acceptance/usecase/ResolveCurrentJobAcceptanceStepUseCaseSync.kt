/*
 * Decides which screen the job acceptance flow shows next from the step list of a
 * JobAcceptanceModel. When all steps are DONE it hands off to the time confirmation use case.
 * Otherwise it takes the step whose indicator is CURRENT and maps its step type to a navigation
 * object that carries the extras that screen needs. The two background check branches also send a
 * Segment click event before returning. It relies on the indicator states already being set, as
 * UpdateAcceptanceStepStateModelUseCaseSync does.
 */
package com.landevo.feature.job.acceptance.usecase

import com.landevo.activities.ModularOnboardWebActivity
import com.landevo.base.ProgressIndicatorState
import com.landevo.feature.job.acceptance.FinishJobAcceptance
import com.landevo.feature.job.acceptance.JobAcceptanceNavigation
import com.landevo.feature.job.acceptance.NavigateToBackgroundCheck
import com.landevo.feature.job.acceptance.NavigateToCountyBackgroundCheck
import com.landevo.feature.job.acceptance.NavigateToEarnBadge
import com.landevo.feature.job.acceptance.NavigateToModularOnboardFlow
import com.landevo.feature.job.acceptance.NavigateToReparoBreachEducation
import com.landevo.feature.job.acceptance.NavigateToRequirements
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.JobAcceptanceStepStatus
import com.landevo.models.JobAcceptanceStepType
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics

import javax.inject.Inject

class ResolveCurrentJobAcceptanceStepUseCaseSync @Inject constructor(
    val getTimeConfirmationJobAcceptanceStepUseCaseSync: GetTimeConfirmationJobAcceptanceStepUseCaseSync,
    private val segmentAnalytics: SegmentAnalytics
) {
    /**
     * An empty step list makes last() throw NoSuchElementException before the all check runs.
     */
    operator fun invoke(jobAcceptanceModel: JobAcceptanceModel): JobAcceptanceNavigation {
        // Once every step is DONE, the flow moves on to time confirmation instead of looking
        // for a current step.
        if (jobAcceptanceModel.jobAcceptanceSteps.last().stepStatus == JobAcceptanceStepStatus.DONE &&
            jobAcceptanceModel.jobAcceptanceSteps.all { it.stepStatus == JobAcceptanceStepStatus.DONE }
        ) {
            return getTimeConfirmationJobAcceptanceStepUseCaseSync.invoke(
                jobAcceptanceModel = jobAcceptanceModel,
                useAnimation = false
            )
        }
        // After UpdateAcceptanceStepStateModelUseCaseSync, the first step that is not done is the
        // only CURRENT one, so a match exists whenever some step is not done; if no step is
        // CURRENT, first throws NoSuchElementException.
        return jobAcceptanceModel.jobAcceptanceSteps.first {
            it.indicatorStatus == ProgressIndicatorState.CURRENT
        }.run {
            // stepType holds the raw value, so each branch compares it against the enum's value,
            // and an unmatched type falls to the else branch.
            when (stepType) {
                JobAcceptanceStepType.REQUIREMENT.value -> NavigateToRequirements(
                    mapOf("JobRequirementKey" to jobAcceptanceModel.jobRequirements)
                )

                // The step's own onboarding model is passed as the next step, so the screen starts
                // from the flow stored on this step.
                JobAcceptanceStepType.MODULAR_ONBOARDING.value -> {
                    NavigateToModularOnboardFlow(
                        mapOf(
                            ModularOnboardWebActivity.NEXT_STEP_KEY to modularOnboardModel,
                            ModularOnboardWebActivity.SHOW_ACCEPT_BREATHERS_DIALOG_KEY to true,
                            ModularOnboardWebActivity.JOB_ID_KEY to jobAcceptanceModel.jobRequestId
                        )
                    )
                }

                JobAcceptanceStepType.BACKGROUND_CHECK.value -> {
                    reportBackgroundCheckClickEvent(jobAcceptanceModel, "start_bgc_one_time")
                    // For a multi-day job, the first selected job id is converted to Long and sent
                    // instead of jobRequestId; an empty selection makes first() throw.
                    NavigateToBackgroundCheck(
                        mapOf(
                            "EXTRA_JOB_REQUEST_ID" to if (jobAcceptanceModel.isMultiDayJob) jobAcceptanceModel.selectedMultiDayJobIds.first().toLong() else jobAcceptanceModel.jobRequestId,
                            "EXTRA_DAYS_TO_START" to jobAcceptanceModel.daysToFirstStart
                        )
                    )
                }

                JobAcceptanceStepType.COUNTY_BACKGROUND_CHECK.value -> {
                    reportBackgroundCheckClickEvent(jobAcceptanceModel, "start_bgc_county")
                    // This uses the same job id rule as the one-time check and adds the document
                    // type, which is also sent as the event label.
                    NavigateToCountyBackgroundCheck(
                        mapOf(
                            "EXTRA_JOB_REQUEST_ID" to if (jobAcceptanceModel.isMultiDayJob) jobAcceptanceModel.selectedMultiDayJobIds.first().toLong() else jobAcceptanceModel.jobRequestId,
                            "EXTRA_DAYS_TO_START" to jobAcceptanceModel.daysToFirstStart,
                            "EXTRA_DOCUMENT_TYPE" to jobAcceptanceModel.bgcDocumentType
                        )
                    )
                }

                JobAcceptanceStepType.REPARO_BREACH_EDUCATION.value -> {
                    NavigateToReparoBreachEducation(
                        mapOf(
                            "type" to 11005,
                            "type_reparo" to jobAcceptanceModel.userBreachEducationType
                        )
                    )
                }

                JobAcceptanceStepType.BADGE.value -> {
                    // When the step has no badge model, the URL and title extras are null.
                    NavigateToEarnBadge(
                        mapOf(
                            "theURL" to badgeModel?.infoUrl,
                            "title" to badgeModel?.name,
                            "is_header" to false,
                            "close" to true
                        )
                    )
                }

                else -> {
                    // Step types that have no screen of their own end acceptance here instead of
                    // throwing.
                    FinishJobAcceptance(true)
                }
            }
        }
    }

    /**
     * Sends one click event in the bgc category; the job id follows the same multi-day rule as the
     * navigation extras, so the event and the screen refer to the same job.
     */
    private fun reportBackgroundCheckClickEvent(
        jobAcceptanceModel: JobAcceptanceModel,
        name: String
    ) {
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_CLICK,
            hashMapOf(
                "name" to name,
                "category" to "bgc",
                "job_request_id" to if (jobAcceptanceModel.isMultiDayJob) jobAcceptanceModel.selectedMultiDayJobIds.first()
                    .toLong() else jobAcceptanceModel.jobRequestId,
                "days_to_1st_start" to jobAcceptanceModel.daysToFirstStart,
                "label" to jobAcceptanceModel.bgcDocumentType
            )
        )
    }
}
