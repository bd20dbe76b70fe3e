/*
 * Holds a popup with a title, an optional subheading and an action button, and places that content
 * just above or below another view on screen, with an optional triangle pointer. setText fills the
 * inflated views. attachToView reads both views' screen positions and turns the vertical gap into
 * padding, while gravity pushes the content to the edge that faces the target. If the tooltip has
 * not been laid out yet, the same work waits in a one-shot layout-change listener. Dismissing is
 * left to the caller: the action button, and touches when dimissOnClickOutside is set, only invoke
 * dismissListener.
 */
package com.landevo.design.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import com.landevo.design.R
import com.landevo.design.databinding.TooltipPopupBinding
import com.landevo.utils.gone
import com.landevo.utils.setPaddingBottom
import com.landevo.utils.setPaddingStart
import com.landevo.utils.setPaddingTop
import com.landevo.utils.visible

class Tooltip : LinearLayoutCompat {

    /**
     * Names the edge of the target view that the tooltip sits against: TOP puts the content above
     * the target, BOTTOM puts it below.
     */
    enum class Edge {
        TOP, BOTTOM
    }

    /**
     * Inflated with attachToParent set to true in every constructor, so the popup content is
     * already a child of this layout before any pointer is added.
     */
    private val binding: TooltipPopupBinding

    /**
     * Created lazily on the first attach with hasPointer, then reused; every attach removes it
     * before adding it again, so repeated calls never stack pointers.
     */
    private var pointer: AppCompatImageView? = null
    var dismissListener: (() -> Unit)? = null
    /**
     * When true, the listener runs once for each event that reaches onTouchEvent, not once for
     * each gesture.
     */
    var dimissOnClickOutside = false

    /**
     * All three constructors repeat the same setup, so a change to one must be copied to the
     * others.
     */
    constructor(context: Context) : super(context) {
        binding = TooltipPopupBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        // The button only notifies the listener; the tooltip does not hide or remove itself.
        binding.gotItButton.setOnClickListener { dismissListener?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        binding = TooltipPopupBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        binding.gotItButton.setOnClickListener { dismissListener?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = TooltipPopupBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        binding.gotItButton.setOnClickListener { dismissListener?.invoke() }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (dimissOnClickOutside) {
            dismissListener?.invoke()
        }
        // The event is never consumed here; the result of super decides whether later events in
        // the gesture arrive.
        return super.onTouchEvent(event)
    }

    /**
     * A null description hides the subheading with gone, so it takes no space. A reused tooltip
     * needs a non-null description again to show it, because the else branch is the only place
     * that calls visible().
     */
    fun setText(@StringRes titleResId: Int, @StringRes descriptionResId: Int?, @StringRes actionResId: Int) {
        if (descriptionResId == null) {
            binding.tooltipSubheading.gone()
        } else {
            binding.tooltipSubheading.setText(descriptionResId)
            binding.tooltipSubheading.visible()
        }
        binding.tooltipTitle.setText(titleResId)
        binding.gotItButton.setText(actionResId)
    }


    fun attachToView(
        viewToAttachTo: View,
        attachmentEdge: Edge,
        hasPointer: Boolean,
        pointerLocation: Float = 0.5f,
        addMarginToPointer: Boolean = false
    ) {
        // Check if the Popup View is already laid outed so we can calculate the location
        if(!ViewCompat.isLaidOut(this@Tooltip) || isLayoutRequested) {
            // Before the first layout, or while a layout is pending, height and screen position
            // are stale, so the work waits for the next layout pass. The listener removes itself
            // first because the padding it sets causes another layout, which would otherwise call
            // it again.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Stop listening for the Layout Change so we don't recursively call this method
                    v.removeOnLayoutChangeListener(this)
                    // Prepare for pointing to the correct location by removing paddings and pointer
                    setPadding(0,0,0,0)
                    // Only index 1, the screen y, of each location is used below.
                    val myLocation = IntArray(2)
                    getLocationOnScreen(myLocation)
                    val viewToAttachToLocation = IntArray(2)
                    viewToAttachTo.getLocationOnScreen(viewToAttachToLocation)
                    when(attachmentEdge) {
                        Edge.TOP -> {
                            // Set the gravity and padding on the tooltip
                            gravity = Gravity.BOTTOM
                            // Example: the tooltip top is at y=100 with height 800, and the target
                            // top is at y=500. The offset is 400, so the bottom padding is
                            // 800-400=400, and bottom-gravity content ends at y=500, the target's
                            // top edge.
                            setPaddingBottom(this@Tooltip, this@Tooltip.height - (viewToAttachToLocation[1] - myLocation[1]))
                        }
                        Edge.BOTTOM -> {
                            // Set the gravity and padding on the tooltip
                            gravity = Gravity.TOP
                            // Example: the tooltip top is at y=100, the target top is at 500 and
                            // the target height is 60. The top padding is 460, so top-gravity
                            // content starts at y=560, the target's bottom edge.
                            setPaddingTop(this@Tooltip, viewToAttachToLocation[1] - myLocation[1] + viewToAttachTo.height)
                        }
                    }
                    // Clear the pointer if it exists
                    pointer?.let{pointer ->
                        pointer.setPadding(0,0,0,0)
                        // The view must be detached before the addView calls below, because
                        // Android throws IllegalStateException when adding a child that already
                        // has a parent.
                        removeView(pointer)
                    }
                    if (hasPointer) {
                        // Make sure the pointer exists
                        if (pointer == null) {
                            pointer = AppCompatImageView(context)
                            pointer!!.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        }
                        when(attachmentEdge) {
                            Edge.TOP -> {
                                // With TOP, the pointer is appended after the content, so it sits
                                // at the bottom, nearest the target.
                                pointer?.let{addView(pointer)}
                                pointer?.setImageResource(R.drawable.tooltip_triangle_top)
                                // The start padding centres the triangle at the pointerLocation
                                // fraction of the tooltip width. Example: width 300, fraction 0.5
                                // and pointer width 20px give 150-10=140.
                                pointer?.let { setPaddingStart(
                                    it,
                                    (width * pointerLocation).toInt() - resources.getDimensionPixelSize(
                                        R.dimen.wonolo_design_tooltip_pointer_width
                                    ) / 2
                                ) }
                                // The extra bottom padding widens the gap between the triangle and
                                // the target below it.
                                if (addMarginToPointer) pointer?.let{ setPaddingBottom(pointer!!, resources.getDimensionPixelSize(R.dimen.wonolo_design_tooltip_pointer_margin))}
                            }
                            Edge.BOTTOM -> {
                                // With BOTTOM, the pointer is inserted at index 0, above the
                                // content and nearest the target.
                                pointer?.let{addView(pointer, 0)}
                                pointer?.setImageResource(R.drawable.tooltip_triangle_bottom)
                                pointer?.let{setPaddingStart(
                                    pointer!!,
                                    (width * pointerLocation).toInt() - resources.getDimensionPixelSize(
                                        R.dimen.wonolo_design_tooltip_pointer_width
                                    ) / 2
                                )}
                                // The extra top padding widens the gap between the triangle and
                                // the target above it.
                                if (addMarginToPointer) pointer?.let{setPaddingTop(pointer!!, resources.getDimensionPixelSize(R.dimen.wonolo_design_tooltip_pointer_margin))}
                            }
                        }
                    }
                }
            })
        } else {
            // Prepare for pointing to the correct location by removing paddings and pointer
            setPadding(0,0,0,0)
            // This is the immediate path for a tooltip that is already laid out. It repeats the
            // deferred listener step for step, so both copies must be kept the same.
            val myLocation = IntArray(2)
            getLocationOnScreen(myLocation)
            val viewToAttachToLocation = IntArray(2)
            viewToAttachTo.getLocationOnScreen(viewToAttachToLocation)
            when(attachmentEdge) {
                Edge.TOP -> {
                    // Set the gravity and padding on the tooltip
                    gravity = Gravity.BOTTOM
                    setPaddingBottom(this@Tooltip, this@Tooltip.height - (viewToAttachToLocation[1] - myLocation[1]))
                }
                Edge.BOTTOM -> {
                    // Set the gravity and padding on the tooltip
                    gravity = Gravity.TOP
                    setPaddingTop(this@Tooltip, viewToAttachToLocation[1] - myLocation[1] + viewToAttachTo.height)
                }
            }
            // Clear the pointer if it exists
            pointer?.let{pointer ->
                pointer.setPadding(0,0,0,0)
                removeView(pointer)
            }
            if (hasPointer) {
                // Make sure the pointer exists
                if (pointer == null) {
                    pointer = AppCompatImageView(context)
                    pointer!!.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                when(attachmentEdge) {
                    Edge.TOP -> {
                        pointer?.let{addView(pointer)}
                        pointer?.setImageResource(R.drawable.tooltip_triangle_top)
                        pointer?.let { setPaddingStart(
                            it,
                            (width * pointerLocation).toInt() - resources.getDimensionPixelSize(
                                R.dimen.wonolo_design_tooltip_pointer_width
                            ) / 2
                        ) }
                        if (addMarginToPointer) pointer?.let{ setPaddingBottom(pointer!!, resources.getDimensionPixelSize(R.dimen.wonolo_design_tooltip_pointer_margin))}
                    }
                    Edge.BOTTOM -> {
                        pointer?.let{addView(pointer, 0)}
                        pointer?.setImageResource(R.drawable.tooltip_triangle_bottom)
                        pointer?.let{setPaddingStart(
                            pointer!!,
                            (width * pointerLocation).toInt() - resources.getDimensionPixelSize(
                                R.dimen.wonolo_design_tooltip_pointer_width
                            ) / 2
                        )}
                        if (addMarginToPointer) pointer?.let{setPaddingTop(pointer!!, resources.getDimensionPixelSize(R.dimen.wonolo_design_tooltip_pointer_margin))}
                    }
                }
            }
        }
    }
}
