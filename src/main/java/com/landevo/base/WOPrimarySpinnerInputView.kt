/*
 * A text field that acts as a drop-down: tapping the overlay view focuses the field, hides the
 * keyboard and, after a short delay, opens a SpinnerTrigger picker. Spinner selections go to a
 * WOInputPickerLayoutListener with a flag saying whether the position matches the last one, and
 * the first selection callback after setup is dropped. Closing the picker clears focus from the
 * field, so focus lasts only while the list is open. Callers supply items with setAdapter and
 * write the shown text themselves through setContent.
 */
package com.landevo.base

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.landevo.R
import com.landevo.listener.WOInputPickerLayoutListener
import com.landevo.utils.Utils

class WOPrimarySpinnerInputView : FrameLayout {

    private lateinit var topView: View
    private lateinit var inputView: WOPrimaryPaddingEndTextInputView
    private lateinit var mSpinner: SpinnerTrigger

    private var mInputPickerLayoutListener: WOInputPickerLayoutListener? = null

    /**
     * Position of the last selection passed on. The starting value -1 means none yet, so the first
     * real pick is never reported as a repeat.
     */
    private var mPreviousSelectedIndex = -1
    /**
     * Stays false until the spinner's first onItemSelected call, which is swallowed instead of
     * being forwarded.
     */
    private var mInitSpinner = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.wo_primary_spinner_input_view, this)
        topView = findViewById(R.id.date_picker_top_view)
        inputView = findViewById(R.id.text_input_view)
        mSpinner = findViewById(R.id.picker_spinner_view)

        setupViews()
        setupEvents()
    }

    fun setAdapter(adapter: ArrayAdapter<*>?) {
        adapter?.let {
            mSpinner.adapter = it
        }
    }

    private fun setupViews() {

    }

    private fun setupEvents() {
        topView.setOnClickListener {
            // Does nothing when the inner edit text is absent. The cursor goes to the end of the
            // current text, or to 0 when getText gives null.
            edtInput?.let {
                edtInput?.requestFocus()
                edtInput?.setSelection(getText()?.length ?: 0)
                hideKeyboardAndShowSpinnerPicker()
            }
        }

        mSpinner.setSpinnerEventsListener(object : SpinnerTrigger.OnSpinnerEventsListener {
            override fun onSpinnerOpened() {

            }

            override fun onSpinnerClosed() {
                if (edtInput?.hasFocus() == true) {
                    edtInput?.clearFocus()
                }
            }
        })

        mSpinner.setSelection(Integer.MIN_VALUE, false)
        mSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The last listener argument tells whether the position equals the previous
            // selection.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // the first selection event comes from the initial setup, not from the user
                if (!mInitSpinner) {
                    mInitSpinner = true
                    return
                }

                // Example: picking 2 and then 2 again reports false and then true; the first real
                // pick compares against -1 and reports false.
                val isSameAsPrevious = mPreviousSelectedIndex == position
                mPreviousSelectedIndex = position
                mInputPickerLayoutListener?.onItemSelected(parent, view, position, id, isSameAsPrevious)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                mInputPickerLayoutListener?.onNothingSelected(parent)
            }
        }


    }

    fun getSpinnerCurrentSelected(): Int {
        return mSpinner.selectedItemPosition
    }

    fun setInputPickerLayoutListener(listener: WOInputPickerLayoutListener) {
        this.mInputPickerLayoutListener = listener
    }

    fun setSpinnerSelection(position: Int) {
        // Goes straight to the spinner, so any selection event it causes still passes through the
        // listener above and updates mPreviousSelectedIndex.
        mSpinner.setSelection(position)
    }

    fun setContent(content: String?) {
        inputView.setText(content)
    }

    fun getText(): String? {
        return inputView.getText()
    }

    fun getInputView(): WOPrimaryPaddingEndTextInputView {
        return inputView
    }

    val edtInput: TextInputEditText?
        get() = inputView.textInputEditText

    private fun hideKeyboardAndShowSpinnerPicker() {
        // Nothing happens unless the view's own context is an Activity, since the keyboard helper
        // takes one.
        if (context is Activity) {
            Utils.hideKeyboard(context as Activity)
            // The 250 ms delay on the main looper gives the keyboard time to close. hasBeenOpened
            // is checked again when it fires, so a picker opened in the meantime is not clicked a
            // second time.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!mSpinner.hasBeenOpened()) {
                    mSpinner.performClick()
                }
            }, 250)
        }
    }

    /**
     * Unlike a tap on the top view, this neither focuses the field nor moves the cursor.
     */
    fun showSpinnerPicker() {
        if (!mSpinner.hasBeenOpened()) {
            hideKeyboardAndShowSpinnerPicker()
        }
    }

    fun setHint(hint: String?) {
        inputView.setHint(hint)
    }
}
