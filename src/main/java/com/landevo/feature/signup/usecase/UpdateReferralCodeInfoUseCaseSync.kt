/*
 * Sends the sign-up model's referral code to the server as a user update and returns the
 * repository's Single unchanged. No schedulers are set, so the subscriber decides the threading.
 */
package com.landevo.feature.signup.usecase

import com.landevo.models.SignUpUserModel
import com.landevo.models.UserModel
import com.landevo.repository.UserRepository
import com.landevo.repository.model.UpdateUserRequestModel

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UpdateReferralCodeInfoUseCaseSync @Inject constructor (
    val userRepository: UserRepository
) {
    operator fun invoke(signUpUserModel: SignUpUserModel): Single<UserModel>{
        val referralCodeModel = signUpUserModel.referralCode

        // If the model has no referral code, the request's referral field is null.
        val userRequest = UpdateUserRequestModel.UpdateUserRequestUserModel(
            referralCode = referralCodeModel?.getReferralForSubmitting()
        )

        val requestBody = UpdateUserRequestModel(userRequest)
        return userRepository.updateUserInfo(requestBody)
    }
}
