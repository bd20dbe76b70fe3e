/*
 * A clickable text pill, styled through a themed context and a fixed text appearance, that flips
 * its own selected state on every tap and reports the new state to at most one listener set
 * through setOnPillSelected.
 */
package com.landevo.feature.job.rating

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.landevo.R

internal class RatingTagView(context: Context) :
    AppCompatTextView(ContextThemeWrapper(context, R.style.RatingTag), null, 0),
    View.OnClickListener {

    private var onPillSelectedListener: OnPillSelectedListener? = null

    init {
        TextViewCompat.setTextAppearance(this, R.style.RobotoRegularDarkGraySize16LH24)
        setTextColor(ContextCompat.getColorStateList(context, R.color.wonolo_pill_text_color))
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Toggling before notifying means the listener receives the state after the tap, and the
        // color state list set in init can react to it.
        isSelected = !isSelected
        onPillSelectedListener?.onPillSelected(isSelected)
    }

    fun setOnPillSelected(onPillSelectedListener: OnPillSelectedListener) {
        this.onPillSelectedListener = onPillSelectedListener
    }

    interface OnPillSelectedListener {
        fun onPillSelected(isSelected: Boolean)
    }
}
