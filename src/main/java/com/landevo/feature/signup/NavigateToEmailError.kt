/*
 * Passes the message, which may be null, to the email screen's error display. This happens only
 * when that fragment is current; otherwise the step does nothing.
 */
package com.landevo.feature.signup

import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.WhatIsYourEmailFragment

class NavigateToEmailError(val message: String?) : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        if (activity.currentFragment is WhatIsYourEmailFragment) {
            (activity.currentFragment as? WhatIsYourEmailFragment)?.showError(message)
        }
    }
}
