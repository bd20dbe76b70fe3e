/*
 * Sends the user's first, middle and last names to the server, then records them on the local
 * sign-up model and works out the next sign-up screen. The repository call runs on the IO
 * scheduler and its result is handled on the main thread. The next-step use case picks the
 * navigation from the current step and the updated model.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.SignUpNavigation
import com.landevo.feature.signup.model.SignupStep
import com.landevo.managers.MoshiManager
import com.landevo.models.SignUpUserModel
import com.landevo.repository.UserRepository
import com.landevo.repository.model.UpdateUserRequestModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class UpdateAccountNameInfoAndResumeUseCaseASync @Inject constructor(
    val userRepository: UserRepository,
    val moshiManager: MoshiManager,
    private val getSignUpFlowNextStepUseCaseSync: GetSignUpFlowNextStepUseCaseSync
) {
    operator fun invoke(
        currentSignUpStep: SignupStep,
        signUpUserModel: SignUpUserModel,
        firstName: String?,
        middleName: String?,
        lastName: String?
    ): Single<SignUpNavigation>{
         val userRequest = UpdateUserRequestModel.UpdateUserRequestUserModel(
            lastName = lastName,
            middleName = middleName,
            firstName = firstName
        )

        val requestBody = UpdateUserRequestModel(userRequest)
        return userRepository.updateUserInfo(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { updatedResponse ->
                //Update the local version of the user request object
                signUpUserModel.updateName(firstName, middleName, lastName)
                // The names reach the local model only after the server accepts them, so the
                // next-step lookup sees the new names and a failed request leaves the model
                // unchanged.
                getSignUpFlowNextStepUseCaseSync(currentSignUpStep, signUpUserModel)
            }
    }
}
