/*
 * Extends WOPrimaryTextInputView and, after the superclass constructor has built the view, gives
 * its inner edit text end padding the size of the ic_dropdown_size dimension.
 */
package com.landevo.base

import android.content.Context
import android.util.AttributeSet
import com.landevo.R
import com.landevo.utils.setPaddingEnd

class WOPrimaryPaddingEndTextInputView : WOPrimaryTextInputView {

    constructor(context: Context) : super(context) {
        updatePaddingEndEditText()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        updatePaddingEndEditText()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        updatePaddingEndEditText()
    }

    private fun updatePaddingEndEditText() {
        // getDimensionPixelSize turns the dimension into whole pixels, so the text stops before an
        // area of that size at the end.
        textInputEditText.setPaddingEnd(context.resources.getDimensionPixelSize(R.dimen.ic_dropdown_size))
    }
}
