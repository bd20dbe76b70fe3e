/*
 * Saves whether the user allows promotional text messages, then asks the next-step use case where
 * the sign-up flow goes from the current step.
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

class UpdatePromotionalMessageConsentStatusUseCaseAsync @Inject constructor (
    val userRepository: UserRepository,
    private val getSignUpFlowNextStepUseCaseSync: GetSignUpFlowNextStepUseCaseSync
){
    operator fun invoke(
        currentStep: SignupStep,
        isPromotionalTextMessageAllowed: Boolean,
        signUpUserModel: SignUpUserModel
    ): Single<SignUpNavigation>{
        // Only the consent field is passed, so the request's other fields keep their default
        // values.
        val userRequest = UpdateUserRequestModel.UpdateUserRequestUserModel(
            isPromotionalMessageConsentGiven = isPromotionalTextMessageAllowed
        )

        val requestBody = UpdateUserRequestModel(userRequest)

        // Once the update succeeds, navigation is computed from the current step and the sign-up
        // model, which this call does not change. An update error reaches the caller instead of
        // any navigation.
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
