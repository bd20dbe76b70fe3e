/*
 * Shows a row asking the user to enable location, whose button opens the turn-on-location dialog
 * through global navigation. The click handler is attached once in `init` because the `Model` item
 * carries no data to rebind.
 */
package com.landevo.feature.findwork.search.viewholder

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.databinding.FindWorkSearchLocationPermissionBinding
import com.landevo.utils.Utils

/**
 *
 * Search Location Permission ViewHolder
 */
class SearchLocationPermissionViewHolder(
    val binding: FindWorkSearchLocationPermissionBinding,
    val fragment: Fragment
) :
    WonoloViewHolder<SearchLocationPermissionViewHolder.Model>(binding.root) {
    init {
        binding.actionBtn.setOnClickListener {
            // Navigation is skipped unless `Utils.activityIsAlive` reports the host activity
            // alive; `requireActivity` throws if the fragment is detached.
            if (Utils.activityIsAlive(fragment.requireActivity())) {
                fragment.findNavController().navigate(R.id.action_global_turnOnLocationDialogFragment)
            }
        }
    }

    companion object {
        fun registerViewHolder() {
            // The row is inflated from its binding without attaching to `parent`, so the
            // RecyclerView can add it itself.
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, fragment ->
                SearchLocationPermissionViewHolder(
                    FindWorkSearchLocationPermissionBinding.inflate(
                        fragment.layoutInflater,
                        parent,
                        false
                    ), fragment
                )
            }
        }
    }

    /**
     * A singleton, so every permission row compares equal and has no fields.
     */
    object Model : WonoloListItemModel
}
