/*
 * Shows the requirements a job needs in a vertical list and, on confirm, passes that list to the
 * JobAcceptanceViewModel shared with the host activity. The list comes from the arguments under
 * "JobRequirementKey", and the same list instance backs both the adapter and the confirm call.
 */
package com.landevo.feature.job.acceptance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.landevo.adapters.JobRequirementsAdapter
import com.landevo.base.BaseFragment
import com.landevo.databinding.JobAcceptanceRequirementsFragmentBinding
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel
import com.landevo.models.JobRequirement
import com.landevo.utils.setVerticalOrientation
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JobAcceptanceRequirementsFragment : Hilt_JobAcceptanceRequirementsFragment() {

    /**
     * Scoped to the activity, so other fragments of that activity get the same instance.
     */
    private val viewModel: JobAcceptanceViewModel by activityViewModels()

    private lateinit var binding: JobAcceptanceRequirementsFragmentBinding
    private lateinit var jobRequirementsAdapter: JobRequirementsAdapter
    private lateinit var requirementList: ArrayList<JobRequirement>

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = JobAcceptanceRequirementsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initializeUi reads requirementList, so calling it first would throw on
        // the uninitialized lateinit property.
        initializeData()
        initializeUi()
    }

    private fun initializeUi() {
        binding.btnJobRequirementConfirm.setOnClickListener {
            viewModel.onConfirmRequirements(requirementList)
        }
        binding.requirementsRecyclerView.setVerticalOrientation(requireContext())
        jobRequirementsAdapter = JobRequirementsAdapter(requirementsList = requirementList)
        binding.requirementsRecyclerView.adapter = jobRequirementsAdapter
    }

    private fun initializeData() {
        // The !! throws a NullPointerException when the fragment has no arguments or no list under
        // the key, so callers must always supply one.
        requirementList = arguments?.getParcelableArrayList("JobRequirementKey")!!
    }

    override fun trackViewPage() {
        activity?.trackPageViewName("accept_requirements")
    }
}
