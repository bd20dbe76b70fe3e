/*
 * Shows the user's on-time percentage and approved jobs from the past 90 days, fed by a
 * UserProfileViewModel shared through the main_navigation back stack entry. onCreateView logs a
 * page view and inflates the layout, and onViewCreated gets the view model, wires the adapter and
 * then starts observing. Both observers push data into the adapter.
 */
package com.landevo.fragments.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevo.R
import com.landevo.adapters.UserProfileJobsListAdapter
import com.landevo.bottomsheetdialog.ReliabilityStatsBottomSheetDialog
import com.landevo.databinding.FragmentUserProfileOnTimeStatsLayoutBinding
import com.landevo.reporting.AnalyticsConstants
import com.landevo.viewmodels.UserProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * This fragment displays user's on-time percentage and approved jobs for the past 90 days.
 */
@AndroidEntryPoint
class UserProfileOnTimeStatsFragment : Hilt_UserProfileOnTimeStatsFragment(),
    UserProfileJobsListAdapter.OnTextClickListener {

    private lateinit var binding: FragmentUserProfileOnTimeStatsLayoutBinding
    private lateinit var jobsListAdapter: UserProfileJobsListAdapter
    /**
     * Cached from the latest jobDetailsExtended value and null until one arrives; the
     * totalJobsCompleted observer resends whatever is cached.
     */
    private var onTimePercent: Int? = null
    private var profileViewModel: UserProfileViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        segmentAnalytics.trackingSegment(
            AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
            "page",
            "profile_feedback_details_on_time"
        )
        binding = FragmentUserProfileOnTimeStatsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the main_navigation graph entry lets screens in that graph share one view
        // model instance; getBackStackEntry throws if that graph is not on the back stack.
        val navStackEntry = findNavController().getBackStackEntry(R.id.main_navigation)
        profileViewModel = ViewModelProvider(
            navStackEntry,
            HiltViewModelFactory(requireContext(), navStackEntry)
        ).get(UserProfileViewModel::class.java)
        jobsListAdapter = UserProfileJobsListAdapter(0, this)
        binding.rvOnTimeScreenJobsList.layoutManager = LinearLayoutManager(activity)
        binding.rvOnTimeScreenJobsList.adapter = jobsListAdapter
        // Must come after the adapter is assigned, since the observers call the lateinit
        // jobsListAdapter.
        observeViewModel()
    }

    private fun observeViewModel() {
        activity?.let {
            // The activity is the lifecycle owner, so this observer outlives the fragment's view
            // unless removed; null job entries are dropped before reaching the adapter.
            profileViewModel?.jobDetailsExtended?.observe(it) { jobModelExtended ->
                val jobDetailLists = jobModelExtended?.jobDetailsForPast90Days?.approvedJobs?.jobDetails?.filterNotNull()
                jobsListAdapter.addJobsListItem(jobDetailLists)
                onTimePercent = jobModelExtended?.jobDetailsForPast90Days?.approvedJobs?.onTimePercentage
                jobsListAdapter.setOnTimePercent(onTimePercent)
            }
            profileViewModel?.totalJobsCompleted?.observe(it) {
                jobsListAdapter.setOnTimePercent(onTimePercent)
                jobsListAdapter.setTotalJobsCompleted(it)
            }
        }
    }

    /**
     * showReliabilityStats is ignored, so every tap opens the same sheet.
     */
    override fun onTextItemClick(showReliabilityStats: Boolean) {
        ReliabilityStatsBottomSheetDialog(requireActivity(), segmentAnalytics).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.run {
            // These observers are tied to the activity rather than this fragment, so they are
            // removed here to stop updates reaching this fragment's adapter after it is destroyed.
            profileViewModel?.jobDetailsExtended?.removeObservers(this)
            profileViewModel?.totalJobsCompleted?.removeObservers(this)
        }
    }
}
