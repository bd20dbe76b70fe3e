/*
 * Sign-up step that opens the how-did-you-hear-about-us screen, on the back stack with a
 * slide-left exit animation.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.HowDidYouHearAboutUsFragment
import com.landevo.utils.hideSoftKeyboard
import com.landevo.utils.replaceFragment

object NavigateToHowDidYouHearAboutUs : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        // The keyboard is hidden before the swap so it does not stay up over the new screen.
        activity.hideSoftKeyboard()
        activity.replaceFragment(
            HowDidYouHearAboutUsFragment(),
            addToBackStack = true,
            animate = true,
            exitAnim = R.anim.wo_slide_out_left2
        )
    }
}
