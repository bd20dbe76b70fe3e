/*
 * Dialog click callback that dismisses the dialog and ignores which button was pressed.
 */
package com.landevo.feature.job.detail

import android.content.DialogInterface

internal object DismissCalendarDialogAction : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
