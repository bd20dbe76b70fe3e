package com.landevo.feature.login.model

/**
 * This is the login error data class model
 * */
data class LoginErrorModel(
    var isErrorVisible: Boolean = false,
    var errorTitle: String? = null,
    var errorMessage: String? = null,
) {
}
