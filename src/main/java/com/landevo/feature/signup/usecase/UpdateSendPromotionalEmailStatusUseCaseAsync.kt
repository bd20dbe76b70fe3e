/*
 * Saves the promotional email subscription choice on the server, then asks the next-step use case
 * for the following sign-up screen. The email use case calls it after an address is accepted.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.SignUpNavigation
import com.landevo.feature.signup.model.SignupStep
import com.landevo.models.SignUpUserModel
import com.landevo.repository.UserRepository
import com.landevo.repository.model.UpdateUserRequestModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class UpdateSendPromotionalEmailStatusUseCaseAsync @Inject constructor(
    val userRepository: UserRepository,
    private val getSignUpFlowNextStepUseCaseSync: GetSignUpFlowNextStepUseCaseSync
) {
    operator fun invoke(
        currentStep: SignupStep,
        isSubscribePromotionalEmail: Boolean,
        signUpUserModel: SignUpUserModel
    ): Single<SignUpNavigation>{
        // Only the subscription field is set, so the request's other fields keep their default
        // values.
        val userRequest = UpdateUserRequestModel.UpdateUserRequestUserModel(
            isSubscribePromotionalEmail = isSubscribePromotionalEmail
        )

        val requestBody = UpdateUserRequestModel(userRequest)
        // The update runs on IO and its result arrives on the main thread, where the next step is
        // computed. A failed update emits the error without any navigation.
        return userRepository.updateUserInfo(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { userUpdatedInfo ->
                return@flatMap getSignUpFlowNextStepUseCaseSync(
                    currentStep,
                    signUpUserModel
                )
            }
    }

}
