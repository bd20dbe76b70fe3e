/*
 * Sign-up step that replaces the current fragment with the email entry screen. The screen goes on
 * the back stack so Back returns, and it uses a slide-left exit animation.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.WhatIsYourEmailFragment
import com.landevo.utils.replaceFragment

object NavigateToEmail : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        activity.replaceFragment(
            WhatIsYourEmailFragment(),
            addToBackStack = true,
            animate = true,
            exitAnim = R.anim.wo_slide_out_left2
        )
    }
}
