/*
 * Builds the time-confirmation navigation from the model's start times, the more-than-50-mile
 * driving flag and the customer name, packed in a keyed map. useAnimation defaults to true, but
 * every caller in this document passes false.
 */
package com.landevo.feature.job.acceptance.usecase

import com.landevo.feature.job.acceptance.JobAcceptanceNavigation
import com.landevo.feature.job.acceptance.NavigateToTimeConfirmation
import com.landevo.models.JobAcceptanceModel

import javax.inject.Inject

class GetTimeConfirmationJobAcceptanceStepUseCaseSync @Inject constructor() {

    operator fun invoke(
        jobAcceptanceModel: JobAcceptanceModel,
        useAnimation: Boolean = true
    ): JobAcceptanceNavigation = NavigateToTimeConfirmation(
        mapOf(
            "StartTimesList" to jobAcceptanceModel.startTimes,
            "50_MILE_DRIVING_KEY" to jobAcceptanceModel.isMore50MileDriving,
            "CUSTOMER_NAME" to jobAcceptanceModel.customerName,
        ), useAnimation
    )

}
