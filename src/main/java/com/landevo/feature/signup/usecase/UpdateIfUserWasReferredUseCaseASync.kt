/*
 * Asks the server whether a phone number was referred and copies the answer onto the sign-up model
 * before passing the whole response on to the caller.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.model.ReferralVerificationResponseModel
import com.landevo.models.SignUpUserModel
import com.landevo.network.InternalApi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class UpdateIfUserWasReferredUseCaseASync @Inject constructor(
    val internalApi: InternalApi
) {
    operator fun invoke(phoneNumber: String, signUpUserModel: SignUpUserModel): Single<ReferralVerificationResponseModel>{
        // The flag is set in doOnSuccess on the main thread before subscribers receive the
        // response, so they see the updated model; an error leaves the flag untouched.
        return internalApi.getReferralVerification(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { referralVerificationResponseModel ->
                //Updating the referral information in the signup user model
                signUpUserModel.isReferred = referralVerificationResponseModel.isReferred
            }
    }
}
