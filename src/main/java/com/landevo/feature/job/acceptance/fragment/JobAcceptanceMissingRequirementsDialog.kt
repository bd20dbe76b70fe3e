/*
 * Dialog that lists the job requirements still missing, taken from a parcelable list stored under
 * "JobRequirementKey" in its arguments. After the view is built, the list is read, the three
 * buttons are wired to this dialog's onClick, and the rows are drawn. Close ends the whole host
 * activity, back only dismisses the dialog, and find-job opens the nearby screen through Utils.
 */
package com.landevo.feature.job.acceptance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landevo.base.BaseDialogFragment
import com.landevo.base.MissingRequirementView
import com.landevo.databinding.JobAcceptanceMissingRequirementsDialogBinding
import com.landevo.models.JobRequirement
import com.landevo.models.RequirementState
import com.landevo.utils.Utils
import com.landevo.utils.trackPageViewName

class JobAcceptanceMissingRequirementsDialog : BaseDialogFragment(), View.OnClickListener {

    private lateinit var binding: JobAcceptanceMissingRequirementsDialogBinding
    private var requirementList: ArrayList<JobRequirement>? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class result is discarded, and the view returned is always this binding's root.
        binding = JobAcceptanceMissingRequirementsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before updateContent, which reads requirementList.
        initializeData()
        binding.imgCloseDialog.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnFindJob.setOnClickListener(this)
        updateContent()
    }

    override fun onClick(v: View) {
        when (v) {
            binding.imgCloseDialog -> {
                activity?.finish()
            }
            binding.btnBack -> {
                dismiss()
            }
            binding.btnFindJob -> {
                activity?.let { Utils.goToNearBy(it) }
            }
        }
    }

    private fun initializeData() {
        // Stays null if there are no arguments or no list under the key, in which case
        // updateContent leaves the container empty.
        requirementList = arguments?.getParcelableArrayList("JobRequirementKey")
    }


    // Only requirements that are not yet selected are listed as missing
    private fun updateContent() {
        binding.lnRequirementsList.removeAllViews()
        requirementList?.let { requirementList ->
            for(requirement in requirementList){
                // For example, three requirements with one of them SELECTED produce two rows.
                if(requirement.state != RequirementState.SELECTED.getValue()) {
                    val requirementView = MissingRequirementView(context)
                    requirementView.setValue(requirement)
                    binding.lnRequirementsList.addView(requirementView)
                }
            }
        }
    }

    override fun trackDialogView() {
        activity?.trackPageViewName("accept_requirements_failed")
    }

    companion object {
        /**
         * The bundle must carry the requirement list under "JobRequirementKey" for any rows to
         * appear.
         */
        fun newInstance(bundle: Bundle) =
            JobAcceptanceMissingRequirementsDialog().apply {
                this.arguments = bundle
            }
    }
}
