package com.landevo.base

import android.graphics.Rect
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.landevo.network.InternalApi
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Global value, zero until assigned.
 */
var KEYBOARD_HEIGHT = 0

/**
 * Base of the main screens. Records each page view when the screen starts, and keeps
 * KEYBOARD_HEIGHT at the height of the soft keyboard last seen open.
 */
@AndroidEntryPoint
abstract class WonoloBaseActivity : Hilt_WonoloBaseActivity() {

    @Inject
    lateinit var internalApi: InternalApi

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    private val keyboardHeightListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = window.decorView.rootView
        val visibleFrame = Rect()
        root.getWindowVisibleDisplayFrame(visibleFrame)
        val coveredHeight = root.height - visibleFrame.bottom
        // A covered strip taller than 15% of the window is the keyboard, not a navigation bar.
        if (coveredHeight > root.height * 0.15) {
            KEYBOARD_HEIGHT = coveredHeight
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardHeightListener)
    }

    override fun onDestroy() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardHeightListener)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        trackActivityViewPage()
    }

    /**
     * Sends the page view for this screen; by default named after the class.
     */
    protected open fun trackActivityViewPage() {
        trackPageViewName(javaClass.simpleName)
    }

    /**
     * With true the window shrinks above the soft keyboard; with false it is panned so the focused
     * field stays visible.
     */
    fun setShouldResizeForKeyboard(shouldResize: Boolean) {
        window.setSoftInputMode(
            if (shouldResize) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
