/*
 * Sign-up step that replaces the current fragment with the name entry screen, on the back stack
 * with a slide-left exit animation.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.WhatIsYourNameFragment
import com.landevo.utils.replaceFragment

object NavigateToName : SignUpNavigation() {
	override fun invoke(activity: SignUpActivity) {
		activity.replaceFragment(
			WhatIsYourNameFragment(),
			addToBackStack = true,
			animate = true,
			exitAnim = R.anim.wo_slide_out_left2
		)
	}
}
