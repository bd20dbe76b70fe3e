/*
 * Shows the empty state of a referral list and, on the friends screen, offers a button that leads
 * to the invite screen. The secondary constructor inflates the layout and calls init. init stores
 * the fragment and, only when the current destination is friendsFragment, gets a FriendsViewModel
 * scoped to that back stack entry. bind uses Model.isFriendsScreen to show the button and change
 * the title. A click tracks the event and navigates to inviteContactsFragment with the referral
 * amount.
 */
package com.landevo.feature.referral.invite.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.common.ui.recyclerview.WonoloViewHolder
import com.landevo.databinding.ReferralNoContactsViewBinding
import com.landevo.feature.referral.friends.FriendsViewModel
import com.landevo.feature.referral.invite.InviteContactsFragmentArgs

class ReferralNoContactsViewHolder(val binding: ReferralNoContactsViewBinding) :
    WonoloViewHolder<ReferralNoContactsViewHolder.Model>(binding.root) {

    /**
     * Assigned only when init runs on friendsFragment. Model.isFriendsScreen must not be true
     * elsewhere, or a button click reads this uninitialised and throws.
     */
    private lateinit var viewModel: FriendsViewModel
    private lateinit var fragment: Fragment

    /**
     * When isFriendsScreen is false, nothing is set and the views keep their current state.
     */
    override fun bind(item: Model) {
        super.bind(item)

        // Handle invite friends button
        if (item.isFriendsScreen) {
            binding.inviteFriendsBtn.visibility = View.VISIBLE
            binding.tvSubtitle.visibility = View.GONE
            binding.tvTitle.text =
                fragment.requireContext().getString(R.string.no_referrals_yet)

            binding.inviteFriendsBtn.setOnClickListener {
                onInviteFriendsClicked()
            }
        }
    }

    private fun onInviteFriendsClicked() {
        viewModel.trackInviteFriendsButtonClick()
        // A null referralAmount is sent as 0F, since the builder needs a non-null value.
        fragment.findNavController().navigate(
            R.id.inviteContactsFragment,
            InviteContactsFragmentArgs.Builder(viewModel.referralAmount ?: 0F).build().toBundle()
        )
    }

    fun init(fragment: Fragment) {
        this.fragment = fragment
        val navController = fragment.findNavController()
        val currentDestination = navController.currentBackStackEntry
        // Reads the top of the back stack when the holder is created. If another destination is on
        // top, no view model is fetched.
        val isFriendsScreen = currentDestination?.destination?.id == R.id.friendsFragment
        if (isFriendsScreen) {
            // Get the view model context
            val backStackEntry = navController.getBackStackEntry(R.id.friendsFragment)
            // Set the view model factory that will generate Hilt view models
            val provider = HiltViewModelFactory(fragment.requireContext(), backStackEntry)
            // Set the view model that will be saved during navigation
            viewModel = ViewModelProvider(backStackEntry, provider).get(FriendsViewModel::class.java)
        }
    }

    /**
     * The marker type under which this holder is registered. The flag is read on each bind.
     */
    class Model(var isFriendsScreen: Boolean) : WonoloListItemModel

    companion object {
        fun registerViewHolder() {
            WonoloRecyclerViewAdapter.registerViewholder(Model::class.java) { parent, fragment ->
                ReferralNoContactsViewHolder(
                    parent,
                    fragment
                )
            }
        }
    }

    /**
     * Inflates with the fragment's context and attachToRoot false. init runs after the primary
     * constructor, so fragment is set before any bind.
     */
    constructor(parent: ViewGroup, fragment: Fragment) : this(
        ReferralNoContactsViewBinding.inflate(
            LayoutInflater.from(fragment.requireContext()),
            parent,
            false
        )
    ) {

        init(fragment)
    }
}
