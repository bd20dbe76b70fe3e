/*
 * Shows a date header row. It builds a plain text view in code, sets its padding, separator
 * background, full-width layout params and text style once, and then only changes the text when an
 * item is bound. registerViewHolder connects Model to this holder in the shared adapter.
 */
package com.landevo.feature.findwork.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.utils.KotlinUtils
import com.landevo.utils.setPaddingBottom
import com.landevo.utils.setPaddingHorizontal
import com.landevo.utils.setPaddingTop
import java.util.Date
import java.util.Locale

class DateViewHolder(val view: AppCompatTextView) :
    WonoloViewHolder<DateViewHolder.Model>(view) {

    init {
        view.setPaddingTop(view.resources.getDimensionPixelSize(R.dimen.margin_16_dp))
        view.setPaddingHorizontal(view.resources.getDimensionPixelSize(R.dimen.margin_16_dp))
        view.setPaddingBottom(view.resources.getDimensionPixelSize(R.dimen.margin_8_dp))
        view.setBackgroundResource(R.drawable.background_findwork_item_bottom_separator)
        // RecyclerView layout params are set here because the view is created without a parent
        // layout to supply them.
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.setTextAppearance(view.context, R.style.RobotoMediumDarkGraySize16LH24)
    }

    override fun bind(item: Model) {
        super.bind(item)
        // The pattern asks for the full weekday, the full month name and a two-digit day, and the
        // whole result is then upper-cased using the device locale.
        view.text =
            KotlinUtils.getFormattedDate(item.date, "EEEE, MMMM dd").uppercase(Locale.getDefault())
    }

    /**
     * As a data class, two models are equal when their dates are equal.
     */
    data class Model(val date: Date) : WonoloListItemModel

    companion object {
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter.registerViewholder(
                Model::class.java
            ) { parent, _ -> DateViewHolder(AppCompatTextView(parent.context)) }
        }
    }
}
