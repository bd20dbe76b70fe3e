package com.landevo.feature.referral.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevo.R
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.databinding.LayoutFriendsFragmentBinding
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.fragments.BaseFragment
import com.landevo.utils.PayUtils
import com.landevo.utils.getStatusBarHeight
import com.landevo.utils.setPaddingTop

/**
 * The invited friends with their status filters; a friend's row reminds or opens the profile, the
 * toolbar's search action opens the friends search.
 */
class FriendsFragment : BaseFragment() {

    private lateinit var binding: LayoutFriendsFragmentBinding

    // Scoped to this destination's entry, the same instance the list's view holders look up.
    private val viewModel: FriendsViewModel by hiltNavGraphViewModels(R.id.friendsFragment)
    private val friendsAdapter = WonoloRecyclerViewAdapter(this)
    private val filtersAdapter = WonoloRecyclerViewAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutFriendsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: FriendsFragmentArgs by navArgs()
        viewModel.referralAmount = args.referralAmount
        binding.friendsScreenReferralBonusAmount.text =
            PayUtils.formatCurrencyWithTwoDecimalPlaces(args.earnedBonusAmount.toDouble())

        binding.toolbar.setupWithNavController(findNavController(), AppBarConfiguration(emptySet()) { false })
        binding.appBar.setPaddingTop(view.context.getStatusBarHeight())
        binding.toolbar.menu.add(android.R.string.search_go)
            .setIcon(R.drawable.icons_search)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener {
                findNavController().navigate(FriendsFragmentDirections.actionFriendsFragmentToFriendsSearchFragment())
                true
            }

        binding.friendsFiltersList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.friendsFiltersList.adapter = filtersAdapter
        binding.friendsScreenInvitedFriendsList.layoutManager = LinearLayoutManager(context)
        binding.friendsScreenInvitedFriendsList.adapter = friendsAdapter

        viewModel.getListData().observe(viewLifecycleOwner) { friendsAdapter.setData(it) }
        viewModel.getFilterList().observe(viewLifecycleOwner) { filtersAdapter.setData(it) }
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { error ->
            error.consume {
                WonoloSnackBar.showSnackbar(requireContext(), getString(R.string.cant_load_contacts), binding.parentCoordinatorLayout)
                    .setAction(getString(R.string.retry)) { viewModel.tryLoadingAgain() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onViewDestroyed()
    }
}
