package com.landevo.listener

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores a click arriving within [interval] ms of the last one it passed on,
 * so a double tap does not open a screen twice.
 */
class SafeClickListener(
    private val interval: Long = 1000L,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        lastClickTime?.let { if (now - it < interval) return }
        lastClickTime = now
        onSafeClick(v)
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(onSafeClick = onSafeClick))
}
