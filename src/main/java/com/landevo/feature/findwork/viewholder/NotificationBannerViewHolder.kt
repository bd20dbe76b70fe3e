/*
 * Adds a NotificationBanner row to the find-work list. The secondary constructor creates the
 * banner in code and fetches FindWorkViewModel from the main_navigation back stack entry as its
 * label provider. Because Model carries no data, nothing is bound per item.
 */
package com.landevo.feature.findwork.viewholder

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.feature.common.NotificationBanner
import com.landevo.feature.findwork.FindWorkViewModel

class NotificationBannerViewHolder(val view: NotificationBanner) : WonoloViewHolder<NotificationBannerViewHolder.Model>(view) {

    constructor(parent: ViewGroup, fragment: Fragment) : this(NotificationBanner(parent.context)) {
        // This call throws if main_navigation is not on the back stack.
        val navBackStackEntry = fragment.findNavController().getBackStackEntry(R.id.main_navigation)
        val factory = HiltViewModelFactory(view.context, navBackStackEntry)
        val labelProvider = ViewModelProvider(navBackStackEntry, factory).get(FindWorkViewModel::class.java)
        // init is called before setLabelProvider.
        view.init("find_work", false)
        // The banner is created in code rather than inflated into a parent, so it needs explicit
        // layout params: full list width, height fitted to its content.
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        view.setLabelProvider(labelProvider)
    }

    class Model() : WonoloListItemModel

    companion object {
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, fragment ->
                NotificationBannerViewHolder(parent, fragment)
            }
        }
    }
}
