package com.landevo.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.landevo.databinding.LayoutSsnWaitingDialogBinding

/**
 * Non-cancelable spinner shown while the SSN check waits for the server; show and dismiss do
 * nothing once the activity is finishing.
 */
class SSNProgressDialog(private val activity: FragmentActivity) {

    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setView(LayoutSsnWaitingDialogBinding.inflate(activity.layoutInflater).root)
        .setCancelable(false)
        .create()

    fun show() {
        if (!dialog.isShowing && !activity.isFinishing) dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing && !activity.isFinishing) dialog.dismiss()
    }
}
