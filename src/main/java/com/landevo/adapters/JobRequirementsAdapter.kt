/*
 * Lists job requirements below a fixed header row and a hint row, each requirement with yes/no
 * checkboxes that set its state. Adapter positions 0 and 1 are the header and hint, so requirement
 * rows are offset by 2 in getItemCount and onBindViewHolder. A checkbox tap writes the new state
 * into the JobRequirement object held in the list, then redraws both boxes from that state. A null
 * list yields no rows at all, not even the header.
 */
package com.landevo.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.databinding.JobRequirementItemLayoutBinding
import com.landevo.models.JobRequirement
import com.landevo.models.RequirementState

class JobRequirementsAdapter(private val requirementsList: List<JobRequirement>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region [ViewHolder classes]
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HintViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class DefaultViewHolder(val binding: JobRequirementItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * position is already the index into requirementsList, shifted down by 2 in
         * onBindViewHolder.
         */
        fun bind(position: Int, requirement: JobRequirement?) {
            binding.tvRequirement.text = requirement?.content

            updateCheckboxes(requirement)

            // Yes toggles: a SELECTED requirement goes back to UNKNOWN, any other state becomes
            // SELECTED, so at most one box ends up checked.
            binding.cbYes.setOnClickListener {
                if (requirement?.state == RequirementState.SELECTED.getValue()) {
                    requirement.state = RequirementState.UNKNOWN.getValue()
                } else {
                    requirement?.state = RequirementState.SELECTED.getValue()
                }

                // The tapped box has already flipped itself, so both boxes are reset here to match
                // the stored state.
                updateCheckboxes(requirement)
            }

            // Mirrors the yes handler: UNSELECTED goes back to UNKNOWN, any other state becomes
            // UNSELECTED.
            binding.cbNo.setOnClickListener {
                if (requirement?.state == RequirementState.UNSELECTED.getValue()) {
                    requirement.state = RequirementState.UNKNOWN.getValue()
                } else {
                    requirement?.state = RequirementState.UNSELECTED.getValue()
                }

                updateCheckboxes(requirement)
            }

            // Hides the divider under the last requirement, matched by list index.
            requirementsList?.let {
                if (position == it.lastIndex) {
                    binding.bottomLine.visibility = View.GONE
                }
            }
        }

        /**
         * Any state other than SELECTED or UNSELECTED, including a null requirement, leaves both
         * boxes unchecked.
         */
        private fun updateCheckboxes(requirement: JobRequirement?) {
            when (requirement?.state) {
                RequirementState.SELECTED.getValue() -> {
                    binding.cbYes.isChecked = true
                    binding.cbNo.isChecked = false
                }
                RequirementState.UNSELECTED.getValue() -> {
                    binding.cbYes.isChecked = false
                    binding.cbNo.isChecked = true
                }
                else -> {
                    binding.cbYes.isChecked = false
                    binding.cbNo.isChecked = false
                }
            }
        }
    }
    //endregion [ViewHolder classes]

    //region [RecyclerView Adapter methods]
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            // viewType values come from getItemViewType, so header and hint get their static
            // layouts and every other position gets a bound requirement row.
            viewType == JobRequirementsLayoutType.HEADER.value -> {
                val headerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.job_requirement_header_layout, parent, false)
                HeaderViewHolder(headerView)
            }
            viewType == JobRequirementsLayoutType.HINT.value -> {
                val hintView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.job_requirement_hint_layout, parent, false)
                HintViewHolder(hintView)
            }
            else -> {
                val binding = JobRequirementItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DefaultViewHolder(binding)
            }
        }

    override fun getItemCount(): Int {
        // Adds the header and hint rows: three requirements give 5 rows.
        return requirementsList?.size?.plus(2) ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and hint rows have static content, so only requirement rows are bound.
        if (holder.itemViewType == JobRequirementsLayoutType.DEFAULT.value) {
            (holder as DefaultViewHolder).bind(position - 2, requirementsList?.get(position - 2))
        }
    }

    /**
     * Positions 2 and up are requirements, so position 2 maps to requirementsList[0].
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> JobRequirementsLayoutType.HEADER.value
        1 -> JobRequirementsLayoutType.HINT.value
        else -> JobRequirementsLayoutType.DEFAULT.value
    }
    //endregion
}
