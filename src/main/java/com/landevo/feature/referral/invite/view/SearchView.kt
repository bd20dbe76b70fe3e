/*
 * Provides an EditText styled as a search field. It shows a search icon at the start while empty
 * and a clear icon at the end once text is typed. Every text change swaps the icons and passes the
 * full query string to an optional listener. Touch handling consumes taps on the start icon area
 * and clears the text when the end area is tapped.
 */
package com.landevo.feature.referral.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.landevo.R
import com.landevo.base.WonoloHelper
import com.landevo.utils.paddingHorizontal

class SearchView : AppCompatEditText {

    /**
     * JvmOverloads produces the one-argument and two-argument constructors, both using
     * editTextStyle as the default style attribute.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(
            context,
            attrs,
        R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr
    ) {
        background = ContextCompat.getDrawable(context, R.drawable.background_search)
        fitsSystemWindows = true
        paddingHorizontal = WonoloHelper.pixelsForDP(8, context)
        // The negative padding pulls the text 20dp closer to the start icon. onTextChanged resets
        // it whenever the icons swap.
        compoundDrawablePadding = -WonoloHelper.pixelsForDP(20, context)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.icons_search,
            0, 0, 0
        )
        TextViewCompat.setTextAppearance(this, R.style.RobotoRegularDarkGraySize16LH24)
    }

    var searchQueryListener: SearchQueryListener? = null

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)

        // Non-empty text shows only the end clear icon with zero padding. Empty text restores the
        // start search icon and the -20dp padding.
        if (text.isNotEmpty()) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_clear_search, 0)
            compoundDrawablePadding = -WonoloHelper.pixelsForDP(0, context)
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icons_search, 0, 0, 0)
            compoundDrawablePadding = -WonoloHelper.pixelsForDP(20, context)
        }

        // Fires on every change, including the clear tap, so the listener then receives an empty
        // query.
        searchQueryListener?.onSearchQuery(text.toString())
    }

    fun setSearchHint(@StringRes resId: Int) {
        // Six spaces are prepended to the hint only; typed text gets no such offset.
        hint = "      " + context.getString(resId)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_UP is checked. Raw screen X is compared against the view's screen left edge.
        // For example, a view at x=100 with totalPaddingLeft 40 consumes any release at rawX ≤
        // 140.
        if (event.action == MotionEvent.ACTION_UP) {
            val locationOnScreen = IntArray(2)
            getLocationOnScreen(locationOnScreen)
            // rect for start drawable
            if (event.rawX <= locationOnScreen[0] + totalPaddingLeft) {
                // Returning true consumes the event, so taps on the start area do not reach the
                // default EditText handling.
                return true
            } else if (event.rawX >= locationOnScreen[0] + width - totalPaddingRight) {
                // tap on the end drawable clears the query
                setText("")
                return true
            }
        }
        // Taps elsewhere get normal handling, such as focus and cursor placement.
        return super.onTouchEvent(event)
    }

    interface SearchQueryListener {
        fun onSearchQuery(query: String)
    }
}
