/*
 * Turns the result of a launched job-acceptance screen into the next navigation. Everything is
 * wrapped in a Single, so the server round trip and the instant answers share one return type.
 * invoke dispatches on the request code. Each of the three handlers reads a continuation flag from
 * the result data. It then records its step type on the model and defers to
 * GetLastStepOrStepsScreenUseCaseSync, or returns FinishJobAcceptance when the flag is false. The
 * model is changed in place, so every use case here works on the same shared state.
 */
package com.landevo.feature.job.acceptance.usecase

import android.app.Activity
import com.landevo.feature.job.acceptance.FinishJobAcceptance
import com.landevo.feature.job.acceptance.JobAcceptanceNavigation
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel
import com.landevo.feature.job.acceptance.NavigateToStepsScreenAsStackRoot
import com.landevo.feature.job.acceptance.model.ValidateJobAcceptanceRequestModel
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.JobAcceptanceStepType
import com.landevo.network.InternalApi
import com.landevo.utils.Utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class GetNextJobAcceptanceStepForActivityResultUseCaseAsync @Inject constructor(
    val updateAcceptanceStepStateModelUseCaseSync: UpdateAcceptanceStepStateModelUseCaseSync,
    val validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync: ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync,
    val getLastStepOrStepsScreenUseCaseSync: GetLastStepOrStepsScreenUseCaseSync,
    private val internalApi: InternalApi
) {

    operator fun invoke(
        jobAcceptanceModel: JobAcceptanceModel,
        requestCode: Int,
        resultCode: Int,
        data: Map<String, Any?>?
    ): Single<JobAcceptanceNavigation> {
        // A result code of RESULT_OK means the launched screen finished successfully
        return when {
            // The other request codes need RESULT_OK, but BADGE_REQUEST_ID matches any result code. Any
            // other pair, including a cancelled result, returns to the steps screen.
            requestCode == JobAcceptanceViewModel.MODULAR_ONBOARD_REQUEST && resultCode == Activity.RESULT_OK -> {
                handleModularOnboarding(data, jobAcceptanceModel)
            }
            requestCode == Utils.REQUEST_CODE_BGC_LANDING_PAGE && resultCode == Activity.RESULT_OK -> {
                handleBackgroundCheck(data, jobAcceptanceModel)
            }
            requestCode == 11005 && resultCode == Activity.RESULT_OK -> {
                handleReparo(data, jobAcceptanceModel)
            }
            // Badge results are left to ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync,
            // which decides the next screen itself.
            requestCode == JobAcceptanceViewModel.BADGE_REQUEST_ID -> {
                validateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync(jobAcceptanceModel)
            }
            else -> {
                // No step state is updated on this path, so the steps screen gets the model's list
                // exactly as it stood.
                Single.just(
                    NavigateToStepsScreenAsStackRoot(
                        mapOf(
                            "JobAcceptanceStepsModel" to jobAcceptanceModel.jobAcceptanceSteps,
                        )
                    )
                )
            }
        }
    }

    private fun handleModularOnboarding(
        data: Map<String, Any?>?,
        jobAcceptanceModel: JobAcceptanceModel
    ): Single<JobAcceptanceNavigation> {
        // When the result data has no JobAcceptanceContinuation entry, the value defaults to true
        // and the flow continues; only an explicit false ends acceptance.
        val continueFlow =
            (data?.run { get("JobAcceptanceContinuation") ?: true }) as Boolean

        return if (continueFlow) {
            // Only this handler asks the server. The fresh steps it returns go to the update use
            // case together with MODULAR_ONBOARDING. The request runs on the IO scheduler and its
            // result is observed on the main thread, so the model update inside flatMap happens on
            // the main thread.
            internalApi.validateJobAcceptance(
                ValidateJobAcceptanceRequestModel(
                    jobAcceptanceModel.jobRequestId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { acceptanceSteps ->
                    updateAcceptanceStepStateModelUseCaseSync(
                        jobAcceptanceModel,
                        JobAcceptanceStepType.MODULAR_ONBOARDING,
                        acceptanceSteps
                    )
                    // Routing is computed after the update, so it sees the statuses the server
                    // just reported.
                    Single.just(getLastStepOrStepsScreenUseCaseSync(jobAcceptanceModel))
                }
        } else {
            Single.just(FinishJobAcceptance())
        }
    }

    private fun handleReparo(
        data: Map<String, Any?>?,
        jobAcceptanceModel: JobAcceptanceModel
    ): Single<JobAcceptanceNavigation> {
        // This uses the same continuation rule as handleModularOnboarding.
        val continueFlow =
            (data?.run { get("JobAcceptanceContinuation") ?: true }) as Boolean

        return if (continueFlow) {
            updateAcceptanceStepStateModelUseCaseSync(
                jobAcceptanceModel,
                JobAcceptanceStepType.REPARO_BREACH_EDUCATION
            )
            Single.just(getLastStepOrStepsScreenUseCaseSync(jobAcceptanceModel))
        } else {
            Single.just(FinishJobAcceptance())
        }
    }

    private fun handleBackgroundCheck(
        data: Map<String, Any?>?,
        jobAcceptanceModel: JobAcceptanceModel
    ): Single<JobAcceptanceNavigation> {
        val continueFlow =
            (data?.run { get("JobAcceptanceContinuation") ?: true }) as Boolean

        return if (continueFlow) {
            // The document type is stored before the state update; a missing EXTRA_DOCUMENT_TYPE
            // entry sets it to null, replacing any earlier value.
            jobAcceptanceModel.bgcDocumentType =
                data?.get("EXTRA_DOCUMENT_TYPE") as String?
            updateAcceptanceStepStateModelUseCaseSync(
                jobAcceptanceModel,
                JobAcceptanceStepType.BACKGROUND_CHECK
            )
            Single.just(getLastStepOrStepsScreenUseCaseSync(jobAcceptanceModel))
        } else
            Single.just(FinishJobAcceptance())
    }

}
