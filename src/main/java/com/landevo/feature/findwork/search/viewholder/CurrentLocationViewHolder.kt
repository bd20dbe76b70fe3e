/*
 * Shows a fixed "current location" row in the find-work search list, and hands the tap to the
 * search view model shared through the navigation graph. The companion registers a factory for
 * `Model` items that builds a themed text view. The view model is resolved once, when the holder
 * is constructed. Each `bind` only resets the text and the click handler, because the model
 * carries no data.
 */
package com.landevo.feature.findwork.search.viewholder

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.feature.findwork.search.FindWorkSearchViewModel

/**
 *
 * Current Location ViewHolder
 */
class CurrentLocationViewHolder(
    val view: AppCompatTextView,
    val fragment: Fragment
) :
    WonoloViewHolder<CurrentLocationViewHolder.Model>(view) {
    companion object {
        fun registerViewHolder() {
            // Maps the `Model` class to a factory lambda, so this must run before the adapter
            // meets a `Model` item.
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, fragment ->
                CurrentLocationViewHolder(
                    AppCompatTextView(
                        ContextThemeWrapper(
                            parent.context,
                            R.style.find_work_search_result
                        )
                    ), fragment
                )
            }
        }
    }

    /**
     * Scoped to the `main_navigation` back stack entry, so every holder and screen using that
     * entry gets the same view model instance; `getBackStackEntry` throws if that graph is not on
     * the back stack.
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
        view.setTextColor(ContextCompat.getColor(view.context, R.color.neutral))
        // The view is built in code with no parent, so it has no layout params until these are set
        // here.
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(item: Model) {
        super.bind(item)
        view.setText(R.string.current_location)
        view.setOnClickListener {
            // The view model gets the model itself, not a place, to tell this row apart from
            // search results.
            viewModel.onResultClicked(item)
            viewModel.reportClick("search_current_location")
        }
    }

    /**
     * Stateless marker type; the row's content comes entirely from resources.
     */
    class Model : WonoloListItemModel
}
