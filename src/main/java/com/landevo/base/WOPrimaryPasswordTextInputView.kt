/*
 * A Material TextInputLayout for passwords. It inflates its own layout, turns on the built-in show
 * and hide toggle, and exposes the inner TextInputEditText. It offers text as both a property and
 * methods, and shows errors with a warning drawable.
 */
package com.landevo.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.landevo.R

class WOPrimaryPasswordTextInputView : TextInputLayout {
    lateinit var textInputEditText: TextInputEditText

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        inflate(context, R.layout.wo_primary_password_text_input_view, this)
        // Turns on the layout's toggle, which switches the edit text between masked and plain
        // display.
        isPasswordVisibilityToggleEnabled = true
        textInputEditText = findViewById(R.id.input_edit_text)
    }

    // Kotlin callers read and assign `text`; Java keeps getText()/setText().
    var text: String?
        @JvmName("textValue") get() = getText()
        /**
         * Distinct JVM names keep these accessors from clashing with the explicit getText and
         * setText.
         */
        @JvmName("setTextValue") set(value) = setText(value)

    fun setText(text: String?) {
        textInputEditText.setText(text)
    }

    fun getText(): String? {
        return textInputEditText.text?.toString()
    }

    fun setError(errorMessage: String?) {
        isErrorEnabled = true
        error = errorMessage
        textInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.warning, 0)
    }
}
