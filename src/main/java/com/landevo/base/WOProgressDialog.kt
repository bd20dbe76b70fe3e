/*
 * Wraps an AlertDialog that shows a title and a message in a custom progress layout, built once in
 * init. With a null context nothing is built and every method does nothing. show, dismiss and
 * isShowing first look up the Activity behind the context and act only while isAlive reports it
 * alive. The companion functions are the only way to create one: init builds it hidden, show
 * builds and shows it, and showDefaultProgressDialog does the same with the stock wait texts.
 */
package com.landevo.base

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.landevo.R
import com.landevo.utils.isAlive
import com.landevo.utils.scanForActivity

class WOProgressDialog private constructor(
    context: Context?,
    title: String?,
    content: String?
) {

    private var mContext: Context? = null
    private var mBuilder: AlertDialog.Builder? = null
    private var mAlertDialog: AlertDialog? = null

    private var mTvMessage: TextView? = null

    init {
        mContext = context

        context?.let {
            val view : View = LinearLayout.inflate(context, R.layout.progress_dialog_material, null)
            mTvMessage = view.findViewById(R.id.tv_message)

            mBuilder = AlertDialog.Builder(context)
            mBuilder?.setView(view)

            mAlertDialog = mBuilder?.create()
            // Dialogs start non-cancelable by both back press and outside touch. Callers can
            // change this later with setCancelable.
            setCancelable(false)
            setTitle(title)
            setMessage(content)
        }

    }

    fun setCancelable(cancelable: Boolean) {
        mAlertDialog?.setCancelable(cancelable)
        mAlertDialog?.setCanceledOnTouchOutside(cancelable);
    }

    private fun setTitle(title: String?) {
        mAlertDialog?.setTitle(title)
    }

    private fun setMessage(message: String?) {
        mTvMessage?.text = message
    }

    fun show() {
        if (mAlertDialog != null && !mAlertDialog!!.isShowing && isActivityAlive()) {
            mAlertDialog?.show()
        }
    }

    fun dismiss() {
        if (mAlertDialog != null && mAlertDialog!!.isShowing && isActivityAlive()) {
            mAlertDialog?.dismiss()
        }
    }

    private fun isActivityAlive(): Boolean {
        mContext?.let {
            val activity = scanForActivity(it)
            // When no Activity is found the result is false, so the dialog can neither show nor
            // dismiss.
            activity?.let { act ->
                return isAlive(act)
            }
        }

        return false
    }

    fun isShowing(): Boolean {
        // Also false once the Activity is no longer alive, even if the dialog window still reports
        // showing.
        return mAlertDialog != null && mAlertDialog!!.isShowing && isActivityAlive()
    }

    companion object {
        fun show(context: Context?, title: String?, content: String?): WOProgressDialog {
            val pd = WOProgressDialog(context, title, content)
            pd.show();
            return pd
        }

        fun init(context: Context?, title: String?, content: String?): WOProgressDialog {
            return WOProgressDialog(context, title, content);
        }

        fun showDefaultProgressDialog(context: Context?) : WOProgressDialog {
            return show(context,
                context?.getString(R.string.alert_dialog_message_please_wait),
                context?.getString(R.string.alert_dialog_message_working)
            )
        }
    }
}
