/*
 * Adds a gap of spaceHeight on one chosen side of every RecyclerView item, and leaves it off the
 * item at adapter position 0 when includeFirstItem is false.
 */
package com.landevo.common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val spaceHeight: Int,
    private val side: Side,
    private val includeFirstItem: Boolean = true
): RecyclerView.ItemDecoration() {

    enum class Side { TOP, START, END, BOTTOM }

      override fun getItemOffsets(outRect: Rect, view: View,
                                  parent: RecyclerView, state: RecyclerView.State) {
            // Only the chosen side of outRect is set here.
            if (parent.getChildAdapterPosition(view) != 0 || includeFirstItem) {
                when(side) {
                    Side.TOP -> outRect.top = spaceHeight
                    // START and END set left and right directly, so they do not swap in
                    // right-to-left layouts.
                    Side.START -> outRect.left = spaceHeight
                    Side.END -> outRect.right = spaceHeight
                    Side.BOTTOM -> outRect.bottom = spaceHeight
                }
            }
        }
}
