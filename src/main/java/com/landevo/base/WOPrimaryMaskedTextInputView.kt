/*
 * Wraps a MaskedEditText, inflated from this layout's own resource, inside a Material
 * TextInputLayout, and offers its text both as a property and as get and set methods. Validation
 * follows three states: an error message with a warning drawable, a check mark, or cleared.
 */
package com.landevo.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.landevo.R
import com.landevo.base.maskedEditText.MaskedEditText

class WOPrimaryMaskedTextInputView : TextInputLayout {
    lateinit var textInputEditText: MaskedEditText

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Called from every constructor; the id lookup depends on the inflation into this.
     */
    fun init() {
        inflate(
            context,
            R.layout.wo_primary_masked_text_input_view,
            this
        )
        textInputEditText = findViewById(R.id.input_edit_text)
    }

    // Kotlin callers read and assign `text`; Java keeps getText()/setText().
    var text: String?
        @JvmName("textValue") get() = getText()
        /**
         * The JvmName annotations give the accessors different JVM names, so they do not clash
         * with the explicit getText and setText that have the same signatures.
         */
        @JvmName("setTextValue") set(value) = setText(value)

    fun setText(text: String?) {
        textInputEditText.setText(text)
    }

    fun getText(): String? {
        // Null only when the edit text holds no text.
        return textInputEditText.text?.toString()
    }

    fun setError(errorMessage: String?) {
        isErrorEnabled = true
        error = errorMessage
        textInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.warning, 0)
    }

    fun setValidIcon() {
        isErrorEnabled = false
        textInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.check_mark, 0)
    }

    fun clearValidateResult() {
        isErrorEnabled = false
        // Removes all four compound drawables, including any that were set somewhere else.
        textInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
