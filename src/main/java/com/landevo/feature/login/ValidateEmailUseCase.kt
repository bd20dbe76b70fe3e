package com.landevo.feature.login

import android.util.Patterns
import com.landevo.R
import com.landevo.common.ResourceResolver
import com.landevo.feature.login.model.LoginUiParametersModel
import javax.inject.Inject

/**
 * This class will validate if the email address is in valid email format.
* */
class ValidateEmailUseCase @Inject constructor(
    private val resourceResolver: ResourceResolver
){
    /**
     * [isFirstCheck] stays true until the first validation has run;
     * no error is reported on the first validation
     * */
    private var isFirstCheck = true

    /**
     * Returns the updated UI state and whether the email matches the pattern. The first call
     * always clears the error, even for a non-matching email, so a blank form shows no error
     * before the user types.
     */
    operator fun invoke(
        loginUiState: LoginUiParametersModel
    ): Pair<LoginUiParametersModel, Boolean> {
        val match = Patterns.EMAIL_ADDRESS.matcher(loginUiState.emailValue).matches()

        var uiState = loginUiState
        // Only calls after the first one set updateEmailDrawable.
        if (!isFirstCheck) {
            uiState = loginUiState.copy(
                isEmailIconVisible = true
            )
        }
        if (isFirstCheck || match) {
            // Reset here only; a failing later call leaves the flag false, so later failures
            // report errors.
            isFirstCheck = false
            return  Pair(uiState.copy(
                isEmailErrorVisible = false,
                emailErrorText = ""
            ), match)
        } else {
            return Pair(uiState.copy(
                isEmailErrorVisible = true,
                emailErrorText = resourceResolver.getString(R.string.please_enter_a_valid_email_address)
            ), match)
        }
    }
}
