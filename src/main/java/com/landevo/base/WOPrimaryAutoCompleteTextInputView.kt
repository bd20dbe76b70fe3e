/*
 * Wraps a DelayAutoCompleteTextView, inflated from this layout's own resource, inside a Material
 * TextInputLayout, and forwards adapter, item clicks, text, drop-down height and length limits to
 * it. Every constructor runs initViews first, because every other method goes through the lateinit
 * field. Validation uses two signals together: the layout's error flag, and an end compound
 * drawable that is a warning, a check mark, or nothing.
 */
package com.landevo.base

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.text.InputFilter
import com.google.android.material.textfield.TextInputLayout
import com.landevo.R

class WOPrimaryAutoCompleteTextInputView : TextInputLayout {
    /**
     * Assigned in initViews; because it is lateinit, any use before inflation finishes throws.
     */
    private lateinit var mTextInputEditText: DelayAutoCompleteTextView

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews()
    }

    fun setAdapter(adapter: ArrayAdapter<*>?) {
        mTextInputEditText.setAdapter(adapter)
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        mTextInputEditText.onItemClickListener = onItemClickListener
    }

    private fun initViews() {
        // Inflating with this as the root attaches the children to this layout, which the id
        // lookup on the next line depends on.
        inflate(context, layoutId, this)
        mTextInputEditText = findViewById(R.id.input_edit_text)
    }

    fun setText(text: String?) {
        // The false argument sets the text without filtering, so text set from code does not pop
        // up the suggestion list.
        mTextInputEditText.setText(text, false)
    }

    fun getText(): String? {
        // Returns null only when the view's text is null; otherwise it returns a string, which may
        // be empty.
        return if (mTextInputEditText.text != null) mTextInputEditText.text.toString() else null
    }

    fun updateDropDownListHeight(height: Int) {
        // Accepts WRAP_CONTENT (-2), MATCH_PARENT (-1) or an explicit height
        if (height >= -2) {
            // A value below -2 is ignored and the previous drop-down height stays.
            mTextInputEditText.setDropDownHeight(height)
        }
    }

    fun setError(errorMessage: String?) {
        isErrorEnabled = true
        error = errorMessage
        mTextInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.warning, 0)
    }

    fun setValidIcon() {
        isErrorEnabled = false
        mTextInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.check_mark, 0)
    }

    fun clearValidateResult() {
        isErrorEnabled = false
        mTextInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    val textInputEditText: DelayAutoCompleteTextView
        get() = mTextInputEditText

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter with a single length filter.
        mTextInputEditText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
    }

    private val layoutId: Int
        get() = R.layout.wo_primary_auto_complete_text_input_view
}
