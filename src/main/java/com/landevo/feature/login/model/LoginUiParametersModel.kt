/*
 * Holds the state of the login screen in one data class, whose defaults mean an empty form with no
 * errors, dialogs or loader showing.
 */
package com.landevo.feature.login.model

import com.landevo.common.model.ConsumableValue

/**
 * Properties declared with var can be changed in place, while those declared with val change only
 * by building a new instance, for example with copy().
 */
data class LoginUiParametersModel(
    var emailValue: String = "",
    var passwordValue: String = "",
    var isEmailErrorVisible: Boolean = false,
    var emailErrorText: String = "",
    var isPasswordErrorVisible: Boolean = false,
    var passwordErrorText: String = "",
    var isProgressDialogVisible: Boolean = false,
    var environmentChangeCount: String = "",
    var shouldShowRequestorActivity: ConsumableValue<Boolean> = ConsumableValue(false),
    var isLoginSuccessful: ConsumableValue<Boolean> = ConsumableValue(false),
    var isEnvironmentChangeMenuVisible: Boolean = false,
    var isInputAuthPopupVisible: Boolean = false,
    var isEmailIconVisible: Boolean = false,
    val isLoginErrorVisible: LoginErrorModel = LoginErrorModel(),
    val isCustomEndpointErrorAlertVisible: Boolean = false,
    val shouldLogOutUser: Boolean = false,
    val emailFocus: Boolean = false,
    val endpointProccessLoader: Boolean = false
)
