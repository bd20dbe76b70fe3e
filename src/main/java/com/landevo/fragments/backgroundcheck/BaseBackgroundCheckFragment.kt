/*
 * Resizes a scroll view above a bottom action area on background-check screens and keeps it
 * matched to the soft keyboard. onViewCreated binds the views and sends step-button clicks to
 * onBottomButtonClickedEvent. Only when a subclass's useKeyboard returns true does it size the
 * layout once after layout and again on each keyboard change. The three getters read the host
 * activity's info manager, navigator and service on every access, and yield null when either cast
 * fails.
 */
package com.landevo.fragments.backgroundcheck

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import com.landevo.R
import com.landevo.fragments.NewBaseFragment
import com.landevo.listener.IBackgroundCheckAction
import com.landevo.listener.IBackgroundCheckInfo
import com.landevo.listener.IBackgroundCheckNavigation
import com.landevo.listener.INewBaseActivity
import com.landevo.utils.debounceClick
import com.landevo.utils.gone
import com.landevo.utils.visible

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

abstract class BaseBackgroundCheckFragment : NewBaseFragment() {

    override fun isHideToolbar(): Boolean = false
    protected var scrollView: NestedScrollView? = null
    protected var rootView: RelativeLayout? = null
    protected var btnAction: AppCompatButton? = null
    protected var bottomContainer: FrameLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollView = view.findViewById(R.id.scroll_view)
        rootView = view.findViewById(R.id.root_view)
        bottomContainer = view.findViewById(R.id.bottom_container)

        btnAction = view.findViewById(R.id.btnStepAction)
        btnAction?.setOnClickListener {
            onBottomButtonClickedEvent()
        }

        //monitor keyboard
        if (useKeyboard()) {
            // Posted to the root view so the first sizing runs after layout, not inside
            // onViewCreated, using the keyboard state at that moment.
            rootView?.post {
                updateScrollViewHeightAndActionButton(
                    KeyboardVisibilityEvent.isKeyboardVisible(requireActivity())
                )
            }

            // Fires on each keyboard open or close; the layout is only touched when isSafe()
            // passes, and a close also drops EditText focus.
            KeyboardVisibilityEvent.setEventListener(requireActivity()) { isOpen ->
                if (isSafe()) {
                    updateScrollViewHeightAndActionButton(isOpen)
                    if (!isOpen) {
                        clearFocus()
                    }
                }
            }
        }

        if (isHideToolbar()) {
            val toolbar: Toolbar? = view.findViewById<View>(R.id.toolbar) as? Toolbar
            toolbar?.run {
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun clearFocus() {
        if (activity?.currentFocus is EditText) {
            activity?.currentFocus?.clearFocus()
        }
    }

    /**
     * Overrides must call super so every press still goes through debounceClick and clears focus.
     */
    @CallSuper
    protected open fun onBottomButtonClickedEvent() {
        btnAction?.run {
            debounceClick(this)
        }
        clearFocus()
    }


    protected open fun updateScrollViewHeightAndActionButton(showingKeyboard: Boolean = false) {
        // Keyboard shown: the scroll view takes the full root height (0 with no root) and the
        // bottom container is hidden.
        if (showingKeyboard) {
            val lp = scrollView?.layoutParams as RelativeLayout.LayoutParams
            lp.height = rootView?.height ?: 0
            scrollView?.layoutParams = lp
            bottomContainer?.gone()
        } else {
            // Keyboard hidden: root height minus bottom container height, e.g. root 1600 px and
            // container 200 px gives a 1400 px scroll view.
            val height =
                rootView?.let {
                    val bottomHeight = bottomContainer?.height ?: 0
                    it.height - bottomHeight
                } ?: 0
            val lp = scrollView?.layoutParams as RelativeLayout.LayoutParams
            lp.height = height
            scrollView?.layoutParams = lp
            // The container reappears 100 ms later, after the resize.
            Handler(Looper.getMainLooper()).postDelayed({
                bottomContainer?.visible()
            }, 100)
        }
    }

    protected open val backgroundCheckInfoManager: IBackgroundCheckInfo? get() =
        (activity as? INewBaseActivity)?.getInfoManager() as? IBackgroundCheckInfo?

    protected open val bgcNavigator: IBackgroundCheckNavigation? get() =
        (activity as? INewBaseActivity)?.getNavigator() as? IBackgroundCheckNavigation?

    protected open val bgcService: IBackgroundCheckAction? get() =
        (activity as? INewBaseActivity)?.getService() as? IBackgroundCheckAction?

    protected open fun preFillData() {
    }

    /**
     * Decides whether the initial sizing and keyboard listener are set up at all.
     */
    abstract fun useKeyboard(): Boolean
}
