/*
 * An outlined text field that inflates its own edit text from the layout named by getLayoutId. It
 * offers plain string get and set, length and input-type setters, and three validation displays.
 * The error, valid and cleared displays each set the error flag and replace the right-hand
 * compound drawable, so whichever is called last decides what shows.
 */
package com.landevo.base

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.landevo.R

open class WOPrimaryTextInputView : TextInputLayout {
    open lateinit var textInputEditText: TextInputEditText

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun initViews() {
        // This runs from the constructors, before a subclass's own properties are initialised, so
        // an override of getLayoutId must not depend on them. Its layout must contain
        // input_edit_text.
        inflate(context, getLayoutId(), this)
        textInputEditText = findViewById(R.id.input_edit_text)
    }

    // Kotlin callers read and assign `text`; Java keeps getText()/setText().
    var text: String
        @JvmName("textValue") get() = getText()
        @JvmName("setTextValue") set(value) = setText(value)

    fun setText(string: String?) {
        textInputEditText.setText(string)
    }

    fun getText(): String {
        return textInputEditText.text.toString()
    }

    fun setError(errorMessage: String?) {
        isErrorEnabled = true
        error = errorMessage
        textInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.warning, 0)
    }

    fun setValidIcon() {
        // Turning the error flag off also hides a message left by setError. The check mark then
        // takes the right-hand drawable slot in place of the warning.
        isErrorEnabled = false
        textInputEditText.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.check_mark, 0
        )
    }

    fun clearValidateResult() {
        isErrorEnabled = false
        textInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    fun requestFocusEditText() {
        textInputEditText.requestFocus()
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter with a single length limit.
        textInputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setInputType(type: Int) {
        textInputEditText.inputType = type
    }

    fun setSelection(index: Int) {
        textInputEditText.setSelection(index)
    }

    fun setCompoundDrawablesWithIntrinsicBounds(left: Int, top: Int, right: Int, bottom: Int) {
        textInputEditText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    fun setCompoundDrawablePadding(padding: Int) {
        textInputEditText.compoundDrawablePadding = padding
    }

    /**
     * Subclasses override this to inflate a different layout; the timing rule noted in initViews
     * applies.
     */
    open protected fun getLayoutId(): Int {
        return R.layout.wo_primary_text_input_view
    }
}
