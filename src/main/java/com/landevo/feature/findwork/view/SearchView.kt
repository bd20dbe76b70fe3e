/*
 * Provides the find-work search field, an EditText with a display mode showing a search icon and
 * an edit mode with back and clear icons at its edges. Setting isEditable swaps the styling in an
 * animated transition, stashes or restores the text and elevation, and moves focus. Icon taps, the
 * IME search key and text changes become calls on the listeners, with live queries reported only
 * while editing.
 */
package com.landevo.feature.findwork.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.landevo.R
import com.landevo.base.WonoloHelper
import com.landevo.utils.Utils
import com.landevo.utils.setPaddingEnd
import com.landevo.utils.setPaddingStart

class SearchView : AppCompatEditText {
    var onBackPressedListener: OnClickListener? = null
    var onTrueClickListener: OnClickListener? = null
    var searchQueryListener: SearchQueryListener? = null

    /**
     * Only a real change runs updateEditableUi, so setting the same value twice does not stash the
     * text again.
     */
    var isEditable: Boolean = false
        set(value) {
            val oldValue = field
            field = value
            if (oldValue != value) {
                updateEditableUi()
            }
        }

    private var oldText: Editable? = null
    private var oldElevation: Float = 0F

    @JvmOverloads constructor(context: Context) : this(context, null)

    @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.editTextStyle)

    /**
     * Padding is zeroed first, so top and bottom stay at 0 whatever the style sets, and only start
     * and end get space.
     */
    @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,  defStyleAttr){
        background = ContextCompat.getDrawable(context, R.drawable.background_findwork_search)
        fitsSystemWindows = true
        setPadding(0, 0, 0, 0)
        setPaddingEnd(WonoloHelper.pixelsForDP(20, context))
        setPaddingStart(WonoloHelper.pixelsForDP(12, context))
        compoundDrawablePadding = WonoloHelper.pixelsForDP(8, context)
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icons_search, 0, 0, 0)
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        inputType = InputType.TYPE_CLASS_TEXT
    }

    interface SearchQueryListener {
        fun onSearchQuerySubmitted(query: String)
        fun onSearchQuery(query: String)
        fun onClear()
    }

    /**
     * Only the search key submits, and the keyboard is hidden before the listener gets the current
     * text.
     */
    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)

        if (actionCode == EditorInfo.IME_ACTION_SEARCH) {
            Utils.hideKeyboardFrom(this)
            searchQueryListener?.onSearchQuerySubmitted(this.text.toString())
        }
    }

    private fun updateEditableUi() {

        // The parent must be a ViewGroup or this cast throws; the delayed transition animates the
        // padding, background and icon changes below together.
        val rootView = parent as ViewGroup
        val transition = AutoTransition()
        transition.ordering = TransitionSet.ORDERING_TOGETHER
        TransitionManager.beginDelayedTransition(rootView, transition)

        if (isEditable) {
            setPaddingEnd(WonoloHelper.pixelsForDP(20, context))
            background = ContextCompat.getDrawable(context, R.drawable.background_findwork_search_editable)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.abc_ic_ab_back_material, 0, R.drawable.icon_clear_search, 0)
            // The field is already true here, so clearing the text sends onSearchQuery an empty
            // string.
            oldText = this.text
            this.text = null
            oldElevation = this.elevation
            this.elevation = 0F
            requestFocus()
        }
        else {
            // isEditable is already false, so restoring the stashed text does not reach
            // onSearchQuery.
            setPaddingEnd(WonoloHelper.pixelsForDP(50, context))
            background = ContextCompat.getDrawable(context, R.drawable.background_findwork_search)
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icons_search, 0, 0, 0)
            postDelayed({ clearFocus() }, 100)
            setText(oldText)
            this.elevation = oldElevation
            Utils.hideKeyboardFrom(this)
        }
    }

    /**
     * Gaining focus, including from requestFocus in edit mode or on a tap, runs callOnClick so the
     * click listener hears of it.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            callOnClick()
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (isEditable) {
            searchQueryListener?.onSearchQuery(text.toString())
        }
    }

    /**
     * Hit tests use screen coordinates: with the view's left edge at 100px and totalPaddingLeft
     * 60, a lift at rawX up to 160 hits the back icon, and the clear zone mirrors this from the
     * right edge. Both zones act only while editing and consume the event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val leftLocation = IntArray(2)
            getLocationOnScreen(leftLocation)

            when {
                event.rawX <= leftLocation[0] + totalPaddingLeft && isEditable -> {
                    // Back Button Pressed
                    onBackPressedListener?.onClick(this)
                    return true
                }
                event.rawX >= leftLocation[0] + width - totalPaddingRight && isEditable -> {
                    // Clearing while editing also sends onSearchQuery an empty string before
                    // onClear.
                    setText("")
                    searchQueryListener?.onClear()
                    return true
                }
                else -> if (!isEditable) {
                    requestFocus()
                    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                    onTrueClickListener?.onClick(this)
                }
            }
        }

        return super.onTouchEvent(event)
    }

}
