/*
 * Saves a phone number to the stored user and to the sign-up model, then sends an agreement
 * acceptance that carries the number. A successful reply becomes a navigation to phone
 * verification. The request runs on the IO scheduler and delivers its result on the Android main
 * thread.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.NavigateToPhoneVerification
import com.landevo.feature.signup.SignUpNavigation
import com.landevo.feature.signup.model.AcceptAgreementAndPhoneNumberAgreementWrapper
import com.landevo.feature.signup.model.AcceptAgreementAndPhoneNumberRequestModel
import com.landevo.models.SignUpUserModel
import com.landevo.network.InternalApi
import com.landevo.repository.UserRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AcceptAgreementAndPhoneNumberAndResumeUseCaseASync @Inject constructor(
        val internalApi: InternalApi,
        val userRepository: UserRepository,
) {
    fun invoke(phoneNumber: String, signUpUserModel: SignUpUserModel): Single<SignUpNavigation> {
        // These writes run as soon as invoke is called, before the request is subscribed, so the
        // new number stays saved even if the request fails. With no stored user, only the model is
        // updated.
        userRepository.getUser()?.phone = phoneNumber
        userRepository.commitChanges()
        signUpUserModel.mobileNumber = phoneNumber
        return internalApi.acceptAgreementAndGeneratePhoneVerificationCode(
                AcceptAgreementAndPhoneNumberAgreementWrapper(AcceptAgreementAndPhoneNumberRequestModel(phoneNumber, "true"))
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // The response body is ignored, so every success maps to the same navigation.
                    // A request error reaches the subscriber unchanged.
                    Single.just(NavigateToPhoneVerification)
                }
    }
}
