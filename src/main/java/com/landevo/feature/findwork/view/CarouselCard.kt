/*
 * A rounded, raised FrameLayout used as a card row in a RecyclerView. On creation it sets its
 * background, takes full parent width and its content's height, adds the same margin on all four
 * sides, and sets an elevation so a shadow is drawn.
 */
package com.landevo.feature.findwork.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R

class CarouselCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {

        // Enable background
        setBackgroundResource(R.drawable.round_corner_background_10dp_radius)

        layoutParams = RecyclerView.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // One dimension is read once and used for all four margins, so they stay equal.
            val margin = resources.getDimensionPixelSize(R.dimen.margin_8_dp)
            topMargin = margin
            leftMargin = margin
            rightMargin = margin
            bottomMargin = margin
        }

        // Enabling z index for the elevation shadow
        elevation = resources.getDimension(R.dimen.margin_4_dp)
    }
}
