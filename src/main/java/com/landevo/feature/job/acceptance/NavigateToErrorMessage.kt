/*
 * Shows a sorry alert with the given message, which may be null. It has a single OK button with no
 * click handler.
 */
package com.landevo.feature.job.acceptance

import com.landevo.R
import com.landevo.base.WonoloFactory

class NavigateToErrorMessage(
    val message: String?,
) : JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {
        WonoloFactory.AlertDialog(
            activity = activity,
            titleId = R.string.alert_dialog_title_sorry,
            message = message,
            buttonTitleOne = R.string.button_title_ok,
            buttonTitleTwo = null,
            buttonClickOne = null,
            buttonClickTwo = null
        ).show()
    }
}
