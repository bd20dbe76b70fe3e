/*
 * Renders one location suggestion in the find-work search list as a single ellipsized line. When
 * tapped, it sends the item to the shared search view model and logs an analytics key chosen by
 * the item's `LocationType`. The companion registers a factory that builds a themed text view for
 * `Model` items. The view model is looked up once, at construction. Each `bind` replaces the label
 * and the click handler, so a recycled view never keeps the previous item's handler.
 */
package com.landevo.feature.findwork.search.viewholder

import android.text.TextUtils
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.feature.findwork.search.FindWorkSearchViewModel

/**
 *
 * Search Result ViewHolder
 */
class SearchResultViewHolder(val view: AppCompatTextView, val fragment: Fragment) :
    WonoloViewHolder<SearchResultViewHolder.Model>(view) {
    /**
     * A data class, so two items with equal label, ids, coordinates and type compare equal;
     * `placeId` and `location` are optional and both default to null.
     */
    data class Model(
        val label: String,
        val placeId: String? = null,
        val location: LatLng? = null,
        val type: LocationType
    ) : WonoloListItemModel {
        /**
         * Picks the analytics event for a click and nothing else in this holder.
         */
        enum class LocationType {
            HOME,
            HISTORY,
            SEARCH
        }
    }

    companion object {
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, fragment ->
                SearchResultViewHolder(
                    AppCompatTextView(
                        ContextThemeWrapper(
                            parent.context,
                            R.style.find_work_search_result
                        )
                    ),
                    fragment
                )
            }
        }
    }

    /**
     * Same owner as the other search holders, so clicks from every row reach one
     * `FindWorkSearchViewModel` instance.
     */
    private var viewModel: FindWorkSearchViewModel = run {
        val navBackStackEntry: NavBackStackEntry =
            fragment.findNavController().getBackStackEntry(R.id.main_navigation)
        ViewModelProvider(
            navBackStackEntry,
            HiltViewModelFactory(view.context, navBackStackEntry)
        )[FindWorkSearchViewModel::class.java]
    }

    init {
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // A single line with an end ellipsis keeps long addresses to one row height.
        view.setMaxLines(1)
        view.ellipsize = TextUtils.TruncateAt.END
        view.setTextColor(ContextCompat.getColor(view.context, R.color.text_02))
    }

    override fun bind(item: Model) {
        super.bind(item)
        view.text = item.label
        // The listener captures this `item`, so it must be set again on every bind.
        view.setOnClickListener {
            viewModel.onResultClicked(item)
            // For example, tapping a HISTORY item calls `onResultClicked(item)` and then
            // `reportClick("search_previous_address")`.
            when (item.type) {
                Model.LocationType.SEARCH -> viewModel.reportClick("search_address_result")
                Model.LocationType.HOME -> viewModel.reportClick("search_home_address")
                Model.LocationType.HISTORY -> viewModel.reportClick("search_previous_address")
            }
        }
    }
}
