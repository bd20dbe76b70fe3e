/*
 * Replaces the current screen with a new SignUpCompleteScreenFragment, requesting a back-stack
 * entry and animation with the shared left-slide exit animation.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.SignUpCompleteScreenFragment
import com.landevo.utils.replaceFragment

object NavigateToWelcome : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        activity.replaceFragment(
            fragment = SignUpCompleteScreenFragment(),
            addToBackStack = true,
            animate = true,
            animOut = R.anim.wo_slide_out_left2
        )
    }
}
