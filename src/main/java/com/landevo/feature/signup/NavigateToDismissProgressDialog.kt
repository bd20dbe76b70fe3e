/*
 * Sign-up step that only dismisses the activity's progress dialog.
 */
package com.landevo.feature.signup

import com.landevo.activities.SignUpActivity

object NavigateToDismissProgressDialog : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        activity.dismissProgressBarDialog()
    }
}
