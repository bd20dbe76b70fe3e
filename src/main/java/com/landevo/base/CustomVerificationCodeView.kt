/*
 * Compound view for one verification-code cell: a text view above an underline bar. The underline
 * grows and switches color with focus, and takes the error color on request. Every constructor
 * calls init, which inflates the layout and binds both children, so the update methods work right
 * after construction.
 */
package com.landevo.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.landevo.R

class CustomVerificationCodeView : LinearLayout {
    private lateinit var underlineTextInputView: View
    private lateinit var valueTextInputView: AppCompatTextView
    /**
     * These hold color resource ids, not color values; they are resolved with
     * ContextCompat.getColor each time they are applied.
     */
    private val errorColor: Int = R.color.error
    private val colorControlNormal: Int = R.color.ui_03
    private val colorControlActivated: Int = R.color.brand_03

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        inflate(context, R.layout.custom_verification_code_view, this)
        findViews()
    }

    private fun findViews() {
        valueTextInputView =
            findViewById<View>(R.id.verification_code_text_view) as AppCompatTextView
        underlineTextInputView = findViewById<View>(R.id.verification_code_under_line_view)
    }

    fun updateState(isFocus: Boolean) {
        val underlineHeight: Int = if (isFocus) {
            resources.getDimensionPixelSize(R.dimen.height_focused_under_line)
        } else {
            resources.getDimensionPixelSize(R.dimen.height_un_focused_under_line)
        }
        val params = underlineTextInputView.layoutParams
        params.height = underlineHeight
        // Assigning the params back requests a new layout; changing the height on the existing
        // object alone would not redraw at the new size.
        underlineTextInputView.layoutParams = params
        val colorId = if (isFocus) colorControlActivated else colorControlNormal
        underlineTextInputView.setBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * Changes only the color and keeps the current height; the next updateState call replaces the
     * error color.
     */
    fun updateErrorState() {
        underlineTextInputView.setBackgroundColor(ContextCompat.getColor(context, errorColor))
    }

    fun updateText(value: String?) {
        valueTextInputView.text = value
    }
}
