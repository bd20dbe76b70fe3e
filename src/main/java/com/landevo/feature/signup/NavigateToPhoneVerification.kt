/*
 * Swaps in a new VerifyMobileNumberFragment, added to the back stack and animated, leaving with
 * the same left-slide exit as the other steps.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.VerifyMobileNumberFragment
import com.landevo.utils.replaceFragment

object NavigateToPhoneVerification :SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        activity.replaceFragment(
            fragment = VerifyMobileNumberFragment(),
            addToBackStack = true,
            animate = true,
            animOut = R.anim.wo_slide_out_left2
        )
    }
}
