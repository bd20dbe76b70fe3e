/*
 * Builds a bottom-anchored DialogPlus popup that shows a pin code, grouping six-character codes as
 * "123 456". The init block calls setUpDialog, which first inflates a separate copy of the layout
 * to estimate the popup height from dimension resources and measured text heights, capped at 90%
 * of the screen. It then creates the dialog and binds the close button and pin text on the
 * dialog's own holder view. The listener is read only when a callback fires, so it can be set
 * after construction. showDialog, isShowing and dismissPopup all go through the dialog created
 * during init.
 */
package com.landevo.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.Holder
import com.orhanobut.dialogplus.ViewHolder
import com.landevo.R
import com.landevo.utils.Utils
import com.landevo.utils.scanForActivity

@Deprecated(message = "Replaced with a normal bottom sheet ReversePinBottomSheetDialogFragment")
@SuppressLint("InflateParams")
class NiceCheckPinPopup
(context: Context,  private val mPinCode: String?) {

    // Used for resource lookups, inflation and finding the host activity; every use goes through a
    // null-safe call.
    private var mContext: Context? = context

    // Created once during init; showing, dismissing and the isShowing check all act on this
    // instance.
    private var mDialogPlus: DialogPlus? = null

    // Pixel height passed to setContentHeight; it stays 0 if the measuring inflation returns null.
    private var mPopupHeight: Int = 0

    // Read at callback time rather than captured, so a listener set after construction still
    // receives events.
    private var mListener: INiceCheckPinPopup? = null

    // onCancelListener is called both when DialogPlus reports a cancel and when the close button
    // is tapped.
    interface INiceCheckPinPopup {
        fun onDismissListener()
        fun onCancelListener()
    }

    fun setOnDismissListener(listener: INiceCheckPinPopup) {
        mListener = listener
    }

    private fun setUpDialog(holder: Holder?, gravity: Int) {
        // The height must be known before the builder runs, because setContentHeight takes the
        // value at build time.
        calculatePopupHeight()

        // Initializing dialog plus
        mDialogPlus = DialogPlus.newDialog(mContext?.scanForActivity())
            .setContentHolder(holder)
            .setCancelable(true)
            .setGravity(gravity)
            .setContentHeight(mPopupHeight)
            .setOnDismissListener { // Fired when dialog is removed from the view (dismissed)
                mListener?.onDismissListener()
            }
            .setOnCancelListener { // Fired when dialog is cancelled.
                mListener?.onCancelListener()
            }
            .create()
        // Views are bound on the dialog's holder view, not on the copy inflated for measuring, so
        // the changes appear in the shown popup.
        mDialogPlus?.let {
            findViews(it.holderView)
        }
    }

    private fun findViews(rootView: View?) {
        val closeBtn = rootView?.findViewById<View>(R.id.btn_close) as ImageView?
        closeBtn?.setOnClickListener {
            // The close button reports a cancel itself, even if dismissPopup skipped the dismiss
            // because the activity is no longer alive.
            dismissPopup()
            mListener?.onCancelListener()
        }

        // Setting the pin code
        val pinCodeTextView = rootView?.findViewById<View>(R.id.pin_code_value_text_view) as TextView?
        pinCodeTextView?.text = formatPinCode()
    }

    private fun calculatePopupHeight() {
        // This inflation exists only for measuring; its views are discarded once the height is
        // computed.
        val view = View.inflate(mContext, R.layout.fragment_nice_check_pin_popup, null)
        if (view != null) {

            // Bind views
            val pinCodeHeader = view.findViewById<TextView>(R.id.check_pin_header_textview)
            val content = view.findViewById<TextView>(R.id.check_pin_content_textview)
            val pinCodeTextView = view.findViewById<TextView>(R.id.pin_code_value_text_view)

            val imageHeight = (mContext?.resources?.getDimensionPixelSize(R.dimen.check_pin_top_view_height)
                    ?: 0).toFloat()
            val marginTop1 = (mContext?.resources?.getDimensionPixelSize(R.dimen.check_pin_header_textview_margin_top)
                    ?: 0).toFloat()
            val marginBot1 = (mContext?.resources?.getDimensionPixelSize(R.dimen.check_pin_header_textview_margin_bottom)
                    ?: 0).toFloat()
            val marginBot2 = (mContext?.resources?.getDimensionPixelSize(R.dimen.check_pin_content_textview_margin_bottom)
                    ?: 0).toFloat()
            val marginBot4 = (mContext?.resources?.getDimensionPixelSize(R.dimen.pin_code_value_text_view_margin_bottom)
                    ?: 0).toFloat()

            // All three text heights are measured at the same width, taken from
            // Utils.getWidthOfMatchParentViewInPx with the signup side-margin dimension.
            val pinCodeHeaderHeight = Utils.getHeight(pinCodeHeader, pinCodeHeader.text.toString(),
                Utils.getWidthOfMatchParentViewInPx(mContext, R.dimen.signup_margin_left_right_input_fields).toInt())
            val contentHeight = Utils.getHeight(content, content.text.toString(),
                Utils.getWidthOfMatchParentViewInPx(mContext, R.dimen.signup_margin_left_right_input_fields).toInt())

            // This measures the layout's own text, not the formatted pin, because formatPinCode is
            // applied only to the dialog's view.
            val pinCodeHeight = Utils.getHeight(pinCodeTextView, pinCodeTextView.text.toString(),
                    Utils.getWidthOfMatchParentViewInPx(mContext, R.dimen.signup_margin_left_right_input_fields).toInt())

            // If the display metrics can't be read, this stays 0, so the cap and the resulting
            // popup height both become 0.
            var displayHeight = 0.0f
            mContext?.resources?.displayMetrics?.also {
                displayHeight = it.heightPixels.toFloat()
            }

            // Popup's max height should be 90% of the whole screen height
            val maxHeight = displayHeight * 0.9f

            // Calculating the popup height by adding all the internal variables
            val popupHeight = imageHeight + pinCodeHeaderHeight + marginTop1 + marginBot1 + contentHeight + marginBot2 + pinCodeHeight + marginBot4

            // The popup height is capped at the max height
            mPopupHeight = (if (popupHeight > maxHeight) maxHeight else popupHeight).toInt()
        }
    }

    // For "123456", the two halves "123" and "456" are joined with a space to give "123 456". trim
    // only removes whitespace at the ends. Other lengths are returned unchanged, and null becomes
    // an empty string.
    private fun formatPinCode(): String {
        if (mPinCode != null && mPinCode.length == 6) {
            val firstHalfPinCode = mPinCode.substring(0, 3)
            val secondHalfPinCode = mPinCode.substring(3, 6)
            var finalPinCode: String = firstHalfPinCode
            finalPinCode += " "
            finalPinCode += secondHalfPinCode
            finalPinCode = finalPinCode.trim()

            return finalPinCode
        }
        return mPinCode ?: ""
    }

    fun showDialog() {
        mDialogPlus?.show()
    }

    val isShowing: Boolean
        get() {
            return mDialogPlus?.isShowing ?: false
        }

    fun dismissPopup () {
        val activity = mContext?.scanForActivity()
        // Dismisses only while Utils.activityIsAlive accepts the host activity found from the
        // context.
        if (Utils.activityIsAlive(activity)) {
            mDialogPlus?.dismiss()
        }
    }

    // Placed after the property initializers, so mContext and the other fields are already set
    // when setUpDialog runs.
    init {
        // Setting up the dialogPlus
        setUpDialog(ViewHolder(R.layout.fragment_nice_check_pin_popup), Gravity.BOTTOM)
    }
}
