/*
 * Lists the user's breaches in a RecyclerView, filled from a ViewModel that is shared at activity
 * scope. onViewCreated builds the adapter and the observer. onStart asks the ViewModel to fetch
 * breaches and logs a page view. Each emission of the breaches LiveData is handed to the adapter,
 * so the data flows from fetchUserBreaches, through the LiveData, to addBreachItems.
 */
package com.landevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevo.adapters.ReparoNearbyJobsAdapter
import com.landevo.databinding.FragmentReparoBreachPointsStatusNearbyJobsBinding
import com.landevo.models.Breach
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.viewmodels.ReparoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReparoBreachPointStatus : Hilt_ReparoBreachPointStatus(), ReparoNearbyJobsAdapter.OnReparoClickListener {

    private lateinit var mReparoViewModel: ReparoViewModel
    private lateinit var mReparoNearbyJobsAdapter: ReparoNearbyJobsAdapter
    private lateinit var binding: FragmentReparoBreachPointsStatusNearbyJobsBinding

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        updateTitle("")
        binding = FragmentReparoBreachPointsStatusNearbyJobsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.let {
            // Using the activity as the owner shares one ViewModel instance with other fragments
            // of that activity, and it outlives this fragment's view.
            mReparoViewModel = ViewModelProvider(it)[(ReparoViewModel::class.java)]

            mReparoNearbyJobsAdapter = ReparoNearbyJobsAdapter(this)
            binding.rvReparoBreachPointsStatus.adapter = mReparoNearbyJobsAdapter
            setHasOptionsMenu(true)
            val linearLayoutManager = LinearLayoutManager(it)
            binding.rvReparoBreachPointsStatus.layoutManager = linearLayoutManager
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip relayout of itself.
            binding.rvReparoBreachPointsStatus.setHasFixedSize(true)
            observeReparoViewModel()
        }
    }

    private fun observeReparoViewModel() {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed and
        // restarts with a new view.
        mReparoViewModel.breaches.observe(viewLifecycleOwner) {
            mReparoNearbyJobsAdapter.addBreachItems(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen fetches again and logs another page
        // view.
        mReparoViewModel.fetchUserBreaches()
        trackViewPage()
    }

    override fun onReparoItemClick(breach: Breach) {
    }

    fun trackViewPage() {
        segmentAnalytics.trackingSegment(
            AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
            "page",
            "reparo_bottom_sheet_breach_status"
        )
    }
}
