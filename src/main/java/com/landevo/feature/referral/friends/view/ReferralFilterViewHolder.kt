/*
 * Shows one friend-status filter as a toggle pill and sends taps to a shared view model. The
 * companion registers a factory with the adapter that builds a WonoloPillView for each Model. The
 * init block fetches the FriendsViewModel scoped to the friendsFragment back stack entry. bind
 * stores the model and sets the pill's text and selection. onPillSelected then forwards the stored
 * filter type together with the new selection, so bind must run before any tap.
 */
package com.landevo.feature.referral.friends.view

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.feature.referral.friends.FriendsViewModel
import com.landevo.feature.referral.repository.model.FriendStatus

class ReferralFilterViewHolder(val view: WonoloPillView, val fragment: Fragment) :
    WonoloViewHolder<ReferralFilterViewHolder.Model>(view),
    WonoloPillView.OnPillSelectedListener {
    data class Model(
        val filterType: FriendStatus,
        var filterCount: Int,
        var isSelected: Boolean
    ) : WonoloListItemModel

    override fun bind(item: Model) {
        super.bind(item)
        filter = item
        // NONE gets empty text. Each other status formats its count into its own string resource;
        // for example, a count of 3 becomes the format argument.
        view.text = when (filter.filterType) {
            FriendStatus.NONE -> ""
            FriendStatus.PENDING_SIGNUP -> itemView.context.getString(R.string.pending_sign_up_filter, filter.filterCount)
            FriendStatus.PENDING_FIRST_JOB -> itemView.context.getString(R.string.pending_first_job_filter, filter.filterCount)
            FriendStatus.WONOLOING -> itemView.context.getString(R.string.wonoloing_filter, filter.filterCount)
        }
        view.isSelected = filter.isSelected
    }

    /**
     * onPillSelected reads this property, so a tap before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filter: Model
    private val viewModel: FriendsViewModel

    init {
        view.setOnPillSelected(this)
        // Share the view model scoped to the friends destination's back stack entry
        val hostingNavBackStackEntry= fragment.findNavController().getBackStackEntry(R.id.friendsFragment)
        viewModel = ViewModelProvider(hostingNavBackStackEntry, HiltViewModelFactory(view.context, hostingNavBackStackEntry))
            .get(FriendsViewModel::class.java)
    }

    /**
     * The pill has already flipped its state, so isSelected is the new value. The Model's
     * isSelected field is not updated here.
     */
    override fun onPillSelected(isSelected: Boolean) {
        viewModel.onFilterSelected(filter.filterType, isSelected)
    }

    companion object {
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, fragment ->
                val view = WonoloPillView(parent.context)
                ReferralFilterViewHolder(view, fragment)
            }
        }
    }
}
