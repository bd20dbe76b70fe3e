/*
 * Sign-up step that replaces the current fragment with the notification primer, built through its
 * newInstance factory, on the back stack with a slide-left exit.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.SignUpNotificationPrimerFragment
import com.landevo.utils.replaceFragment

object NavigateToNotifications : SignUpNavigation() {
	override fun invoke(activity: SignUpActivity) {
		activity.replaceFragment(
			SignUpNotificationPrimerFragment.newInstance(),
			addToBackStack = true,
			animate = true,
			exitAnim = R.anim.wo_slide_out_left2
		)
	}
}
