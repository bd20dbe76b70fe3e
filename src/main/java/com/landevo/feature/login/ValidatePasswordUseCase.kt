/*
 * Checks the password in a login UI state and returns a copy with its error shown or cleared,
 * paired with whether it passed; unlike a stateful check, every call can report the error.
 */
package com.landevo.feature.login

import com.landevo.R
import com.landevo.common.ResourceResolver
import com.landevo.feature.login.model.LoginUiParametersModel
import com.landevo.utils.isNotNullOrEmpty
import javax.inject.Inject

/**
 * This class will validate if the password is not null and not empty.
 * */
class ValidatePasswordUseCase @Inject constructor(
    private val resourceResolver: ResourceResolver
){
    operator fun invoke(
        loginUiState: LoginUiParametersModel
    ): Pair<LoginUiParametersModel, Boolean> {
        // The returned flag is always the opposite of isPasswordErrorVisible, so callers can read
        // either one.
        return if(loginUiState.passwordValue.isNotNullOrEmpty()) {
            Pair(loginUiState.copy(
                isPasswordErrorVisible = false,
                passwordErrorText = ""
            ), true)
        } else {
            Pair(loginUiState.copy(
                isPasswordErrorVisible = true,
                passwordErrorText = resourceResolver.getString(R.string.please_enter_your_password)
            ), false)
        }
    }
}
