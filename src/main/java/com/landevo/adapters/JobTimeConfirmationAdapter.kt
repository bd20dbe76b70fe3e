/*
 * Shows a list of time strings for confirmation, led by a message row. When isMore50MileDrive is
 * true, an extra static row from the fifty-mile layout sits above the message. getItemCount,
 * getItemViewType and onBindViewHolder each count the same leading rows (two with the flag, one
 * without), so any change to the leading rows must be made in all three. Layouts are inflated from
 * the context passed in, not from the parent's. A null timeList yields no rows, not even the
 * message.
 */
package com.landevo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.databinding.TimeConfirmationItemLayoutBinding
import com.landevo.databinding.TimeConfirmationMessageLayoutBinding

class JobTimeConfirmationAdapter(
    private val context: Context, private val timeList: List<String>?,
    private val isMore50MileDrive: Boolean, private val confirmMessage: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region [Inner classes]
    inner class TwoHoursViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HeaderViewHolder(val binding: TimeConfirmationMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: String) {
            binding.tvTimeConfirmationHeader.text = message
        }
    }

    inner class DefaultViewHolder(val binding: TimeConfirmationItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(time: String?) {
            binding.tvJobDate.text = time
        }
    }

    /**
     * The values are the view type ids returned by getItemViewType and matched in
     * onCreateViewHolder.
     */
    enum class TimeConfirmationLayoutType(val value: Int) {
        TWO_HOURS(0), CONFIRM_MESSAGE(1), DEFAULT(2)
    }
    //endregion [Inner classes]

    //region [RecyclerView Adapter methods]
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            // Only produced when isMore50MileDrive is true, at position 0.
            viewType == TimeConfirmationLayoutType.TWO_HOURS.value -> {
                val twoHoursView = LayoutInflater.from(context)
                    .inflate(R.layout.time_confirmation_fifty_mile_layout, parent, false)
                TwoHoursViewHolder(twoHoursView)
            }
            viewType == TimeConfirmationLayoutType.CONFIRM_MESSAGE.value -> {
                val binding = TimeConfirmationMessageLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = TimeConfirmationItemLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                DefaultViewHolder(binding)
            }
        }

    /**
     * With three times, the flag gives 3 + 2 = 5 rows; without it, 3 + 1 = 4.
     */
    override fun getItemCount(): Int = if (isMore50MileDrive) {
        if (timeList == null) 0 else timeList.size + 2
    } else {
        if (timeList == null) 0 else timeList.size + 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The fifty-mile row needs no binding, so only the message and time rows are handled.
        if (holder.itemViewType == TimeConfirmationLayoutType.CONFIRM_MESSAGE.value) {
            (holder as HeaderViewHolder).bind(confirmMessage)
        } else if (holder.itemViewType == TimeConfirmationLayoutType.DEFAULT.value) {
            // Removes the leading rows: with the flag, position 2 reads timeList[0]; without it,
            // position 1 does.
            val itemPosition = if (isMore50MileDrive) position - 2 else position - 1
            (holder as DefaultViewHolder).bind(timeList?.get(itemPosition))
        }
    }

    /**
     * The message row is at position 1 with the flag and at position 0 without it; every later
     * position is a time row.
     */
    override fun getItemViewType(position: Int): Int = if (isMore50MileDrive) {
        when (position) {
            0 -> TimeConfirmationLayoutType.TWO_HOURS.value
            1 -> TimeConfirmationLayoutType.CONFIRM_MESSAGE.value
            else -> TimeConfirmationLayoutType.DEFAULT.value
        }
    } else {
        when (position) {
            0 -> TimeConfirmationLayoutType.CONFIRM_MESSAGE.value
            else -> TimeConfirmationLayoutType.DEFAULT.value
        }
    }
    //endregion [RecyclerView Adapter methods]
}
