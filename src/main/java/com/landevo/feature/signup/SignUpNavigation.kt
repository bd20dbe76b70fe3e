/*
 * Sealed base for sign-up steps; each subclass acts when invoked.
 */
package com.landevo.feature.signup

import com.landevo.activities.SignUpActivity

sealed class SignUpNavigation {
    abstract operator fun invoke(activity: SignUpActivity)
}
