/*
 * Renders a loyalty program detail screen from a navigation-graph-scoped profile view model. Each
 * resume asks the view model to refresh. Two LiveData observers drive the screen: each loyalty
 * model emission rebuilds all views through setupViews, and an availability value of false pops
 * the screen. The observers are registered against the current back-stack entry in onViewCreated
 * and removed in onDestroyView, so they never outlive the binding they write to.
 */
package com.landevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.landevo.R
import com.landevo.adapters.LoyaltyProgramRewardsListAdapter
import com.landevo.databinding.FragmentLoyaltyProgramDetailsLayoutBinding
import com.landevo.models.LoyaltyProgramModel
import com.landevo.models.LoyaltyProgramRewardType
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.KotlinUtils
import com.landevo.utils.PayUtils
import com.landevo.viewmodels.UserProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The fragment is itself the loyalty model observer, so it can be registered and removed by
 * passing this.
 */
@AndroidEntryPoint
class UserLoyaltyProgramDetails: Hilt_UserLoyaltyProgramDetails(), Observer<LoyaltyProgramModel?> {

    private lateinit var binding: FragmentLoyaltyProgramDetailsLayoutBinding
    /**
     * Scoped to the main_navigation graph, so every fragment in that graph that uses this delegate
     * shares one instance and its cached LiveData.
     */
    private val profileViewModel: UserProfileViewModel by hiltNavGraphViewModels(R.id.main_navigation)
    private lateinit var loyaltyProgramRewardsListAdapter: LoyaltyProgramRewardsListAdapter

    /**
     * Only an explicit false closes the screen; null (not yet known) and true leave it open.
     */
    private val loyaltyProgramAvailabilityObserver = Observer<Boolean?> { isLoyaltyProgramAvailable ->
        if (isLoyaltyProgramAvailable == false) {
            findNavController().popBackStack()
        }
    }

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Every emission, including null, redraws the whole screen; a null model shows the unavailable
     * card and zero completed hours.
     */
    override fun onChanged(loyaltyProgramModel: LoyaltyProgramModel?) {
        setupViews(loyaltyProgramModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sent on every view creation, so returning to this screen from the back stack logs
        // another page view.
        segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, "page", "profile_loyalty_program")
        binding = FragmentLoyaltyProgramDetailsLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; fresh data reaches the screen only through the observers
        // registered below.
        profileViewModel.getExtendedUserModel()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    private fun observeViewModel() {
        // The owner is the back-stack entry, which outlives this view, so the removal in
        // onDestroyView is required; the !! throws if the controller has no current entry.
        profileViewModel.loyaltyProgramModel.observe(findNavController().currentBackStackEntry!!, this)
        profileViewModel.isLoyaltyProgramAvailable.observe(findNavController().currentBackStackEntry!!, loyaltyProgramAvailabilityObserver)
    }

    /**
     * Without these removals, a recreated view would leave the old observers writing into a stale
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        profileViewModel.loyaltyProgramModel.removeObserver(this)
        profileViewModel.isLoyaltyProgramAvailable.removeObserver(loyaltyProgramAvailabilityObserver)
    }

    private fun setupViews(loyaltyProgramModel: LoyaltyProgramModel?) {
        // Month abbreviations for the format strings below; each is null when its date is missing.
        val eliteStatusNextMonth = loyaltyProgramModel?.eligibilityDetails?.nextEnrollmentStart?.let {
            KotlinUtils.getFormattedDate(
                it,
                "MMM")
        }
        val premiumStartDate = loyaltyProgramModel?.eligibilityDetails?.startTime?.let {
            KotlinUtils.getFormattedDate(
                it,
                "MMM")
        }

        setupEliteStatusView(loyaltyProgramModel)
        setupEliteStatusUnavailableView(loyaltyProgramModel)

        binding.loyaltyProgramDetailsTitle.text = getString(R.string.elite_status_details_screen_title, eliteStatusNextMonth)
        binding.loyaltyProgramDetailsDesc.text =
            getString(R.string.elite_status_details_screen_desc,
                eliteStatusNextMonth,
                loyaltyProgramModel?.eligibilityDetails?.lowerLimit,
                premiumStartDate)
        setUpHoursProgressView(loyaltyProgramModel)
        binding.LoyaltyProgramDetailsRewardsTitle.text = getString(R.string.loyalty_program_details_rewards_list_title)
        // The rewards come from the view model, not from the emitted model, and a new adapter is
        // built on each emission.
        val loyaltyProgramRewards = profileViewModel.getLoyaltyRewardsList()
        setupFooter()
        loyaltyProgramRewardsListAdapter = LoyaltyProgramRewardsListAdapter(requireContext(), loyaltyProgramRewards)
        binding.LoyaltyProgramDetailsRewardsList.adapter = loyaltyProgramRewardsListAdapter
        loyaltyProgramRewardsListAdapter.notifyDataSetChanged()
        // Runs after the adapter is attached, because the height is computed from the adapter's
        // item count.
        fitListViewHeightToItems(binding.LoyaltyProgramDetailsRewardsList)
    }

    private fun setupFooter() {
        binding.LoyaltyProgramDetailsFooter.text = getString(R.string.loyalty_program_details_footer)
    }

    private fun setUpHoursProgressView(loyaltyProgramModel: LoyaltyProgramModel?) {
        if (loyaltyProgramModel != null && !loyaltyProgramModel.unavailable) {
            binding.crpLoyaltyProgramDetailsProgressBar.init()
            // The ring is full when current hours reach lowerLimit. For example, 12.7 hours
            // against a limit of 40 gives progress 12 of 40, because toInt truncates.
            binding.crpLoyaltyProgramDetailsProgressBar.max = loyaltyProgramModel.eligibilityDetails?.lowerLimit ?: 0
            binding.crpLoyaltyProgramDetailsProgressBar.setProgress(loyaltyProgramModel.eligibilityDetails?.currentTotalHours?.toInt() ?: 0, true, false)

            // Text uses the view model's rounded-down field, not the truncated progress value.
            binding.loyaltyProgramDetailsHoursCompleted.text = getString(R.string.loyalty_program_details_hours_completed, loyaltyProgramModel.eligibilityDetails?.currentTotalHoursRoundedDown)
        } else {
            binding.loyaltyProgramDetailsHoursCompleted.text  = getString(R.string.loyalty_program_details_hours_completed, "0")
        }
        // The total label is set in both branches and shows lowerLimit even when the program is
        // unavailable.
        binding.loyaltyProgramDetailsTotalHours.text = getString(R.string.loyalty_program_details_total_hours, loyaltyProgramModel?.eligibilityDetails?.lowerLimit)
    }

    // Gives the list a fixed height of one row per reward so it shows every item without scrolling
    private fun fitListViewHeightToItems(myListView: ListView?) {
        // With no rewards, the list keeps its layout height.
        if (loyaltyProgramRewardsListAdapter.count > 0) {
            myListView?.let {
                var totalHeight = 0
                val rewardCount = loyaltyProgramRewardsListAdapter.count
                val params = myListView.layoutParams
                context?.resources?.let {
                    // Height is one row dimension per reward. If the context is null, totalHeight
                    // stays 0 and the list collapses.
                    totalHeight = it.getDimension(R.dimen.missing_badges_popup_bottom_container_height).toInt() * rewardCount
                }
                params.height = totalHeight
                myListView.layoutParams = params
            }
        }
    }

    private fun setupEliteStatusView(loyaltyProgramModel: LoyaltyProgramModel?) {
        val reward = loyaltyProgramModel?.currentEnrollmentDetails
        // With no current enrollment start time, the whole elite status card is hidden.
        if (KotlinUtils.textIsEmptyOrNull(reward?.startTime)) {
            binding.loyaltyProgramDetailsEliteStatusView.root.visibility = View.GONE
        } else {
            val activeMonth = reward?.startTime?.let { KotlinUtils.getFormattedDate(it, "MMM") }
            binding.loyaltyProgramDetailsEliteStatusView.loyaltyProgramDetailsEliteStatusTitle.text = getString(R.string.loyalty_program_details_elite_status_title, activeMonth)

            reward?.rewards?.let { rewards ->
                val cashBonus = rewards.firstOrNull { it.type == LoyaltyProgramRewardType.CASH_BONUS } ?: return

                setupBonusPayView(cashBonus.currentBalance, activeMonth)
            }
        }
    }

    private fun setupBonusPayView(amount: Float?, activeMonth: String?) {
        // A null balance is shown as 0.0, formatted to two decimal places.
        binding.loyaltyProgramDetailsEliteStatusView.loyaltyProgramDetailsRewardAmount.text = PayUtils.formatCurrencyWithTwoDecimalPlaces(amount?.toDouble() ?: 0.0)
        binding.loyaltyProgramDetailsEliteStatusView.loyaltyProgramDetailsRewardDesc.text = getString(R.string.loyalty_program_details_elite_status_bonus_earned_desc, activeMonth)
    }

    private fun setupEliteStatusUnavailableView(loyaltyProgramModel: LoyaltyProgramModel?) {
        // The unavailable card is hidden only when a model exists and is available; otherwise it
        // names the next enrollment month.
        if (loyaltyProgramModel != null && !loyaltyProgramModel.unavailable) {
            binding.loyaltyProgramDetailsEliteStatusUnavailableView.root.visibility = View.GONE
        } else {
            val unavailableMonth = loyaltyProgramModel?.eligibilityDetails?.nextEnrollmentStart?.let { KotlinUtils.getFormattedDate(it, "MMM") }
            binding.loyaltyProgramDetailsEliteStatusUnavailableView.loyaltyProgramRewardUnavailableDesc.text = getString(R.string.loyalty_program_details_elite_status_unavailable_desc, unavailableMonth)
        }
    }

}
