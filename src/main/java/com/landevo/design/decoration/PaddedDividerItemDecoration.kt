package com.landevo.design.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landevo.design.R

/**
 * Dividers between list items, inset from both ends by the standard side margin. With
 * [skipLastDivider], no divider follows the last item.
 */
class PaddedDividerItemDecoration(
    context: Context,
    private val orientation: Int,
    private val skipLastDivider: Boolean,
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }
    private val inset = context.resources.getDimensionPixelSize(R.dimen.margin_24_dp)

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && !(skipLastDivider && position == count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        if (!hasDivider(view, parent)) return
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                val top = child.bottom + child.translationY.toInt()
                divider.setBounds(
                    parent.paddingLeft + inset, top,
                    parent.width - parent.paddingRight - inset, top + divider.intrinsicHeight
                )
            } else {
                val left = child.right + child.translationX.toInt()
                divider.setBounds(
                    left, parent.paddingTop + inset,
                    left + divider.intrinsicWidth, parent.height - parent.paddingBottom - inset
                )
            }
            divider.draw(canvas)
        }
    }
}
