/*
 * Base for full-screen dialogs that skips dismissal when the host activity is missing or no longer
 * alive, and gives subclasses a view-tracking hook and a back-key handler.
 */
package com.landevo.base

import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import com.landevo.R
import com.landevo.utils.isAlive

abstract class BaseDialogFragment : DialogFragment() {

    override fun dismiss() {
        activity?.let {
            if (it.isAlive()) {
                super.dismiss()
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        activity?.let {
            if (it.isAlive()) {
                super.dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Fires on each start, not once per dialog.
        trackDialogView()
    }

    open fun trackDialogView() {

    }

    override fun getTheme(): Int {
        return R.style.PrimaryFullscreenDialogTheme
    }

    protected fun setActionWhenBackKeyPressed(block: () -> Unit) {
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                block()
            }
            // Returning true consumes every key event, not just back, and the block runs on key
            // release only.
            true
        }
    }

}
