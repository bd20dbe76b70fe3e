/*
 * Runs the job acceptance steps screen: a header with the remaining step count, the step list and
 * a continue button. The button asks the activity-scoped JobAcceptanceViewModel to resolve the
 * current step. Steps are read from the fragment arguments when the view is created and can later
 * be replaced through setValue. Both paths end in updateValueToView, which needs the binding and
 * the step list to be set first.
 */
package com.landevo.feature.job.acceptance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevo.R
import com.landevo.base.BaseFragment
import com.landevo.databinding.JobAcceptanceStepsFragmentBinding
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel
import com.landevo.models.JobAcceptanceStepModel
import com.landevo.utils.debounceClick
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JobAcceptanceStepsFragment : Hilt_JobAcceptanceStepsFragment() {

    private lateinit var binding: JobAcceptanceStepsFragmentBinding

    /**
     * Scoped to the host activity, so this fragment shares step state with whatever else in that
     * activity uses JobAcceptanceViewModel.
     */
    private val viewModel by activityViewModels<JobAcceptanceViewModel>()
    private val jobAcceptanceStepsAdapter = JobAcceptanceStepsAdapter()

    /**
     * Filled by initializeData or setValue; reading it before either runs throws.
     */
    private lateinit var acceptanceStepModelList: List<JobAcceptanceStepModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JobAcceptanceStepsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializeData must come before updateValueToView, which reads the lateinit list, and
        // initializeUi attaches the adapter that updateValueToView fills.
        initializeData()
        initializeUi()
        updateValueToView()
    }

    private fun initializeUi() {
        binding.continueButton.setOnClickListener {
            binding.continueButton.debounceClick()
            viewModel.resolveCurrentStep()
        }

        binding.jobAcceptanceSteps.layoutManager = LinearLayoutManager(context)
        binding.jobAcceptanceSteps.adapter = jobAcceptanceStepsAdapter
    }

    /**
     * The value under "JobAcceptanceStepsModel" must be a List, or the cast throws; elements that
     * are not JobAcceptanceStepModel are dropped by mapNotNull. Calling this before onCreateView
     * throws, because binding is still uninitialised.
     */
    fun setValue(args: Map<String, Any?>) {
        acceptanceStepModelList =
            (args["JobAcceptanceStepsModel"] as List<*>)
                .mapNotNull { it as? JobAcceptanceStepModel }
        updateValueToView()
    }

    /**
     * Throws if the arguments or the parcelable list under this key are missing, so the fragment
     * must be created with that list.
     */
    private fun initializeData() {
        acceptanceStepModelList =
            arguments?.getParcelableArrayList<JobAcceptanceStepModel>("JobAcceptanceStepsModel")!!
    }

    private fun updateValueToView() {
        // The remaining step count selects the plural form, and getRemainingStepsCountInEnglish
        // supplies the format argument placed into that string.
        binding.jobAcceptanceHeader.text = resources.getQuantityString(
            R.plurals.job_acceptance_steps_header,
            viewModel.getRemainingStepsCount(),
            viewModel.getRemainingStepsCountInEnglish()
        )
        jobAcceptanceStepsAdapter.setSteps(acceptanceStepModelList)
    }

    override fun trackViewPage() {
        requireContext().trackPageViewName("accept_landing")
    }
}
