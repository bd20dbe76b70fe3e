/*
 * Shows a date field and opens a spinner date picker when the view on top of the input is tapped.
 * On a tap it parses the current "MMM dd, yyyy" text, or uses now if the field is empty, focuses
 * the input, and hides the keyboard. After 250 ms it shows the dialog through the host
 * FragmentActivity's fragment manager. The picker reports back through onSelectedDate, which
 * writes the formatted date into the field, and through onSpinnerDatePickerDialogDismiss, which
 * clears focus. mDatePicker keeps the last dialog so it can be checked and dismissed later.
 */
package com.landevo.base

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import com.landevo.R
import com.landevo.listener.OnSelectedDateListener
import com.landevo.utils.DateUtil
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.isAlive
import java.util.Calendar
import java.util.Date

class WOPrimaryDatePickerInputView : FrameLayout, OnSelectedDateListener {
    /**
     * The click listener is set on this view, not on the input, so this view is what opens the
     * picker.
     */
    private lateinit var mTopView: View
    private lateinit var mInputView: WOPrimaryTextInputView
    /**
     * Null until the first picker is created; it then holds the most recent dialog.
     */
    private var mDatePicker: SpinnerDatePickerDialog? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.wo_primary_input_view_with_top_view, this)
        mTopView = findViewById(R.id.date_picker_top_view)
        mInputView = findViewById(R.id.text_input_view)

        setupEvents()
    }

    private fun setupEvents() {
        mTopView.setOnClickListener {
            var date: Date? = Date()
            val content = getContent()
            if (KotlinUtils.textIsNotEmpty(content)) {
                date = DateUtil.convertStringToDate(content!!, "MMM dd, yyyy")
            }

            edtInput?.requestFocus()
            // If the text does not parse into a date, no picker is shown.
            if (date != null) {
                hideKeyboardAndShowDatePicker(date)
            }
        }
    }

    private fun showDatePickerDialog(date: Date) {
        if (context is FragmentActivity) {
            // A new dialog is built only when none exists or the previous one is no longer
            // showing.
            if (mDatePicker == null || !mDatePicker!!.isShowing()) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                val day = calendar[Calendar.DATE]
                // Calendar.MONTH is zero-based and is passed on unchanged, so March gives 2.
                val month = calendar[Calendar.MONTH]
                val year = calendar[Calendar.YEAR]

                val fragmentTransaction = (context as FragmentActivity).supportFragmentManager
                    .beginTransaction()
                mDatePicker = SpinnerDatePickerDialog.newInstance(
                    year,
                    month,
                    day,
                        this,
                    fragmentTransaction
                )
                mDatePicker?.showFromTransactionFragment()
            }
        }
    }

    fun setContent(content: String?) {
        mInputView.setText(content)
    }

    fun getContent(): String {
        return mInputView.getText()
    }

    val inputView: WOPrimaryTextInputView
        get() = mInputView

    val edtInput: TextInputEditText?
        get() = mInputView.textInputEditText

    private fun hideKeyboardAndShowDatePicker(date: Date) {
        // When the context is not an Activity, nothing happens: the keyboard is not hidden and no
        // picker is shown.
        if (context is Activity) {
            Utils.hideKeyboard(context as Activity)
            // Let the keyboard close before the picker is shown
            Handler(Looper.getMainLooper()).postDelayed({
                // Checked again because the activity may finish during the delay.
                if ((context as Activity).isAlive) {
                    showDatePickerDialog(date)
                }
            }, 250)
        }
    }

    fun setHint(hint: String?) {
        mInputView.hint = hint
    }

    override fun onSelectedDate(selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        // The zero-based month becomes one-based. For example, year 2024, month 2, day 5 builds
        // "2024-3-5", which is converted from the "yy-M-d" pattern to the "MMM dd, yyyy" pattern
        // that the tap handler parses.
        val dateString = StringBuilder()
            .append(selectedYear).append("-")
            .append(selectedMonth + 1).append("-")
            .append(selectedDay).toString()
        setContent(DateUtil.convertStringToDateAndViceVersa(
            dateString,
            "yy-M-d",
            "MMM dd, yyyy"
        ))

        // Moves the cursor to the end of the new text.
        edtInput?.setSelection(getContent()!!.length)

        Utils.hideKeyboard(context as? Activity)
    }

    override fun onSpinnerDatePickerDialogDismiss() {
        // Undoes the focus that the tap handler requested before it opened the picker.
        if (edtInput != null && edtInput!!.hasFocus()) {
            edtInput!!.clearFocus()
        }
    }

    fun dismissDatePickerDialog() {
        if ((context as? Activity).isAlive) {
            if (mDatePicker != null && mDatePicker!!.isShowing()) {
                // Allowing state loss lets the dialog close even after the activity's state has
                // been saved.
                mDatePicker!!.dismissAllowingStateLoss()
            }
        }
    }
}
