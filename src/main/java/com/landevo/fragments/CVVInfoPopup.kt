/*
 * Wraps a cancelable bottom sheet, built once in the constructor, that shows the CVV info layout.
 * Its close button calls dismissPopup, and every dismissal is passed on to the listener set
 * through setOnDismissListener.
 */
package com.landevo.fragments

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.Holder
import com.orhanobut.dialogplus.ViewHolder
import com.landevo.R
import com.landevo.utils.Utils

class CVVInfoPopup(
    context: Context
) {
    private var mDialogPlus: DialogPlus? = null
    private var mListener: ICVVInfoPopup? = null
    /**
     * Declared above the init block so that it is assigned before setUpDialog reads it, since
     * property initializers and init blocks run in declaration order.
     */
    private var mContext: Context = context

    init {
        val holderView = ViewHolder(R.layout.fragment_cvv_info)
        setUpDialog(holderView, Gravity.BOTTOM)
    }

    fun setOnDismissListener(listener: ICVVInfoPopup) {
        mListener = listener
    }

    private fun setUpDialog(holder: Holder, gravity: Int) {
        mDialogPlus = DialogPlus.newDialog(mContext)
            .setContentHolder(holder)
            .setCancelable(true)
            .setGravity(gravity)
            .setOnDismissListener { mListener?.onDismissListener() }
            .create()
        findViews(mDialogPlus?.holderView)
    }

    private fun findViews(foundView: View?) {
        val btnClose: ImageView? = foundView?.findViewById(R.id.btn_cvv_info_close)
        btnClose?.setOnClickListener { dismissPopup() }
    }

    fun showDialog() {
        mDialogPlus?.show()
    }

    private val isShowing: Boolean
        get() = mDialogPlus?.isShowing ?: false

    fun dismissPopup() {
        // Dismisses only when the context is a live activity and the dialog exists and is showing.
        // A context that is not an Activity is cast to null here.
        if (Utils.activityIsAlive(mContext as? Activity) && mDialogPlus != null && isShowing) {
            mDialogPlus?.dismiss()
        }
    }

    interface ICVVInfoPopup {
        fun onDismissListener()
    }
}
