/*
 * Picks the next sign-up screen from the stored user's list of remaining sign-up steps. A step
 * that is already satisfied is skipped by calling invoke again with that step as the current one.
 * When no step is left, sign-up ends: for a referred user, referral info is sent and tracked
 * first, and the result is a welcome or an error navigation.
 */
package com.landevo.feature.signup.usecase

import android.content.Context
import com.squareup.moshi.Moshi
import com.landevo.feature.signup.NavigateToErrorMessage
import com.landevo.feature.signup.NavigateToWelcome
import com.landevo.feature.signup.SignUpNavigation
import com.landevo.feature.signup.model.SignupStep
import com.landevo.models.ReferralCodeModel
import com.landevo.models.ReferralCodeType
import com.landevo.models.SignUpUserModel
import com.landevo.network.model.responseError
import com.landevo.repository.UserRepository
import com.landevo.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetSignUpFlowNextStepUseCaseSync @Inject constructor(
    val userRepository: UserRepository,
    val updateReferralCodeInfoUseCaseSync: UpdateReferralCodeInfoUseCaseSync,
    val trackOnboardingActionButtonClickEvents: TrackOnboardingActionButtonClickEvents,
    val moshi: Moshi,
    @ApplicationContext private val context: Context,
) {

    operator fun invoke(
        currentSignUpStep: SignupStep?,
        signUpUserModel: SignUpUserModel
    ): Single<SignUpNavigation> {
        // The next index is one past the current step. indexOf returns -1 for a null or absent
        // step, which gives 0, the first remaining step. For a current step at position 1 of a
        // 3-step list, the index is 2. A missing user or list also gives 0.
        val index =  userRepository
            .getUser()
            ?.remainingSignupSteps
            ?.indexOf(currentSignUpStep)?.plus(other = 1) ?: 0
        // A stored user with a non-null step list is required here, since the !! throws otherwise.
        // An index equal to the size means every step is done.
        return if (index  < userRepository.getUser()?.remainingSignupSteps?.size!!) {
            val nextStep = userRepository.getUser()?.remainingSignupSteps?.get(index)
            // Steps that are already satisfied are skipped by resolving the step after them
            val navigation = when {
                // Example with [REFERRAL_CODE, NOTIFICATION]: a referred user at index 0 recurses
                // to index 1, NOTIFICATION. If that step is also skipped, the index becomes 2,
                // which equals the size and ends sign-up.
                skipReferralFlowIfApplicable(nextStep, signUpUserModel) -> invoke(SignupStep.REFERRAL_CODE, signUpUserModel)
                // The notification step is skipped when Utils.notificationIsEnable returns true
                // for the application context.
                nextStep == SignupStep.NOTIFICATION && skipNotificationsIfApplicable() -> invoke(SignupStep.NOTIFICATION, signUpUserModel)
                else -> Single.just(nextStep!!.navigation)
            }
            navigation
        } else {
            updateReferralCodeInfoForReferredUserIfApplicableAndEndSignup(signUpUserModel)
        }
    }

    /**
     * isReferred must be exactly true; null counts as not referred.
     */
    private fun skipReferralFlowIfApplicable(nextStep: SignupStep?, signUpUserModel: SignUpUserModel): Boolean = signUpUserModel.isReferred == true && nextStep == SignupStep.REFERRAL_CODE

    private fun skipNotificationsIfApplicable(): Boolean = Utils.notificationIsEnable(context)

    private fun updateReferralCodeInfoForReferredUserIfApplicableAndEndSignup(signUpUserModel: SignUpUserModel): Single<SignUpNavigation> {
        return if (signUpUserModel.isReferred == true) {
            // The referral record always gets the OTHER type and a fixed extras string. Its
            // referralCode field is not set here, yet it is passed to tracking.
            val referralCode = ReferralCodeModel().apply {
                this.type = ReferralCodeType.OTHER.value
                this.extrasInformation = "referral20"
            }
            signUpUserModel.referralCode = referralCode
            // The record is attached to the model before the model is handed to the update use
            // case.
            updateReferralCodeInfoUseCaseSync.invoke(signUpUserModel)
                .map {
                    trackOnboardingActionButtonClickEvents.invoke(
                        "channel_referral",
                        referralCode.referralCode,
                        true,
                        referralCode.extrasInformation
                    )
                    // A successful update is tracked with true before mapping to the welcome
                    // screen.
                    NavigateToWelcome as SignUpNavigation
                }
                .onErrorReturn {
                    // onErrorReturn also catches an exception thrown by the tracking call in map.
                    // Every failure therefore becomes a failure-tracked error navigation instead
                    // of an error signal.
                    trackOnboardingActionButtonClickEvents.invoke(
                        "channel_referral",
                        referralCode.referralCode,
                        false,
                        referralCode.extrasInformation
                    )
                    // The safe call lets the message be null when no error body can be parsed with
                    // Moshi.
                    val message = it.responseError(moshi)?.parsedMessage
                    NavigateToErrorMessage(message) as SignUpNavigation
                }
        } else {
            // A user who is not referred goes straight to the welcome screen and nothing is sent.
            Single.just(NavigateToWelcome)
        }
    }
}
