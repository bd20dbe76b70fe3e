/*
 * Dialog click callback that dismisses the dialog; its button argument is nullable and ignored.
 */
package com.landevo.feature.job.detail

import android.content.DialogInterface

internal object DismissDialogAction : (DialogInterface, Int?) -> Unit {
    override fun invoke(dialog: DialogInterface, button: Int?) = dialog.dismiss()
}
