/*
 * Shows the list of a user's late withdrawals or no-shows from the past 90 days, with the same
 * screen serving both kinds. The kind comes from a navigation argument read in onCreateView, which
 * also sets the title and logs a page-view event. onViewCreated then builds a jobs adapter for
 * that kind and starts observing the shared profile ViewModel, whose job lists and totals flow
 * into the adapter. Clicks on the adapter's text come back through onTextItemClick, which either
 * opens the reliability stats sheet or navigates to the breach of contract screen.
 */
package com.landevo.fragments.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.adapters.UserProfileJobsListAdapter
import com.landevo.bottomsheetdialog.ReliabilityStatsBottomSheetDialog
import com.landevo.databinding.FragmentUserProfileLateWithdrawlLayoutBinding
import com.landevo.reporting.AnalyticsConstants
import com.landevo.viewmodels.UserProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class UserProfileLateWithdrawalFragment : UserProfileJobsListAdapter.OnTextClickListener,
    Hilt_UserProfileLateWithdrawalFragment() {
    /**
     * Scoped to the main_navigation graph, so this instance is shared with the other fragments in
     * that graph rather than owned by this fragment alone.
     */
    val profileViewModel : UserProfileViewModel by hiltNavGraphViewModels(R.id.main_navigation)
    private lateinit var jobsListAdapter: UserProfileJobsListAdapter

    private lateinit var binding: FragmentUserProfileLateWithdrawlLayoutBinding

    private var displayCount: Int = 0
    /**
     * this fragment is used for both LATE WITHDRAWALS and NO_SHOW by user selection.
     * 1 for LATE WITHDRAWALS and 2 for NO SHOW.
     * */
    private var type : Int = 0

    /**
     * Creates the View for the Fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read here so that type is set before onViewCreated and the observers
        // branch on it.
        val args: UserProfileLateWithdrawalFragmentArgs  by navArgs()
        type = args.type
        displayCount = args.count

        // Any type other than 1 or 2 sets no title and logs no event.
        when (type) {
            1 -> {
                // Locale.US fixes the case mapping, so the uppercase title does not change with
                // the device language.
                updateTitle(activity?.getString(R.string.late_withdrawals_title)?.uppercase(Locale.US))
                segmentAnalytics.trackingSegment(
                    eventType = AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
                    eventKey = "page",
                    eventValue = "profile_feedback_details_withdrawal",
                )
            }
            2 -> {
                updateTitle(activity?.getString(R.string.no_shows_title)?.uppercase(Locale.US))
                segmentAnalytics.trackingSegment(
                    eventType = AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
                    eventKey = "page",
                    eventValue = "profile_feedback_details_no_show",
                )
            }
        }

        binding = FragmentUserProfileLateWithdrawlLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Initializes the MVVM observers and UI
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // type must be 1 or 2: any other value leaves the lateinit jobsListAdapter unassigned, and
        // the read below would throw.
        when (type) {
            1 -> {
                jobsListAdapter = UserProfileJobsListAdapter(
                    type = 1, onTextClickListener = this
                )
            }
            2 -> {
                jobsListAdapter = UserProfileJobsListAdapter(
                    type = 2, onTextClickListener = this
                )
            }
        }
        val layoutManager : RecyclerView.LayoutManager = LinearLayoutManager(activity)
        binding.rvLateWithdrawalJobsList.layoutManager = layoutManager
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size.
        binding.rvLateWithdrawalJobsList.setHasFixedSize(true)
        binding.rvLateWithdrawalJobsList.adapter = jobsListAdapter

        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they are removed when this fragment's
        // view is destroyed.
        viewLifecycleOwner.let { owner ->
            profileViewModel.jobDetailsExtended.observe(owner, { jobDetailsExtended ->
                when (type) {
                    // The chain yields null when any part of the ViewModel data is missing, and
                    // filterNotNull drops null entries inside the list.
                    1 -> {
                        /**
                         * LATE WITHDRAWALS for past 90 days
                         */
                        jobsListAdapter.addJobsListItem(jobDetailsExtended?.jobDetailsForPast90Days?.lateWithdrawalJobs?.jobDetails?.filterNotNull())
                        // Both branches pass the count of approved jobs, not of the listed jobs;
                        // with 12 approved jobs the adapter gets 12, and any null in the chain
                        // gives 0.
                        jobsListAdapter.setJobsListSizeLast90Days(jobDetailsExtended?.jobDetailsForPast90Days?.approvedJobs?.jobDetails?.size ?: 0)
                    }
                    2 -> {
                        /**
                         * NO SHOWS for past 90 days
                         */
                        jobsListAdapter.addJobsListItem(jobDetailsExtended?.jobDetailsForPast90Days?.noShowJobs?.jobDetails?.filterNotNull())
                        jobsListAdapter.setJobsListSizeLast90Days(jobDetailsExtended?.jobDetailsForPast90Days?.approvedJobs?.jobDetails?.size ?: 0)
                    }
                }
            })
            // Applies to both kinds, since the total does not depend on type.
            profileViewModel.totalJobsCompleted.observe(owner, { totalJobsCompleted ->
                jobsListAdapter.setTotalJobsCompleted(totalJobsCompleted)
            })
        }
    }

    /**
     * {@link UserProfileJobsListAdapter.OnTextClickListener#onTextItemClick(boolean)}
     *
     * Click listener between the Adapter and Fragment which will open the reliability
     * stats dialog or the breach of contract screen
     */
    override fun onTextItemClick(showReliabilityStats: Boolean) {
        if (showReliabilityStats) {
            // If the fragment is not attached to an activity, no dialog is shown.
            activity?.let { ReliabilityStatsBottomSheetDialog(it, segmentAnalytics).show() }
        } else {
            findNavController().navigate(R.id.action_global_breachOfContractFragment)
        }
    }
}
