/*
 * Chooses the dialog shown after the requirements screen. When every requirement in the passed
 * list is SELECTED, it navigates to the acceptance breathers with the job's ids and multi-day
 * data; otherwise it goes back to the missing requirements screen. The check reads the passed
 * list, while the missing requirements screen receives the model's own jobRequirements.
 */
package com.landevo.feature.job.acceptance.usecase

import com.landevo.feature.job.acceptance.JobAcceptanceNavigation
import com.landevo.feature.job.acceptance.NavigateToJobAcceptanceBreathersForRequirements
import com.landevo.feature.job.acceptance.NavigateToMissingRequirements
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.JobRequirement
import com.landevo.models.RequirementState

import java.util.ArrayList

import javax.inject.Inject

class ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync @Inject constructor() {
    operator fun invoke(
        requirementList: ArrayList<JobRequirement>,
        jobAcceptanceModel: JobAcceptanceModel
    ): JobAcceptanceNavigation {
        // all is true for an empty list, so a job with no requirements goes straight to the
        // breathers screen.
        return if (requirementList.all { it.state == RequirementState.SELECTED.getValue() }) {
            NavigateToJobAcceptanceBreathersForRequirements(
                mapOf(
                    "CustomerNameType" to jobAcceptanceModel.customerName,
                    "JobRequestId" to jobAcceptanceModel.jobRequestId,
                    "IsMultiDay" to jobAcceptanceModel.isMultiDayJob,
                    "MultiDayJobRequestId" to jobAcceptanceModel.multiDayJobRequestId,
                    "MultiDaySelectedJobIds" to jobAcceptanceModel.selectedMultiDayJobIds
                )
            )
        } else {
            NavigateToMissingRequirements(
                mapOf("JobRequirementKey" to jobAcceptanceModel.jobRequirements)
            )
        }
    }
}
