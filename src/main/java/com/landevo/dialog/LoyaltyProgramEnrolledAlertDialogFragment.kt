/*
 * Shows a full-screen white dialog that lists loyalty program rewards, with a close button and a
 * button that opens the loyalty details screen. onCreate gets a UserProfileViewModel scoped to the
 * main_navigation back stack entry and requests the extended user model. onCreateDialog must run
 * after onCreate, because it reads the rewards list from that view model. It then wires both
 * buttons to onClick, records a page view and builds the list. The list height is set so that
 * every reward row fits.
 */
package com.landevo.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ListView
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.landevo.R
import com.landevo.adapters.LoyaltyProgramRewardsListAdapter
import com.landevo.databinding.LoyaltyProgramEnrolledAlertLayoutBinding
import com.landevo.models.LoyaltyProgramRewardsListItemModel
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.navigateWonoloDeepLink
import com.landevo.utils.assignViews
import com.landevo.viewmodels.UserProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyProgramEnrolledAlertDialogFragment : Hilt_LoyaltyProgramEnrolledAlertDialogFragment(),
    View.OnClickListener {


    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    private lateinit var binding: LoyaltyProgramEnrolledAlertLayoutBinding
    private lateinit var loyaltyRewardsList: ArrayList<LoyaltyProgramRewardsListItemModel>
    private lateinit var loyaltyProgramRewardsListAdapter: LoyaltyProgramRewardsListAdapter
    private lateinit var profileViewModel: UserProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the view model to the main_navigation graph entry gives this dialog the same
        // instance as the other destinations in that graph; getBackStackEntry throws if that graph
        // is not on the back stack.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.main_navigation)

        profileViewModel = ViewModelProvider(
            navBackStackEntry,
            HiltViewModelFactory(requireContext(), navBackStackEntry)
        ).get(
            UserProfileViewModel::class.java
        )
        // This is requested before onCreateDialog reads the rewards list from the same view model.
        profileViewModel.getExtendedUserModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = LoyaltyProgramEnrolledAlertLayoutBinding.inflate(layoutInflater)
        // Inflate and set the layout for the dialog
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        loyaltyRewardsList= profileViewModel.getLoyaltyRewardsList(true)
        // Hands this fragment and both buttons to assignViews; onClick compares the clicked view
        // against these same two buttons.
        assignViews(
            this,
            binding.loyaltyProgramEnrolledAlertCloseButton,
            binding.loyaltyProgramEnrolledAlertBottomButton
        )
        segmentAnalytics.trackingSegment(
            AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
            "page",
            "profile_loyalty_program_award"
        )
        setupViews()
        return dialog
    }

    override fun onClick(v: View?) {
        // Views are matched by identity, so a click from any other view does nothing.
        when (v) {
            binding.loyaltyProgramEnrolledAlertCloseButton -> {
                findNavController().popBackStack()
            }
            binding.loyaltyProgramEnrolledAlertBottomButton -> {
                // Opens the loyalty details destination through an internal deep link, using this
                // fragment's NavController.
                navigateWonoloDeepLink(
                    findNavController(),
                    "wonolointernal://loyalty/details")
            }
        }
    }

    private fun setupViews() {
        // The !! throws if the fragment has no context, so this must run while the fragment is
        // attached, as it does from onCreateDialog.
        loyaltyProgramRewardsListAdapter = context?.let {
            LoyaltyProgramRewardsListAdapter(
                it,
                loyaltyRewardsList
            )
        }!!
        binding.loyaltyProgramEnrolledAlertRewardsList.adapter = loyaltyProgramRewardsListAdapter
        loyaltyProgramRewardsListAdapter.notifyDataSetChanged()
        fitListViewHeightToItems(binding.loyaltyProgramEnrolledAlertRewardsList)
    }

    /**
     * The height is set to one row dimension times the adapter count, so the list shows every row
     * without scrolling its own content; for example, 3 rewards with a 60px dimension gives 180px.
     */
    private fun fitListViewHeightToItems(myListView: ListView?) {
        // When the list is empty, the layout height is left unchanged.
        if (loyaltyProgramRewardsListAdapter.count > 0) {
            if (myListView != null) {
                val params = myListView.layoutParams
                // If the context is null, the height becomes 0.
                params.height =
                    context?.resources?.getDimension(R.dimen.missing_badges_popup_bottom_container_height)
                        ?.toInt()?.times(loyaltyProgramRewardsListAdapter.count) ?: 0
                //set listview params
                myListView.layoutParams = params
            }
        }
    }

}
