/*
 * Checks a referral code with the server and either resumes the sign-up flow or reports why the
 * code was rejected. On acceptance the code is stored in the sign-up model and the next-step use
 * case decides the navigation. On rejection the model's referral fields are cleared and a
 * NavigateToReferralError carries the server's message. Network errors are not caught here and
 * reach the subscriber.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.NavigateToReferralError
import com.landevo.feature.signup.SignUpNavigation
import com.landevo.feature.signup.model.SignupStep
import com.landevo.feature.signup.model.ValidateReferralCodeRequestModel
import com.landevo.models.ReferralCodeType
import com.landevo.models.SignUpUserModel
import com.landevo.network.InternalApi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ValidateReferralCodeAndResumeUseCaseASync @Inject constructor(
  val internalApi: InternalApi, private val getSignUpFlowNextStepUseCaseSync: GetSignUpFlowNextStepUseCaseSync
) {
  fun invoke(
    currentSignUpStep: SignupStep, signUpUserModel: SignUpUserModel, referralCode: String
  ): Single<SignUpNavigation> {
    return internalApi.validateReferralCode(ValidateReferralCodeRequestModel(referralCode))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .flatMap {
        val referralCodeResponse = it.referralCodeResponse
        // A missing response or a null result counts as a rejection.
        if(referralCodeResponse?.keyValidationResult ?: false) {
          // Safe calls mean a null referralCode on the model leaves nothing to update, yet the
          // flow still advances.
          signUpUserModel.referralCode?.extrasInformation = referralCode
          signUpUserModel.referralCode?.type =
            ReferralCodeType.REFERRAL_CODE.value

          return@flatMap getSignUpFlowNextStepUseCaseSync.invoke(
            currentSignUpStep, signUpUserModel
          )
        } else {
          // Invalid code: clear the entered referral code and report the server message
          signUpUserModel.referralCode?.referralCode = ""
          signUpUserModel.referralCode?.extrasInformation = ""
          signUpUserModel.referralCode?.type =
            ReferralCodeType.REFERRAL_CODE.value

          return@flatMap Single.just(NavigateToReferralError(referralCodeResponse?.keyValidationMessage
            ?: ""))
        }


      }

  }
}
