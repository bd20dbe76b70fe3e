/*
 * Asks the sign-up activity to show its progress dialog and does nothing else.
 */
package com.landevo.feature.signup

import com.landevo.activities.SignUpActivity

object NavigateToShowProgressDialog : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        activity.showProgressBarDialog()
    }
}
