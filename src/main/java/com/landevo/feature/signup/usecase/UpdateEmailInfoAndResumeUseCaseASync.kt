/*
 * Validates an email address with the server. If it passes, the address is stored on the sign-up
 * model and on the saved user, the promotional email subscription is updated and the flow resumes.
 * A rejected address instead yields an email-error navigation carrying the server's message. The
 * validation call runs on IO and its result is handled on the main thread. For the valid path,
 * navigation comes from the promotional email use case.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.NavigateToEmailError
import com.landevo.feature.signup.SignUpNavigation
import com.landevo.feature.signup.model.SignupStep
import com.landevo.feature.signup.model.ValidateEmailRequestModel
import com.landevo.models.SignUpUserModel
import com.landevo.network.InternalApi
import com.landevo.repository.UserRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class UpdateEmailInfoAndResumeUseCaseASync @Inject constructor(
    val internalApi: InternalApi,
    val userRepository: UserRepository,
    private val updateSendPromotionalEmailStatusUseCase: UpdateSendPromotionalEmailStatusUseCaseAsync
) {
    operator fun invoke(
        currentSignUpStep: SignupStep,
        signUpUserModel: SignUpUserModel,
        email: String?,
        subscribePromotionalEmails: Boolean): Single<SignUpNavigation>{
        val requestBody = ValidateEmailRequestModel(email)

        return internalApi.validateEmail(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { validateEmailResponseModel ->
                val isEmailValid = validateEmailResponseModel.emailResponse?.keyValidationResult ?: false

                // A missing response or a missing result counts as invalid, so the error branch
                // covers both a rejection and an incomplete reply.
                if (isEmailValid) { //Then proceed and save the global user profile and also the SignUpUserModel

                    //Update the local version of the email address for the user
                    signUpUserModel.email = email

                    // The saved user is changed only when the repository returns one, but the
                    // commit below runs in both cases.
                    userRepository.getUser()
                        ?.apply {
                            this.email = email
                        }

                    //Commit all the changes made
                    userRepository.commitChanges()

                    //Track and update view the status of the subscription to promotional email checked
                    signUpUserModel.subscribePromotionalEmails = subscribePromotionalEmails

                    // This Single replaces the validation result, so its navigation or its error
                    // is what the caller receives.
                    updateSendPromotionalEmailStatusUseCase(
                        currentSignUpStep,
                        subscribePromotionalEmails,
                        signUpUserModel
                    )

                } else {
                    // If the server gives no message, the error navigation carries an empty
                    // string.
                    val displayMessage = validateEmailResponseModel.emailResponse?.keyValidationMessage ?: ""
                    Single.just(NavigateToEmailError(displayMessage))
                }

            }
    }
}
