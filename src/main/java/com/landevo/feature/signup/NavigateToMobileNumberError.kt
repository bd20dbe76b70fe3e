/*
 * Shows an error on the mobile number screen, only when that fragment is current. A null message
 * falls back to the generic phone error string.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.WhatIsYourMobileNumberFragment

class NavigateToMobileNumberError(val message: String?) : SignUpNavigation() {
	override fun invoke(activity: SignUpActivity) {
		if (activity.currentFragment is WhatIsYourMobileNumberFragment) {
			(activity.currentFragment as? WhatIsYourMobileNumberFragment)?.showError(
				message ?: activity.getString(R.string.phone_error)
			)
		}
	}
}
