/*
 * Turns a touch that lifts no more than 200 pixels from where it went down, on both axes, into a
 * call to the wrapped click listener.
 */
package com.landevo.common.ui

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class TouchClickListener(val listener: View.OnClickListener ) : View.OnTouchListener {
    private var startX = 0f
    private var startY = 0f
    private val CLICK_ACTION_THRESHOLD = 200

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_UP -> {
                var endX: Float = event.x
                var endY = event.y
                if (isAClick(startX, endX, startY, endY)) {
                    listener.onClick(v)
                }
            }
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }

    private fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        val differenceX = abs(startX - endX)
        val differenceY = abs(startY - endY)
        // Example: down at (10,10) and up at (150,260) gives a Y difference of 250, which is over
        // 200, so there is no click. A difference of exactly 200 still counts.
        return !(differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD)
    }
}
