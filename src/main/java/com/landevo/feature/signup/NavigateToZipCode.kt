/*
 * Shows a fresh WhereIsYourJobFragment in place of the current screen, added to the back stack and
 * animated with the left-slide exit.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.WhereIsYourJobFragment
import com.landevo.utils.replaceFragment

object NavigateToZipCode : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        activity.replaceFragment(
            fragment = WhereIsYourJobFragment(),
            addToBackStack = true,
            animate = true,
            animOut = R.anim.wo_slide_out_left2
        )
    }
}
