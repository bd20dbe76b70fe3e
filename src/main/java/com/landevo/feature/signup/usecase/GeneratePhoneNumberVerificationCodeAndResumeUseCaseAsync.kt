/*
 * Stores a phone number and a promotional-text choice, requests a verification code for them, and
 * then navigates to phone verification. The local writes are synchronous; the request runs on the
 * IO scheduler and is observed on the main thread.
 */
package com.landevo.feature.signup.usecase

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

class GeneratePhoneNumberVerificationCodeAndResumeUseCaseAsync @Inject constructor(
        val internalApi: InternalApi,
        val userRepository: UserRepository,
        private val goToPhoneVerificationScreenUseCaseSync: GoToPhoneVerificationScreenUseCaseSync
) {

    fun invoke(
            phoneNumber: String,
            isPromotionalTextMessageAllowed: Boolean,
            signUpUserModel: SignUpUserModel
    ): Single<SignUpNavigation> {
        // The stored user gets only the phone, while the sign-up model also keeps the promotion
        // flag. Both are written even if the later request fails.
        userRepository.getUser()?.phone = phoneNumber
        userRepository.commitChanges()
        signUpUserModel.mobileNumber = phoneNumber
        signUpUserModel.receivePromotion = isPromotionalTextMessageAllowed

        // The navigation is built eagerly by Single.just but emitted only after the Completable
        // completes. A request error is passed on instead of navigating.
        return internalApi.generatePhoneNumberVerificationCode(
                GetPhoneNumberVerificationCodeUserWrapper(
                        GetPhoneNumberVerificationCode(phoneNumber, isPromotionalTextMessageAllowed)
                )
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Single.just(goToPhoneVerificationScreenUseCaseSync.invoke()))
    }
}
