/*
 * Returns the phone verification navigation without doing any other work.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.signup.NavigateToPhoneVerification
import com.landevo.feature.signup.SignUpNavigation
import javax.inject.Inject

class GoToPhoneVerificationScreenUseCaseSync @Inject constructor() {
    fun invoke(): SignUpNavigation {
        return NavigateToPhoneVerification
    }
}
