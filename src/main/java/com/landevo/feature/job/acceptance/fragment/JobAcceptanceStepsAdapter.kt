/*
 * Shows job acceptance steps in a RecyclerView, one row per step with a title, an optional minutes
 * label and a progress indicator. setSteps swaps in a new list and rebinds every row.
 * onBindViewHolder passes each item to JobAcceptanceStepViewHolder.setValue, which does all the
 * formatting and styling. The title colour follows the step's indicator status.
 */
package com.landevo.feature.job.acceptance.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.landevo.R
import com.landevo.base.ProgressIndicatorState
import com.landevo.databinding.JobAcceptanceStepLayoutBinding
import com.landevo.models.JobAcceptanceStepModel
import java.util.concurrent.TimeUnit

class JobAcceptanceStepsAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and no rows show until setSteps is called.
     */
    private var acceptanceStepModelList: List<JobAcceptanceStepModel> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            JobAcceptanceStepLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return JobAcceptanceStepViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates JobAcceptanceStepViewHolder;
     * position indexes the list last given to setSteps.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        (holder as JobAcceptanceStepViewHolder).setValue(acceptanceStepModelList[position])
    }

    override fun getItemCount(): Int {
        return acceptanceStepModelList.size
    }

    /**
     * Keeps the caller's list reference rather than a copy. With no diffing, notifyDataSetChanged
     * makes every visible row rebind.
     */
    fun setSteps(acceptanceStepModelList: List<JobAcceptanceStepModel>) {
        this.acceptanceStepModelList = acceptanceStepModelList
        notifyDataSetChanged()
    }

    class JobAcceptanceStepViewHolder(
        val binding: JobAcceptanceStepLayoutBinding
    ) : ViewHolder(binding.root) {
        fun setValue(jobAcceptanceStep: JobAcceptanceStepModel) {
            // A title resource id takes precedence; the plain stepTitle string is shown only when
            // stepTitleResId is null.
            if (jobAcceptanceStep.stepTitleResId == null) {
                binding.tvIndicatorTitle.text = jobAcceptanceStep.stepTitle
            } else {
                binding.tvIndicatorTitle.setText(jobAcceptanceStep.stepTitleResId!!)
            }

            // stepTime pairs an amount with a unit, and only MINUTES gets a label. For example,
            // (5, MINUTES) formats 5 into R.string.duration_min, while any other unit leaves the
            // time text empty.
            binding.tvIndicatorTime.text = when (jobAcceptanceStep.stepTime.second) {
                TimeUnit.MINUTES -> {
                    binding.root.context.getString(
                        R.string.duration_min,
                        jobAcceptanceStep.stepTime.first
                    )
                }
                else -> ""
            }

            binding.viewIndicator.isFinalStep = jobAcceptanceStep.isFinalStep

            // Each branch sets both the indicator state and the title colour: CURRENT uses
            // brand_03, while COMPLETED and FUTURE use text_01. Setting the colour in every one of
            // these branches keeps a recycled row from showing the colour of the step it held
            // before.
            when (jobAcceptanceStep.indicatorStatus) {
                ProgressIndicatorState.COMPLETED -> {
                    binding.viewIndicator.updateState(ProgressIndicatorState.COMPLETED)
                    binding.tvIndicatorTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.text_01
                        )
                    )
                }
                ProgressIndicatorState.CURRENT -> {
                    binding.viewIndicator.updateState(ProgressIndicatorState.CURRENT)
                    binding.tvIndicatorTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.brand_03
                        )
                    )
                }
                ProgressIndicatorState.FUTURE -> {
                    binding.viewIndicator.updateState(ProgressIndicatorState.FUTURE)
                    binding.tvIndicatorTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.text_01
                        )
                    )
                }
            }
        }
    }
}
