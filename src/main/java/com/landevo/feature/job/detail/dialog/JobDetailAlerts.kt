/*
 * Builds and shows the job detail alert dialogs, one at a time, choosing each by the type in a
 * JobDetailsAlertParameters. showJobDetailsAlert closes any dialog still on screen, builds the new
 * one for that type, stores it in the single shared field and shows it. Caller lambdas from the
 * parameters are wrapped as DialogInterface.OnClickListener only when they are present, so absent
 * ones reach the builders as null. onDestroyView closes whatever dialog is still showing.
 */
package com.landevo.feature.job.detail.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import com.landevo.R
import com.landevo.base.WonoloFactory
import com.landevo.feature.job.detail.model.JobDetailsAlertParameters

class JobDetailAlerts(private val context: Context) {

    /**
     * Holds the most recently built dialog. It is lateinit, so every access first checks
     * isInitialized in case nothing has been shown yet.
     */
    private lateinit var jobDetailsAlertDialog: AlertDialog

    fun showJobDetailsAlert(jobDetailsAlertParameters: JobDetailsAlertParameters) {
        // The previous dialog is closed before the field is overwritten, so a showing window never
        // loses its only reference here and at most one dialog from this instance is visible.
        if (::jobDetailsAlertDialog.isInitialized && jobDetailsAlertDialog.isShowing) {
            jobDetailsAlertDialog.dismiss()
        }
        jobDetailsAlertDialog = when (jobDetailsAlertParameters.type) {
            JobDetailsAlertType.EDIT_PIN_ALERT -> {
                WonoloFactory.AlertEditPinDialog(
                    context,
                    jobDetailsAlertParameters.title,
                    jobDetailsAlertParameters.message,
                    jobDetailsAlertParameters.positiveTitle,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // The dialog is dismissed first, but its views can still be found, so the
                        // PIN is read afterwards. The !! throws if the layout has no edt_pin view.
                        val pin = (dialog as Dialog).findViewById<EditText>(R.id.edt_pin)!!.text.toString()
                        // With no listenerWithPIN callback, the entered PIN is dropped silently.
                        jobDetailsAlertParameters.listenerWithPIN?.invoke(pin)
                    },
                    jobDetailsAlertParameters.negativeTitle,
                    jobDetailsAlertParameters.negativeListener?.let { negative ->
                        DialogInterface.OnClickListener { dialog, whichButton ->
                            negative(dialog, whichButton)
                        }
                    },
                )
            }
            JobDetailsAlertType.JOB_WITHDRAW_ALERT -> {
                // Ignores every parameter. It uses a fixed title, message and OK button, and
                // passes null for the listener and the remaining buttons.
                WonoloFactory.AlertDialog(
                    context,
                    R.string.alert_dialog_title_sorry,
                    context.getString(R.string.go_to_my_jobs_to_withdraw),
                    R.string.button_title_ok,
                    null,
                    null,
                    null,
                )
            }
            JobDetailsAlertType.API_ERROR -> {
                // Uses only message and positiveListener. With no listener, the OK button just
                // closes the dialog, as platform alert buttons do.
                AlertDialog.Builder(context).apply {
                    setTitle(R.string.alert_dialog_title_sorry)
                    setMessage(jobDetailsAlertParameters.message)
                    setPositiveButton(
                        R.string.button_title_ok,
                        jobDetailsAlertParameters.positiveListener?.let { positive ->
                            DialogInterface.OnClickListener { dialog, which -> positive(dialog, which) }
                        },
                    )
                }.create()
            }
            JobDetailsAlertType.GENERIC -> {
                // Forwards every button title and listener. A missing listener becomes null rather
                // than an empty callback.
                WonoloFactory.AlertDialog(
                    context,
                    jobDetailsAlertParameters.title,
                    jobDetailsAlertParameters.message,
                    jobDetailsAlertParameters.positiveTitle,
                    jobDetailsAlertParameters.positiveListener?.let { positive ->
                        DialogInterface.OnClickListener { dialog, which -> positive(dialog, which) }
                    },
                    jobDetailsAlertParameters.negativeTitle,
                    jobDetailsAlertParameters.negativeListener?.let { negative ->
                        DialogInterface.OnClickListener { dialog, which -> negative(dialog, which) }
                    },
                    jobDetailsAlertParameters.neutralTitle,
                    jobDetailsAlertParameters.neutralListener?.let { neutral ->
                        DialogInterface.OnClickListener { dialog, which -> neutral(dialog, which) }
                    },
                )
            }
        }
        jobDetailsAlertDialog.show()
    }

    /**
     * Does nothing unless a dialog was built and is still showing, so it can be called more than
     * once.
     */
    fun onDestroyView() {
        if (::jobDetailsAlertDialog.isInitialized && jobDetailsAlertDialog.isShowing) {
            jobDetailsAlertDialog.dismiss()
        }
    }
}
