/*
 * A seek bar that moves in whole steps and draws a row of step tick marks plus a separate end
 * marker. setTotalDivisions reserves one extra step. setProgress shifts the caller's zero-based
 * index up by one and can animate it from zero. onDraw paints the base bar, then the tick marks,
 * then the thumb again so it sits above them. setTickMark and setEndTickMark only replace the
 * drawables this class draws itself.
 */
package com.landevo.base.customviews

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.appcompat.widget.AppCompatSeekBar
import com.landevo.R

class CustomSteppingSeekBar : AppCompatSeekBar {
    
    private val animationDuration = 1500
    private val progressText = "progress"

    private var maxDivisions = 5
    private var customTickMark: Drawable? = resources.getDrawable(
        R.drawable.custom_horizontal_progress_bar_tickmark, null
    )
    private var endTickmark: Drawable = resources.getDrawable(
        R.drawable.lockkeyhole, null
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setTotalDivisions(maxDivisions)
    }

    /**
     * Adds one division to both the bar's max and maxDivisions, so the default 5 gives a max of 6.
     */
    fun setTotalDivisions(totalDivisions: Int) {
        super.setMax(totalDivisions + 1)
        maxDivisions = totalDivisions + 1
    }

    override fun setProgress(actualProgress: Int, doAnimate: Boolean) {
        // Index 0 maps to progress 1, leaving position 0 as the empty start of the track.
        val progress = actualProgress + 1

        if (doAnimate) {
            val anim = ObjectAnimator.ofInt(
                this, progressText, 0,
                progress
            )
            // Integer arithmetic: with maxDivisions 6, 1500 / 6 = 250 ms per step, so progress 3
            // animates over 750 ms.
            anim.duration = (animationDuration / maxDivisions * progress).toLong()
            anim.interpolator = interpolator
            anim.start()
            clearAnimation()
        } else {
            super.setProgress(progress, doAnimate)
        }
    }

    override fun setTickMark(newTickMark: Drawable?) {
        customTickMark = newTickMark
    }

    fun setEndTickMark(newTickMark: Drawable) {
        endTickmark = newTickMark
    }

    fun disableTouch() {
        // Consumes every touch and reports it as a click, so the user can no longer drag the
        // progress.
        this.setOnTouchListener { _, _ ->
            performClick()
            true
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun setInterpolator(newInterpolator: Interpolator) {
        super.setInterpolator(newInterpolator)
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawStepTickMarks(canvas)
        drawThumb(canvas)
    }

    private fun drawStepTickMarks(canvas: Canvas) {
        if (customTickMark != null) {
            val count = max
            // Needs at least two steps; otherwise no marks are drawn.
            if (count > 1) {
                val w = customTickMark!!.intrinsicWidth
                val h = customTickMark!!.intrinsicHeight
                val halfThumbW: Int = thumb.intrinsicWidth / 2
                // A negative intrinsic size, as reported by drawables without one, falls back to a
                // half-size of 1.
                val halfW = if (w >= 0) w / 2 else 1
                val halfH = if (h >= 0) h / 2 else 1
                customTickMark!!.setBounds(-halfW, -halfH, halfW, halfH)
                // The usable track excludes the padding and one thumb width but adds the thumb
                // offset on both sides. It is split into max equal gaps.
                val width = width -
                        paddingLeft -
                        paddingRight +
                        thumbOffset * 2 -
                        halfThumbW * 2
                val spacing = width.toFloat() / count
                val saveCount = canvas.save()
                // Move to the left end of the track, vertically centered.
                canvas.translate((paddingLeft - thumbOffset + halfThumbW).toFloat(), (height / 2).toFloat())
                for (i in 0..count) {
                    // Visits max + 1 positions. Position 0 and the one under the current progress
                    // stay empty, and the last one gets the end marker. For example, max 6 and
                    // progress 2 put ticks at 1, 3, 4 and 5 and the end marker at 6.
                    if(i != 0 && i != progress) {
                        if(i == count) {
                            drawEndTickmark(canvas)
                        } else {
                            customTickMark!!.draw(canvas)
                        }
                    }
                    canvas.translate(spacing, 0f)
                }
                canvas.restoreToCount(saveCount)
            }
        }
    }

    private fun drawEndTickmark(canvas: Canvas) {

        val w = endTickmark.intrinsicWidth
        val h = endTickmark.intrinsicHeight
        val halfW = if (w >= 0) w / 2 else 1
        val halfH = if (h >= 0) h / 2 else 1
        // Bounds centred on the origin put the marker on the point the caller translated to.
        endTickmark.setBounds(-halfW, -halfH, halfW, halfH)
        endTickmark.draw(canvas)
    }

    private fun drawThumb(canvas: Canvas) {
        val saveCount = canvas.save()
        // Translate the padding. For the x, we need to allow the thumb to
        // draw in its extra space
        canvas.translate((paddingLeft - thumbOffset).toFloat(), paddingTop.toFloat())
        thumb?.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

}
