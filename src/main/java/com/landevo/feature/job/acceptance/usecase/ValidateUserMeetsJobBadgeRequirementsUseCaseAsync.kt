package com.landevo.feature.job.acceptance.usecase

import com.landevo.feature.job.acceptance.model.ValidateJobAcceptanceRequestModel
import com.landevo.models.BadgeModel
import com.landevo.models.BadgeType
import com.landevo.models.JobModel
import com.landevo.models.ModularOnboardModel
import com.landevo.network.InternalApi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * Decides whether a job can be accepted now or which badges block it.
 */
class ValidateUserMeetsJobBadgeRequirementsUseCaseAsync @Inject constructor(
    private val internalApi: InternalApi,
    val getUserMissingBadgesUseCaseSync: GetUserMissingBadgesUseCaseSync
) {

    data class Result(
        val missingManualBadges: List<BadgeModel>? = null,
        val modularOnboardingData: List<ModularOnboardModel>? = null
    )

    operator fun invoke(
        job: JobModel
    ): Single<Result> {
        /**
         * Only MANUAL badges block acceptance here; other missing badges are left to the server
         * check.
         */
        val missingBadges = getUserMissingBadgesUseCaseSync(job)

        // We also need to filter it to know if user needs to enroll on onboarding flow modules to earn these
        // required badges.
        val missingManualBadgesList = missingBadges
            .filter { it.badgeType == BadgeType.MANUAL }

        /**
         * The server is asked only when no manual badge is missing, so each Result fills exactly
         * one of its two fields.
         */
        return if (missingManualBadgesList.isEmpty()) {
            // Validate the job acceptance on the server to get the modular onboarding data.
            internalApi
                .validateJobAcceptance(ValidateJobAcceptanceRequestModel(job.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // The server reply arrives on the main thread.
                    Single.just(Result(modularOnboardingData = it))
                }
        } else {
            return Single.just(Result(missingManualBadges = missingManualBadgesList))
        }
    }
}
