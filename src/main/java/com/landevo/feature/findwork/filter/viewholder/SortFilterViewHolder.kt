package com.landevo.feature.findwork.filter.viewholder

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.databinding.FindWorkFilterSortBinding
import com.landevo.feature.findwork.filter.FindWorkFiltersViewModel
import com.landevo.feature.findwork.model.NearbyJobRequestSortType

/**
 * The sort section of the filters sheet: one radio button per sort order, the picked one checked.
 */
class SortFilterViewHolder(
    val binding: FindWorkFilterSortBinding,
    val fragment: Fragment
) : WonoloViewHolder<SortFilterViewHolder.Model>(binding.root) {

    data class Model(val selectedSortType: NearbyJobRequestSortType) : WonoloListItemModel

    /**
     * Shared with the filters sheet through the main_navigation back stack entry.
     */
    private val viewModel: FindWorkFiltersViewModel = run {
        val navBackStackEntry = fragment.findNavController().getBackStackEntry(R.id.main_navigation)
        ViewModelProvider(navBackStackEntry, HiltViewModelFactory(binding.root.context, navBackStackEntry))
            .get(FindWorkFiltersViewModel::class.java)
    }

    init {
        val context = binding.root.context
        NearbyJobRequestSortType.values().forEach { sortType ->
            binding.sortGroup.addView(RadioButton(context).apply {
                id = View.generateViewId()
                tag = sortType
                // The subtitle, when there is one, goes on a second line under the label.
                text = listOfNotNull(sortType.labelResId, sortType.subtitle)
                    .joinToString("\n") { context.getString(it) }
            })
        }
    }

    override fun bind(item: Model) {
        super.bind(item)
        // The listener is removed while checking, so binding the model does not report a pick.
        binding.sortGroup.setOnCheckedChangeListener(null)
        binding.sortGroup.check(binding.sortGroup.findViewWithTag<View>(item.selectedSortType).id)
        binding.sortGroup.setOnCheckedChangeListener { group, checkedId ->
            (group.findViewById<View>(checkedId)?.tag as? NearbyJobRequestSortType)?.let(viewModel::onSortSelected)
        }
    }

    companion object {
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, fragment ->
                SortFilterViewHolder(
                    FindWorkFilterSortBinding.inflate(fragment.layoutInflater, parent, false),
                    fragment
                )
            }
        }
    }
}
