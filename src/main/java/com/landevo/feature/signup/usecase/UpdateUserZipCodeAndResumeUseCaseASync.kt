/*
 * Sends the user's zip code to the server and, on success, stores the returned user locally and
 * resumes the sign-up flow at the next step. The call runs on the io scheduler and its result is
 * handled on the main thread.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.NavigateToZipCodeError
import com.landevo.feature.signup.SignUpNavigation
import com.landevo.feature.signup.model.SignupStep
import com.landevo.feature.signup.model.VerifyZipCode
import com.landevo.feature.signup.model.VerifyZipCodeUserWrapper
import com.landevo.models.SignUpUserModel
import com.landevo.network.InternalApi
import com.landevo.repository.UserRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class UpdateUserZipCodeAndResumeUseCaseASync @Inject constructor(
  val internalApi: InternalApi,
  val userRepository: UserRepository,
  private val getSignUpFlowNextStepUseCaseSync: GetSignUpFlowNextStepUseCaseSync
) {

  fun invoke(
    currentStep: SignupStep, zipCode: String, signUpUserModel: SignUpUserModel
  ): Single<SignUpNavigation> {
    return internalApi.updateUserZipCode(
      VerifyZipCodeUserWrapper(
        VerifyZipCode(
          zipCode
        )
      )
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap { it ->
        userRepository.setUser(it)
        // Runs after setUser, so the user returned by the server is in place when changes are
        // committed.
        userRepository.commitChanges()

        return@flatMap getSignUpFlowNextStepUseCaseSync.invoke(
          currentStep, signUpUserModel
        )
      }.onErrorReturn { NavigateToZipCodeError }
  }
}
