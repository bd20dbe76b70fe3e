/*
 * A single step marker in a progress row: an icon showing whether the step is done, current or
 * still ahead, plus a bar joining it to the next step. Every constructor inflates the layout and
 * looks up both child views, so they are ready before updateState can run. updateState then
 * reapplies the final-step rule and picks the icon and bar colour for the given state.
 */
package com.landevo.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.landevo.R

class WOPrimaryProgressIndicator : LinearLayout {

    private lateinit var imgStatusIndicator: ImageView
    private lateinit var indicatorBar: View

    var state: ProgressIndicatorState = ProgressIndicatorState.FUTURE
    /**
     * Read only by updateFinalStep, so changing it takes effect at the next updateState call, not
     * at once.
     */
    var isFinalStep = false

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        inflate(context, R.layout.wo_primary_progress_indicator, this)

        findViews()
    }

    private fun findViews() {
        imgStatusIndicator = findViewById(R.id.img_status_indicator)
        indicatorBar = findViewById(R.id.indicator_bar)
        // Runs during construction, while isFinalStep still holds its default false, so the bar
        // always starts out visible.
        updateFinalStep()
    }

    private fun updateFinalStep() {
        if (isFinalStep) {
            // no indicator bar for the last step
            indicatorBar.visibility = View.GONE
        } else {
            indicatorBar.visibility = View.VISIBLE
        }
    }

    fun updateState(state: ProgressIndicatorState) {
        updateFinalStep()

        // Only a completed step gets the success colour on its bar. CURRENT and every other state
        // share ui_03 and differ only in the radio icon.
        when (state) {
            ProgressIndicatorState.COMPLETED -> {
                imgStatusIndicator.setImageResource(R.drawable.check_mark_on)
                indicatorBar.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.success))
            }
            ProgressIndicatorState.CURRENT -> {
                imgStatusIndicator.setImageResource(R.drawable.radio_button_selected)
                indicatorBar.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.ui_03))
            }
            else -> {
                imgStatusIndicator.setImageResource(R.drawable.radio_button_unselected)
                indicatorBar.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.ui_03))
            }
        }
    }
}
