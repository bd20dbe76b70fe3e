/*
 * Passes an error message, possibly null, to the mobile-number verification screen when it is the
 * current fragment; otherwise the message is dropped.
 */
package com.landevo.feature.signup

import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.VerifyMobileNumberFragment

class NavigateToNumberVerificationError(val message:String?) : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        if(activity.getCurrentFragment() is VerifyMobileNumberFragment){
            (activity.getCurrentFragment() as? VerifyMobileNumberFragment)?.displayError(message)
        }
    }
}
