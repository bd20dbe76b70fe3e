/*
 * Shows a RecyclerView list with one progress header at adapter position 0, followed by the
 * LumosItem entries. Each entry is drawn as a completed or an incomplete row according to its
 * isFinished flag. Because of the header, adapter position p maps to lumosItems[p - 1], and the
 * count is one more than the list size. addLumosItem replaces the list and
 * updateLumosStepsRemained sets the remaining-step count, each followed by a full rebind. The
 * header reads both values, and a tap on any item row passes that row's item to the listener given
 * at construction.
 */
package com.landevo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.databinding.LumosInformationalHeaderListItemBinding
import com.landevo.databinding.LumosListingCompletedListItemBinding
import com.landevo.databinding.LumosListingIncompleteListItemBinding
import com.landevo.listener.setSafeOnClickListener
import com.landevo.models.LumosItem
import com.landevo.utils.KotlinUtils
import com.landevo.utils.gone
import com.landevo.utils.visible

class LumosAdapter(private val onLumosClickListener: OnLumosClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so until it is updated the header takes its no-steps-remaining branch.
     */
    private var lumosStepsRemained = 0
    private val lumosItems = ArrayList<LumosItem>()

    interface OnLumosClickListener {
        fun onLumosItemClick(lumosItem: LumosItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LumosItemViewHolder -> holder.onBind(position)
            is LumosItemCompletedViewHolder -> holder.onBind(position)
            is LumosHeaderViewHolder -> holder.onBind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        //Header
        TYPE_HEADER -> LumosHeaderViewHolder(
            LumosInformationalHeaderListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
        // Incomplete item
        TYPE_ITEM -> LumosItemViewHolder(
            LumosListingIncompleteListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), onLumosClickListener
        )
        //Completed item
        TYPE_ITEM_COMPLETED -> LumosItemCompletedViewHolder(
            LumosListingCompletedListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), onLumosClickListener
        )
        else -> {
            // getItemViewType only returns the three constants, so this is reached only if some
            // other view type is passed in.
            throw RuntimeException("Lumos Adapter item type invalid. Got $viewType which doesn't exist")
        }
    }

    /**
     * Example with three items: position 0 is the header, and position 2 reads lumosItems[1] and
     * picks a completed or incomplete row from its isFinished.
     */
    override fun getItemViewType(position: Int): Int = when {
        isPositionHeader(position) -> TYPE_HEADER
        lumosItems[position - 1].isFinished -> TYPE_ITEM_COMPLETED
        else -> TYPE_ITEM
    }

    /**
     * The extra slot is the header, so an empty list still shows one header row.
     */
    override fun getItemCount(): Int = lumosItems.size + 1

    fun addLumosItem(list: ArrayList<LumosItem>) {
        lumosItems.clear()
        lumosItems.addAll(list)
        notifyDataSetChanged()
    }

    fun updateLumosStepsRemained(stepsRemained: Int) {
        lumosStepsRemained = stepsRemained
        notifyDataSetChanged()
    }

    /**
     * Example: 5 items with 2 remaining gives 3 completed.
     */
    fun getStepsCompleted(): Int = lumosItems.size - lumosStepsRemained

    /**
     * TYPE_HEADER is 0, so only the first adapter position counts as the header.
     */
    private fun isPositionHeader(position: Int): Boolean = position == TYPE_HEADER

    inner class LumosHeaderViewHolder(val binding: LumosInformationalHeaderListItemBinding): RecyclerView.ViewHolder(
        binding.root) {
        fun onBind() {
            // The title and subtext are only written when no steps remain; any other count leaves
            // them unchanged.
            if (lumosStepsRemained == 0) {
                binding.lumosHeaderTitle.text = binding.root.context.getString(R.string.lumos_more_jobs_header)
                binding.lumosHeaderSubtext.text = binding.root.context.getString(R.string.lumos_informational_header_description_complete)
            }
            // The count both selects the plural form and fills the format argument.
            binding.lumosHeaderSubtitle.text = binding.root.context.resources.getQuantityString(
                R.plurals.lumos_informational_header_subtitle,
                lumosStepsRemained,
                lumosStepsRemained,
            )
            // There is one division per item and progress equals completed steps, e.g. 5 items
            // with 2 remaining fills 3 of 5 divisions.
            binding.seekbar.setTotalDivisions(lumosItems.size)
            binding.seekbar.setTickMark(binding.root.context.getDrawable(R.drawable.custom_horizontal_progress_bar_tickmark))
            // The end tick mark is only set when the drawable resolves to non-null.
            binding.root.context.getDrawable(R.drawable.lockkeyhole)?.let { binding.seekbar.setEndTickMark(it) }
            binding.seekbar.setProgress(lumosItems.size - lumosStepsRemained, true)
            binding.seekbar.setInterpolator(LinearInterpolator())
            binding.seekbar.invalidate()
            binding.seekbar.disableTouch()
        }
    }

    inner class LumosItemViewHolder(
        val binding: LumosListingIncompleteListItemBinding,
        val onclick: OnLumosClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // The listener reads adapterPosition at tap time, minus one for the header, so it
            // follows the row's current position instead of the position it was bound at.
            binding.root.setSafeOnClickListener { onclick.onLumosItemClick(lumosItems[adapterPosition - 1]) }
            lumosItems[position - 1].let {
                binding.lumosListingTitle.text = it.title
                binding.lumosListingSubtitle.text = it.desc
                // The duration view is hidden when its text is empty, so a recycled row never
                // keeps an earlier item's duration.
                if (KotlinUtils.textIsNotEmpty(it.duration)) {
                    binding.lumosListingDuration.visible()
                    binding.lumosListingDuration.text = it.duration
                }
                else binding.lumosListingDuration.gone()
            }
        }
    }

    inner class LumosItemCompletedViewHolder(
        val binding: LumosListingCompletedListItemBinding,
        val onclick: OnLumosClickListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            // Completed rows stay clickable and use the same header offset as incomplete rows.
            binding.root.setSafeOnClickListener { onclick.onLumosItemClick(lumosItems[adapterPosition - 1]) }
            lumosItems[position - 1].let {
                binding.lumosCompletedTitle.text = it.title
            }
        }
    }

    companion object {
        /**
         * This value is also the header's position, which isPositionHeader relies on.
         */
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_ITEM_COMPLETED = 2
    }
}
