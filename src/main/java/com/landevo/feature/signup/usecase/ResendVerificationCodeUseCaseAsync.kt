/*
 * Asks the server to send a new phone verification code, then emits the navigation to the phone
 * verification screen. The number comes from the sign-up model, or from the stored user's phone
 * when the model has none. The promotion opt-in is sent with the number.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.NavigateToPhoneVerification
import com.landevo.feature.signup.SignUpNavigation
import com.landevo.feature.signup.model.GetPhoneNumberVerificationCode
import com.landevo.feature.signup.model.GetPhoneNumberVerificationCodeUserWrapper
import com.landevo.models.SignUpUserModel
import com.landevo.network.InternalApi
import com.landevo.repository.UserRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ResendVerificationCodeUseCaseAsync @Inject constructor(
    val internalApi: InternalApi,
    val userRepository: UserRepository,
) {

    operator fun invoke(signUpUserModel: SignUpUserModel): Single<SignUpNavigation>{
        var phoneNumber = signUpUserModel.mobileNumber

        // The repository is consulted only when the sign-up model has no number, and the number
        // stays null if there is no stored user.
        if (phoneNumber == null){
            val userModel = userRepository.getUser()
            phoneNumber = userModel?.phone
        }

        val requestModelObject = GetPhoneNumberVerificationCodeUserWrapper(
            GetPhoneNumberVerificationCode(
                phoneNumber,
                signUpUserModel.receivePromotion)
        )

        // andThen emits the navigation only after the request completes, so a failed request
        // reaches the caller as an error and no navigation is emitted.
        return internalApi.generatePhoneNumberVerificationCode(requestModelObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(Single.just(NavigateToPhoneVerification))
    }
}
