/*
 * Submits a phone verification code and, once the server accepts it, hands off to the promotional
 * consent use case, whose Single supplies the sign-up navigation.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.SignUpNavigation
import com.landevo.feature.signup.model.SignupStep
import com.landevo.feature.signup.model.VerifyPhoneNumber
import com.landevo.feature.signup.model.VerifyPhoneNumberUserWrapper
import com.landevo.models.SignUpUserModel
import com.landevo.network.InternalApi
import com.landevo.repository.UserRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class VerifyMobileNumberAndResumeUseCaseAsync @Inject constructor(
  val internalApi: InternalApi,
  val userRepository: UserRepository,
  private val updatePromotionalMessageConsentStatusUseCaseAsync: UpdatePromotionalMessageConsentStatusUseCaseAsync
) {
  fun invoke(
    currentStep: SignupStep,
    verificationCode: String, isPromotionConsentGiven: Boolean,
    signUpUserModel: SignUpUserModel
  ): Single<SignUpNavigation> {
    // andThen subscribes to the consent update only after verification completes, so a failed
    // verification skips it and its error reaches the subscriber. The consent Single itself is
    // built when invoke runs.
    return internalApi.verifyMobileNumber(
      VerifyPhoneNumberUserWrapper(
        VerifyPhoneNumber(
          verificationCode
        )
      )
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .andThen(
        updatePromotionalMessageConsentStatusUseCaseAsync.invoke(
          currentStep, isPromotionConsentGiven, signUpUserModel
        )
      )
  }

}
