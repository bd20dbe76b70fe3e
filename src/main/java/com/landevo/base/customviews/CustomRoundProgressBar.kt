/*
 * Extends ProgressBar with a setProgress that scales a zero-based step index onto the bar's range
 * and can animate to it. setMax only records a step count in mMax and leaves the bar's own max
 * unchanged. setDuration derives the per-unit animation time from that own max.
 */
package com.landevo.base.customviews

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import kotlin.math.ceil

class CustomRoundProgressBar: ProgressBar {

    private var mSingleDivisionDuration = 20
    private var mInterpolator: Interpolator = LinearInterpolator()
    private var mMax: Int = max

    
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init() {
        progress = 0
    }

    fun setProgress(actualProgress: Int, doAnimate: Boolean, reverseAnimation: Boolean) {
        // Integer division happens before ceil. With max 100 and setMax(10), mMax is 11, so step 4
        // becomes 5 * 100 / 11 = 45.
        val progress = ceil(((actualProgress + 1) * max / mMax).toDouble())
            if (doAnimate) {
                val anim: ObjectAnimator
                // Reverse runs down from max to max minus the scaled value, for example 100 to 55.
                // Forward runs from the current progress up to the scaled value.
                anim = if (reverseAnimation)
                    ObjectAnimator.ofInt(
                        this, "progress",
                        max, max - progress.toInt()
                    )
                else
                    ObjectAnimator.ofInt(
                        this, "progress",
                        progress.toInt()
                    )

                // Duration grows with the scaled value, so 45 units at the default 20 ms take 900
                // ms.
                anim.duration = mSingleDivisionDuration * progress.toLong()
                anim.interpolator = mInterpolator
                anim.start()
            } else {
                setProgress(progress.toInt())
            }
    }

    override fun setMax(max: Int) {
        mMax = max + 1
    }

    fun setDuration(duration: Int) {
        // Integer division: 2000 ms over max 100 gives 20 ms per unit, and any duration below max
        // gives 0.
        mSingleDivisionDuration = duration / max
    }

    override fun setInterpolator(interpolator: Interpolator) {
        mInterpolator = interpolator
    }
}
