package com.landevo.base

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.widget.EditText
import androidx.annotation.StringRes
import com.landevo.R
import android.app.AlertDialog as PlatformAlertDialog

/**
 * Builds the app's alert dialogs. Nothing is shown: callers show the returned dialog. A null title
 * or button title leaves that part out; a null click listener just closes the dialog.
 */
object WonoloFactory {

    @JvmStatic
    fun AlertDialog(
        activity: Context?,
        @StringRes titleId: Int?,
        message: String?,
        @StringRes buttonTitleOne: Int,
        buttonClickOne: DialogInterface.OnClickListener?,
        @StringRes buttonTitleTwo: Int?,
        buttonClickTwo: DialogInterface.OnClickListener?,
    ): PlatformAlertDialog = AlertDialog(activity, titleId, message, buttonTitleOne, buttonClickOne, buttonTitleTwo, buttonClickTwo, null, null)

    /**
     * As above, with a third (neutral) button.
     */
    @JvmStatic
    fun AlertDialog(
        activity: Context?,
        @StringRes titleId: Int?,
        message: String?,
        @StringRes buttonTitleOne: Int,
        buttonClickOne: DialogInterface.OnClickListener?,
        @StringRes buttonTitleTwo: Int?,
        buttonClickTwo: DialogInterface.OnClickListener?,
        buttonTitleThree: String?,
        buttonClickThree: DialogInterface.OnClickListener?,
    ): PlatformAlertDialog {
        val context = requireNotNull(activity)
        return AlertDialog(
            context,
            titleId?.let { context.getString(it) },
            message,
            context.getString(buttonTitleOne),
            buttonClickOne,
            buttonTitleTwo?.let { context.getString(it) },
            buttonClickTwo,
            buttonTitleThree,
            buttonClickThree
        )
    }

    @JvmStatic
    fun AlertDialog(
        activity: Context?,
        title: String?,
        message: String?,
        buttonTitleOne: String?,
        buttonClickOne: DialogInterface.OnClickListener?,
        buttonTitleTwo: String?,
        buttonClickTwo: DialogInterface.OnClickListener?,
    ): PlatformAlertDialog = AlertDialog(activity, title, message, buttonTitleOne, buttonClickOne, buttonTitleTwo, buttonClickTwo, null, null)

    @JvmStatic
    fun AlertDialog(
        activity: Context?,
        title: String?,
        message: String?,
        buttonTitleOne: String?,
        buttonClickOne: DialogInterface.OnClickListener?,
        buttonTitleTwo: String?,
        buttonClickTwo: DialogInterface.OnClickListener?,
        buttonTitleThree: String?,
        buttonClickThree: DialogInterface.OnClickListener?,
    ): PlatformAlertDialog {
        val builder = PlatformAlertDialog.Builder(requireNotNull(activity))
            .setTitle(title)
            .setMessage(message)
        buttonTitleOne?.let { builder.setPositiveButton(it, buttonClickOne ?: dismissing) }
        buttonTitleTwo?.let { builder.setNegativeButton(it, buttonClickTwo ?: dismissing) }
        buttonTitleThree?.let { builder.setNeutralButton(it, buttonClickThree ?: dismissing) }
        return builder.create()
    }

    /**
     * A dialog asking for a PIN, typed in the field with id edt_pin, which the positive button's
     * listener reads from the dialog.
     */
    @JvmStatic
    fun AlertEditPinDialog(
        activity: Context?,
        title: String?,
        message: String?,
        buttonTitleOne: String?,
        buttonClickOne: DialogInterface.OnClickListener?,
        buttonTitleTwo: String?,
        buttonClickTwo: DialogInterface.OnClickListener?,
    ): PlatformAlertDialog {
        val context = requireNotNull(activity)
        val input = EditText(context).apply {
            id = R.id.edt_pin
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        return AlertDialog(context, title, message, buttonTitleOne, buttonClickOne, buttonTitleTwo, buttonClickTwo)
            .apply { setView(input) }
    }

    /**
     * A dialog asking for one line of text, typed in the field with id edt_endpoint, which the
     * positive button's listener reads from the dialog.
     */
    @JvmStatic
    fun AlertEditTextDialog(
        activity: Context?,
        @StringRes titleId: Int,
        message: String?,
        @StringRes buttonTitleOne: Int,
        buttonClickOne: DialogInterface.OnClickListener?,
        @StringRes buttonTitleTwo: Int?,
        buttonClickTwo: DialogInterface.OnClickListener?,
    ): PlatformAlertDialog {
        val context = requireNotNull(activity)
        val input = EditText(context).apply {
            id = R.id.edt_endpoint
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        }
        return AlertDialog(context, titleId, message, buttonTitleOne, buttonClickOne, buttonTitleTwo, buttonClickTwo)
            .apply { setView(input) }
    }

    private val dismissing = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
