/*
 * Shows the job's start times for the worker to confirm before accepting. onCreateView inflates
 * the layout. onViewCreated then reads the start times, customer name and long-drive flag from the
 * fragment arguments. After that it builds a list adapter from those values and a header message.
 * The order matters, because the adapter is built from fields that initializeData fills. The
 * confirm button hands control to the activity-scoped view model only when a network is available.
 * Otherwise it shows a snackbar anchored to the button and reports a no-internet event to
 * analytics.
 */
package com.landevo.feature.job.acceptance.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.landevo.R
import com.landevo.adapters.JobTimeConfirmationAdapter
import com.landevo.databinding.JobAcceptanceConfirmTimeLayoutBinding
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.Utils
import com.landevo.utils.setVerticalOrientation
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class JobAcceptanceTimeConfirmationFragment : Hilt_JobAcceptanceTimeConfirmationFragment() {

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Scoped to the host activity rather than this fragment, so onTimeConfirmed acts on the same
     * view model instance the activity holds.
     */
    private val viewModel: JobAcceptanceViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; any access before that throws an uninitialized-property exception.
     */
    private lateinit var binding: JobAcceptanceConfirmTimeLayoutBinding

    /**
     * Stays null when the argument is absent, and is passed on to the adapter as is.
     */
    private var startTimesList: ArrayList<String>? = null
    private var customerName: String? = null
    private var isMoreThan50MileDriving = false
    private var jobTimeConfirmationAdapter: JobTimeConfirmationAdapter ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = JobAcceptanceConfirmTimeLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupViews, or the adapter would be built from the unset defaults.
        initializeData()
        setupViews()
    }

    override fun trackViewPage() {
        activity?.trackPageViewName("accept_confirm_dates")
    }

    private fun initializeData() {
        // These key strings must match the ones used by whoever fills this fragment's arguments.
        startTimesList = arguments?.getStringArrayList("StartTimesList")
        customerName = arguments?.getString("CUSTOMER_NAME")
        // The elvis covers a missing arguments bundle; a present bundle without the key already
        // yields false.
        isMoreThan50MileDriving = arguments?.getBoolean("50_MILE_DRIVING_KEY") ?: false
    }

    private fun setupViews() {
        // If the fragment has no context, nothing below runs, so the button gets no listener and
        // the list no adapter.
        val context = context ?: return
        with(binding) {
            setVerticalOrientation(recyclerViewTimeConfirmation, context)

            btnTimeConfirmation.setOnClickListener {
                // Connectivity is checked on every click; when offline the view model is never
                // called.
                if (Utils.isNetworkAvailable()) viewModel.onTimeConfirmed() else showNoInternetSnackbar()
            }
        }

        jobTimeConfirmationAdapter = JobTimeConfirmationAdapter(
            context,
            startTimesList,
            isMoreThan50MileDriving,
            getMessage(context)
        )

        binding.recyclerViewTimeConfirmation.adapter = jobTimeConfirmationAdapter
    }

    /**
     * A name of null, "" or "   " gives the generic header, while "Acme" is formatted into the
     * named header.
     */
    private fun getMessage(context: Context): String = if (customerName.isNullOrBlank()) {
                context.getString(R.string.job_time_confirmation_without_business_name_header_text)
            } else context.getString(R.string.job_time_confirmation_header_text, customerName)

    private fun showNoInternetSnackbar() {
        // The snackbar is shown only while a context exists, but the analytics call below runs
        // either way.
        context?.let {
            WonoloSnackBar.showSnackbar(
                it,
                getString(R.string.no_internet_connection),
                binding.root
            ).setAnchorView(binding.btnTimeConfirmation)
        }
        segmentAnalytics.trackNoInternetError()
    }
}
