/*
 * Turns a login form state into a stream of updated form states. The email and password are first
 * checked by the two validation use cases. If either check fails, one state with the matching
 * field errors is emitted and no network call is made. If both pass, a state that clears field
 * errors and shows progress is emitted, then the login API is called. On success the user is saved
 * and passed through UpdateUserAfterLoginUseCase; on failure the error body is parsed with Moshi
 * and mapped by its code to form errors. The mutable copyState is shared by these steps, so each
 * later state builds on the one before.
 */
package com.landevo.feature.login

import com.squareup.moshi.Moshi
import com.landevo.R
import com.landevo.common.ResourceResolver
import com.landevo.feature.login.model.LoginErrorModel
import com.landevo.feature.login.model.LoginRequestModel
import com.landevo.feature.login.model.LoginUiParametersModel
import com.landevo.network.InternalApi
import com.landevo.network.model.responseError
import com.landevo.repository.UserRepository

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Performs login to return a Flowable<[LoginUiParametersModel]> object
 * If successful, the user is stored via [UserRepository] and UI is updated
 * If unsuccessful, appropriate State for the UI is set to display errors. */
class LoginUseCaseSync @Inject constructor(
    private val internalApi: InternalApi,
    private val userRepository: UserRepository,
    private val updateUserAfterLoginUseCase: UpdateUserAfterLoginUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validatePasswordUseCase: ValidatePasswordUseCase,
    private val resourceResolver: ResourceResolver,
    private val moshi: Moshi
) {
    /**
     * Emits one element when validation fails and two when it passes: the progress state, then the
     * success or error state from the single login response.
     */
    operator fun invoke(loginUiState: LoginUiParametersModel): Flowable<LoginUiParametersModel> {

        // Built from the raw field values before validation, with no auth block; it is only sent
        // when both checks pass.
        val loginRequest = LoginRequestModel(
            user = LoginRequestModel.LoginRequestUserModel(
                email = loginUiState.emailValue,
                password = loginUiState.passwordValue
            ), auth = null
        )

        // Each validator returns a pair whose second value is the validity flag; only that flag is
        // used here.
        val emailValid = validateEmailUseCase(loginUiState).second
        val passwordValid = validatePasswordUseCase(loginUiState).second

        return if (emailValid && passwordValid) {
            // copyState is a var captured by both lambdas below, so the success and error branches
            // start from this cleared, progress-visible state.
            var copyState = loginUiState.copy(
                isEmailErrorVisible = false,
                emailErrorText = "",
                isPasswordErrorVisible = false,
                passwordErrorText = "",
                isProgressDialogVisible = true,
            )

            // Emit the loading state first, then the login result
            Flowable.just(copyState)
                .mergeWith(
                    internalApi.login(loginRequest, "")
                        .flatMap {
                            // The user is stored before the UI state is derived, so later reads of
                            // userRepository.user see the new login.
                            userRepository.setUser(it)
                            copyState = copyState.copy(
                                isProgressDialogVisible = false
                            )
                            // Hiding progress first means the state handed to the update use case
                            // already has the dialog turned off.
                            copyState = updateUserAfterLoginUseCase(userModel = it, loginUiState = copyState, null)
                            Single.just(copyState)
                        }
                        .onErrorReturn {
                            // Errors from the login call become a final emitted state rather than
                            // an error signal; the update use case still runs with the currently
                            // stored user and no form state.
                            updateUserAfterLoginUseCase(userModel = userRepository.user, loginUiState = null, null)
                            copyState = copyState.copy(isProgressDialogVisible = false)
                            // If no error model is obtained, error?.code is null and the else
                            // branch applies.
                            val error = it.responseError(moshi)

                            when (error?.code) {
                                // 422: the server's parsed reason and message are shown in a login
                                // error block, while field errors stay cleared.
                                422 -> {
                                    copyState = copyState.copy(
                                        isLoginErrorVisible = LoginErrorModel(true, error.parsedReason, error.parsedMessage)
                                    )
                                    copyState
                                }
                                // 401: both fields are flagged with the same incorrect email or
                                // password text; this copy is returned directly and not stored
                                // back into copyState.
                                401 -> {
                                    copyState.copy(
                                        isEmailErrorVisible = true,
                                        emailErrorText = resourceResolver.getString(R.string.incorrect_email_or_password),
                                        isPasswordErrorVisible = true,
                                        passwordErrorText = resourceResolver.getString(R.string.incorrect_email_or_password)
                                    )
                                }
                                else -> {
                                    // Any other code only hides progress, leaving field errors
                                    // cleared and no login error shown.
                                    copyState
                                }
                            }
                        }
                )
        } else {
            // Each failing branch emits one state and makes no network call. Example: a valid
            // email with an empty password takes the third branch, which shows only the password
            // error and leaves emailFocus as it came in.
            when {
                // When both checks fail, both messages show and focus moves to the email field.
                !emailValid && !passwordValid -> {
                    Flowable.just(
                        loginUiState
                            .copy()
                            .copy(
                                isEmailErrorVisible = true,
                                emailErrorText = resourceResolver.getString(R.string.please_enter_a_valid_email_address),
                                isPasswordErrorVisible = true,
                                passwordErrorText = resourceResolver.getString(R.string.please_enter_your_password),
                                emailFocus = true
                            )
                    )
                }
                // Email alone invalid: its error shows, any earlier password error is cleared, and
                // focus goes to email.
                !emailValid -> {
                    Flowable.just(
                        loginUiState
                            .copy()
                            .copy(
                                isEmailErrorVisible = true,
                                emailErrorText = resourceResolver.getString(R.string.please_enter_a_valid_email_address),
                                isPasswordErrorVisible = false,
                                passwordErrorText = "",
                                emailFocus = true
                            )
                    )
                }
                !passwordValid -> {
                    Flowable.just(
                        loginUiState
                            .copy()
                            .copy(
                                isEmailErrorVisible = false,
                                emailErrorText = "",
                                isPasswordErrorVisible = true,
                                passwordErrorText = resourceResolver.getString(R.string.please_enter_your_password)
                            )
                    )
                }

                else -> {
                    Flowable.just(loginUiState)
                }
            }
        }
    }

}
