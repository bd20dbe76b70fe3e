/*
 * A themed text view that acts as a toggle pill. Each click flips its selected state and then
 * reports the new state to the one registered listener. The text color comes from a color state
 * list.
 */
package com.landevo.feature.referral.friends.view

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.landevo.R

class WonoloPillView(context: Context) : AppCompatTextView(ContextThemeWrapper(context, R.style.WonoloPill), null, 0), View.OnClickListener {

    /**
     * Only one listener is kept, so a later setOnPillSelected call replaces the earlier one.
     * Clicks before any listener is set just toggle the pill.
     */
    private var onPillSelectedListener: OnPillSelectedListener? = null

    init {
        TextViewCompat.setTextAppearance(this, R.style.RobotoRegularDarkGraySize16LH24)
        setTextColor(ContextCompat.getColorStateList(context, R.color.wonolo_pill_text_color))
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The flip happens first so the listener gets the new state: a pill that was unselected
        // passes true.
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
