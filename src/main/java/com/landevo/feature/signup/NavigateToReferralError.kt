/*
 * Hands an error message, possibly null, to the referral code screen only while it is current; any
 * other screen ignores it.
 */
package com.landevo.feature.signup

import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.ReferralCodeFragment

class NavigateToReferralError(val message:String?): SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        if(activity.getCurrentFragment() is ReferralCodeFragment){
            (activity.getCurrentFragment() as? ReferralCodeFragment)?.showError(message)
        }
    }
}
