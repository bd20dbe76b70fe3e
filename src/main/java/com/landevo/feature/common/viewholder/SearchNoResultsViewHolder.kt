/*
 * Shows a fixed, centered "no results" message as a full-width RecyclerView row. All styling is
 * applied once in init: heading text appearance, large top and bottom padding and center
 * alignment. As a result, bind only sets the string resource. The Model carries no data and serves
 * only as the key under which registerViewHolder registers the factory with the adapter.
 */
package com.landevo.feature.common.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.utils.setPaddingBottom
import com.landevo.utils.setPaddingTop

/**
 * View Holder for the Search No Results View, It shows a Message
 *
 * @param view is the text view
 */
internal open class SearchNoResultsViewHolder(val view: AppCompatTextView) :
    WonoloViewHolder<SearchNoResultsViewHolder.Model>(view) {
    init {
        view.apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // TextViewCompat applies the style consistently across API levels.
            TextViewCompat.setTextAppearance(this, R.style.HeadingMediumStyle)
            // Dimension resources are converted to pixels because padding setters take pixel
            // values.
            setPaddingTop(view.context.resources.getDimensionPixelSize(R.dimen.margin_128_dp))
            setPaddingBottom(view.context.resources.getDimensionPixelSize(R.dimen.margin_256_dp))
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }

    override fun bind(item: Model) {
        super.bind(item)
        // Because the text comes from a resource, it follows the device locale.
        view.setText(R.string.no_results)
    }

    /**
     * Has no properties, so every instance renders identically.
     */
    class Model : WonoloListItemModel

    companion object {
        fun registerViewHolder() {
            // The fragment argument is ignored because this row needs no view model.
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, _ ->
                SearchNoResultsViewHolder(AppCompatTextView(parent.context))
            }
        }
    }
}
