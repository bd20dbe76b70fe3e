/*
 * Wraps the time_confirmation_item_layout layout in a LinearLayout. Every constructor inflates it
 * into this view and keeps its tvJobDate text view, so setDateValue only has to write the string
 * into that kept view.
 */
package com.landevo.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.landevo.R

class WorkingTimeTextView : LinearLayout {

    var textView: AppCompatTextView? = null


    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }


    fun init() {
        inflate(context, R.layout.time_confirmation_item_layout, this@WorkingTimeTextView)
        findViews()
    }


    fun findViews() {
        textView = findViewById(R.id.tvJobDate)
    }

    fun setDateValue(value: String?) {
        // The safe call does nothing if findViews found no tvJobDate view, and a null value leaves
        // the text empty.
        textView?.text = value
    }

}
