package com.landevo.feature.job.acceptance.fragment

import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landevo.utils.isAlive

/**
 * Bottom-sheet counterpart of BaseDialogFragment for the acceptance breathers: page tracking on
 * start, a back-key hook, and no dismissal once the host activity is gone.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun dismiss() {
        activity?.let {
            if (it.isAlive()) {
                super.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        trackDialogView()
    }

    open fun trackDialogView() {
    }

    protected fun setActionWhenBackKeyPressed(block: () -> Unit) {
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                block()
            }
            true
        }
    }
}
