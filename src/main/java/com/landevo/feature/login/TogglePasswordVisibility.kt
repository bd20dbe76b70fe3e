/*
 * Inverts the shared Compose Boolean state on each call, so calls alternate false, true, false.
 */
package com.landevo.feature.login

import androidx.compose.runtime.MutableState

class TogglePasswordVisibility(
    private val passwordVisibility: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        passwordVisibility.value = passwordVisibility.value.not()
    }
}
