/*
 * Shows a referral summary screen. When the view is created, it asks the shared view model to load
 * referral data and log a click event. It then observes two LiveData values that replace a
 * skeleton loader with either the friend stats or an empty-state message. The view model is shared
 * across the referral navigation graph, and the click handlers read the loaded stats again to pass
 * bonus amounts to the friends and invite screens. Observers are tied to the current back stack
 * entry rather than the view, so onDestroyView removes them by hand.
 */
package com.landevo.feature.referral.wonolowithfriends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.landevo.MainNavigationDirections
import com.landevo.R
import com.landevo.common.flag.RuntimeBehavior
import com.landevo.databinding.FragmentWonoloWithFriendsBinding
import com.landevo.feature.referral.wonolowithfriends.model.InvitedFriendStatsModel
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.PayUtils
import com.landevo.utils.gone
import com.landevo.utils.makeLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WonoloWithFriendsFragment : Hilt_WonoloWithFriendsFragment() {

    private lateinit var binding: FragmentWonoloWithFriendsBinding

    @Inject
    lateinit var runtimeBehavior: RuntimeBehavior

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    // Scoped to the referral navigation graph
    private val viewModel: WonoloWithFriendsViewModel by hiltNavGraphViewModels(R.id.referral)

    /**
     * Hides the skeleton on every emission, null included; a null model leaves all texts as they
     * were. Missing counts show "0" and a missing earned bonus is formatted from 0.0.
     */
    private val invitedFriendsStatsObserver = Observer<InvitedFriendStatsModel?> { invitedFriendStatsModel ->
        binding.skeletonLoading.gone()
        invitedFriendStatsModel?.let {
            binding.wonoloWithFriendSubHeaderText.text = it.headerText
            binding.wonoloWithFriendsEarnedBonusAmount.text =
                PayUtils.formatCurrencyWithTwoDecimalPlaces(it.earnedReferralBonus?.toDouble() ?: 0.0)
            binding.wonoloWithFriendsPendingSignUpCount.text = it.pendingSignUps?.toString() ?: "0"
            binding.wonoloWithFriendsPendingFirstJobCount.text = it.pendingFirstJob?.toString() ?: "0"
            binding.wonoloWithFriendsWonoloingCount.text = it.wonoloingCount?.toString() ?: "0"
        }
    }

    /**
     * Either observer can end loading, so the skeleton is hidden by whichever value arrives first;
     * a false value only hides it and leaves the stats untouched.
     */
    private val isEmptyObserver = Observer<Boolean> { isEmpty ->
        binding.skeletonLoading.gone()
        if (isEmpty) setupEmptyState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWonoloWithFriendsBinding.inflate(layoutInflater, container, false)
        addToolbar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: WonoloWithFriendsFragmentArgs by navArgs()
        // Runs on every view creation, so coming back to this screen loads the data and sends the
        // click event again.
        viewModel.getReferralData(args.source)
        viewModel.sendClickEvent(args.referralSource)
        addViewModelObserver()
        setUpViews()
    }

    private fun addToolbar() {
        // With an empty top-level set, this destination shows an Up arrow, and the fallback
        // returning false adds nothing when Up cannot be handled.
        binding.wonoloWithFriendsToolbar.setupWithNavController(findNavController(), AppBarConfiguration(setOf()) {false})
    }

    private fun addViewModelObserver() {
        // If there is no current back stack entry, neither observer is attached and the skeleton
        // stays visible.
        findNavController().currentBackStackEntry?.let {
            viewModel.invitedFriendsStats.observe(it, invitedFriendsStatsObserver)
            viewModel.isEmpty.observe(it, isEmptyObserver)
        }
    }

    private fun setupEmptyState() {
        // Blanks every stat field so no earlier numbers remain beside the generic message.
        binding.wonoloWithFriendsEarnedBonusAmount.text = ""
        binding.wonoloWithFriendsPendingFirstJobCount.text = ""
        binding.wonoloWithFriendsPendingSignUpCount.text = ""
        binding.wonoloWithFriendsWonoloingCount.text = ""
        // The literal "25" is passed as the string's format argument.
        binding.wonoloWithFriendSubHeaderText.text = getString(
            R.string.earn_referral_everytime_you_refer_a_new_wonoloer,
            "25",
        )
    }

    private fun setUpViews() {
        binding.friendsContainer.setOnClickListener {
            viewModel.trackFriendsClick()
            // Stats may still be null if tapped before loading ends; both amounts then fall back
            // to 0f.
            findNavController().navigate(
                WonoloWithFriendsFragmentDirections.actionWonoloWithFriendsFragmentToFriendsFragment(
                    viewModel.invitedFriendsStats.value?.earnedReferralBonus ?: 0f,
                    viewModel.invitedFriendsStats.value?.referralBonusAmount ?: 0f,
                ),
            )
        }

        // Pairs the "see terms" text with a handler that opens the referral URL in the web view
        // host.
        binding.wonoloWithFriendsSeeTermsText.makeLinks(
            Pair(getString(R.string.see_terms), View.OnClickListener {
                findNavController().navigate(
                    MainNavigationDirections.actionGlobalWebViewHostActivity(
                        getString(R.string.referral_url),
                        getString(R.string.terms),
                    ),
                )
            }),
        )

        binding.LearnHowFriendsAreShownText.makeLinks(
            Pair(getString(R.string.learn_more_about_referrals), View.OnClickListener {
                findNavController().navigate(
                    MainNavigationDirections.actionGlobalWebViewHostActivity(
                        getString(R.string.learn_more_about_referrals_link),
                        getString(R.string.perks_and_programs),
                    ),
                )
            }),
        )

        binding.wonoloWithFriendsInviteFriendsButton.setOnClickListener {
            viewModel.trackInviteFriendsClick()
            // Forwards only the per-referral bonus, or 0f while stats are unloaded.
            findNavController().navigate(
                WonoloWithFriendsFragmentDirections.actionWonoloWithFriendsFragmentToInviteContactsFragment(
                    viewModel.invitedFriendsStats.value?.referralBonusAmount ?: 0f,
                ),
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        arguments?.clear()
        // The back stack entry outlives this view, so without removal these observers would keep
        // writing into the old binding after the view is destroyed.
        viewModel.invitedFriendsStats.removeObserver(invitedFriendsStatsObserver)
        viewModel.isEmpty.removeObserver(isEmptyObserver)
    }
}
