/*
 * Polls the user repository to confirm that the badge on a job-acceptance step was granted, then
 * picks the next navigation target. invoke takes the first PENDING step.
 * validateUserEarnedNewBadge then re-syncs the user in a repeating loop, storing each fetched
 * user, until userHasBadge finds the badge or 35 seconds pass. If the badge is earned, the step is
 * marked done through the sync use case. Otherwise, or on any stream error, it routes to
 * NavigateToBadgeNotEarned.
 */
package com.landevo.feature.job.acceptance.usecase

import com.landevo.feature.job.acceptance.JobAcceptanceNavigation
import com.landevo.feature.job.acceptance.NavigateToBadgeNotEarned
import com.landevo.models.BadgeModel
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.JobAcceptanceStepStatus
import com.landevo.models.JobAcceptanceStepType
import com.landevo.models.UserModel
import com.landevo.repository.UserRepository

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ValidateUserEarnedNewBadgeAndGetNextScreenUseCaseAsync @Inject constructor(
    val userRepository: UserRepository,
    val markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync: MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync
) {
    /**
     * If no step is PENDING, first throws synchronously, outside the returned Single, so
     * onErrorReturnItem does not catch that case.
     */
    operator fun invoke(
        jobAcceptanceModel: JobAcceptanceModel
    ): Single<JobAcceptanceNavigation> {

        // Get first PENDING step
        val currentStep = jobAcceptanceModel.jobAcceptanceSteps
            .first { it.stepStatus == JobAcceptanceStepStatus.PENDING }

        // We will also check if badge has in fact been earned or not, this will be useful for the navigation
        val requiredBadge = currentStep.badgeModel

        return validateUserEarnedNewBadge(requiredBadge)
            .flatMap { hasEarnedBadge ->
                if (hasEarnedBadge) {
                    // Mark as DONE and get next screen
                    Single.just(
                        markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(
                            jobAcceptanceModel,
                            JobAcceptanceStepType.BADGE,
                            requiredBadge
                        )
                    )
                } else {
                    Single.just(NavigateToBadgeNotEarned)
                }
            }
            .onErrorReturnItem(NavigateToBadgeNotEarned)
    }

    private fun validateUserEarnedNewBadge(
        badge: BadgeModel?
    ): Single<Boolean> {
        // A step with no badge counts as not earned, giving NavigateToBadgeNotEarned with no
        // network call.
        if (badge == null) return Single.just(false)

        // The 35-second limit is checked only when a re-synced user arrives, so the loop stops on
        // the first emission at or after 35 s. last falls back to the repository's stored user,
        // read once when the chain is built.
        val startTime = System.currentTimeMillis()
        // Re-sync the user every 5 seconds until the badge shows up or 35 seconds have passed
        return userRepository.reSyncUser()
            .repeatWhen { completed -> completed.delay(5, TimeUnit.SECONDS) }
            .doOnEach { user ->
                if (user.isOnNext) {
                    val currentUser = user.value
                    userRepository.setUser(currentUser)
                }
            }
            .takeUntil { user ->
                userHasBadge(user, badge) || (System.currentTimeMillis() - startTime >= 35000)
            }
            .last(userRepository.getUser() ?: UserModel())
            .flatMap { user ->
                Single.just(userHasBadge(user, badge))
            }
    }

    private fun userHasBadge(
        user: UserModel,
        badge: BadgeModel
    ): Boolean {
        // Matches by id only; a null badges list yields false.
        return user.badges?.find { b -> b.id == badge.id } != null
    }
}
