/*
 * Saves a new sign-up password on the server, then asks the next-step use case where the flow
 * goes. The request carries the password as its only non-null field and runs on the io scheduler,
 * with the result handled on the main thread.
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

class UpdateUserPasswordAndResumeUseCaseASync @Inject constructor(
  val userRepository: UserRepository, val moshiManager: MoshiManager,
  private val getSignUpFlowNextStepUseCaseSync: GetSignUpFlowNextStepUseCaseSync
) {

  fun invoke(
    currentSignUpStep: SignupStep, signUpUserModel: SignUpUserModel, password: String?
  ): Single<SignUpNavigation> {
    // Runs as soon as invoke is called, before the returned Single is subscribed.
    userRepository.cachePassword(password)
    return userRepository.updateUserInfo(
      UpdateUserRequestModel(
        UpdateUserRequestModel.UpdateUserRequestUserModel(null, null,
          null, null, password)
      )
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap {
        // Set only after the server accepts the update; a failed request skips this and reaches
        // the subscriber as an error.
        signUpUserModel.password = password
        return@flatMap getSignUpFlowNextStepUseCaseSync.invoke(
          currentSignUpStep, signUpUserModel
        )
      }

  }

}
