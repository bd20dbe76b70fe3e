package com.landevo.common.ui.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Both hooks are no-ops by default, so subclasses override only what they need.
 */
abstract class WonoloViewHolder<T: WonoloListItemModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Called on the viewHolder to bind new data / viewModel to it
     */
    open fun bind(item: T) { }

    /**
     * Called when view is recycled, useful for resetting state of the bindings
     */
    open fun onViewRecycled() { }

}
