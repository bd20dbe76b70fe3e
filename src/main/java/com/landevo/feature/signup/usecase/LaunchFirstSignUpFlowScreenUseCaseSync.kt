/*
 * Starts the sign-up flow by resolving its first step. When the stored user already has a phone
 * number, it first runs the referral check for that number.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.SignUpNavigation
import com.landevo.models.SignUpUserModel
import com.landevo.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LaunchFirstSignUpFlowScreenUseCaseSync @Inject constructor(
        private val getSignUpFlowNextStepUseCaseSync: GetSignUpFlowNextStepUseCaseSync,
        private val updateIfUserWasReferredUseCaseASync: UpdateIfUserWasReferredUseCaseASync,
        private val userRepository: UserRepository,
) {
    fun invoke(signUpUserModel: SignUpUserModel): Single<SignUpNavigation> {
        // Passing null as the current step makes the next-step lookup pick index 0. On the phone
        // path, the lookup runs only after the referral check emits, and an error from that check
        // ends the chain without a navigation.
        return userRepository
                .getUser()
                ?.phone
                ?.let { phone ->
                    updateIfUserWasReferredUseCaseASync.invoke(phone, signUpUserModel)
                            .flatMap { getSignUpFlowNextStepUseCaseSync.invoke(null, signUpUserModel) }
                }
                ?: getSignUpFlowNextStepUseCaseSync.invoke(null, signUpUserModel)
    }
}
