/*
 * Shows an alert with the sorry title, the given message and an OK button, built through
 * WonoloFactory.AlertDialog. The alert appears only while Utils.isNetworkAvailable() reports a
 * connection; otherwise nothing is shown.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.base.WonoloFactory
import com.landevo.utils.Utils

class NavigateToErrorMessage(val message: String?) : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        if (Utils.isNetworkAvailable()) {
            WonoloFactory.AlertDialog(
                activity,
                activity.getString(R.string.alert_dialog_title_sorry),
                message,
                activity.getString(R.string.button_title_ok),
                null,
                null,
                null
            ).show()
        }
    }
}
