/*
 * Adapter for a RecyclerView that shows one of three job lists, chosen by the constructor `type`:
 * on-time, late withdrawal or no-show. Position 0 is always a header, and positions 1..n show
 * jobListItems[position - 1]; getItemViewType combines `type` with that header flag to choose the
 * view holder. The public setters replace shared state (job list, on-time percent, total jobs
 * completed, 90-day job count) and each forces a full rebind, so headers reflect whatever state is
 * current when they bind. Clickable phrases in the header descriptions report back through
 * OnTextClickListener with a Boolean flag.
 */
package com.landevo.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.databinding.UserProfileJobsListItemBinding
import com.landevo.databinding.UserProfileLateWithdrawalNoShowHeaderBinding
import com.landevo.databinding.UserProfileOnTimeStatsHeaderBinding
import com.landevo.models.UserProfileJobDetailsModel.UserProfileJobDetail
import com.landevo.utils.KotlinUtils
import com.landevo.utils.gone
import com.landevo.utils.makeLinks
import com.landevo.utils.visible
import java.util.Locale

/**
 * `type` fixes the screen mode for the adapter's lifetime and is expected to be TYPE_ON_TIME,
 * TYPE_LATE_WITHDRAWAL or TYPE_NO_SHOW.
 */
class UserProfileJobsListAdapter(
    private val type: Int,
    private val onTextClickListener: OnTextClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives true from the "on time" and late-withdrawals phrases and false from "Breach
     * Policy".
     */
    interface OnTextClickListener {
        fun onTextItemClick(showReliabilityStats: Boolean)
    }

    /**
     * Null means no percentage is known, so the on-time header falls through to its empty states
     * or the "..." placeholder.
     */
    private var onTimePercent: Int? = null
    /**
     * Declared nullable but created non-null and never reassigned; addJobsListItem only clears and
     * refills it.
     */
    private val jobListItems: MutableList<UserProfileJobDetail>? = arrayListOf()
    /**
     * -1 means not yet set; only an exact 0 triggers the "complete first job" empty state, so -1
     * is handled like a nonzero count.
     */
    private var totalJobsCompleted = -1
    /**
     * Same -1 sentinel; only the late-withdrawal/no-show empty-state check reads it.
     */
    private var jobsListSizeLast90Days = -1

    /**
     * TYPE_HEADER_LATE_WITHDRAWAL_NO_SHOW and any unlisted view type both fall through to the else
     * branch and get the late-withdrawal/no-show header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ON_TIME, TYPE_LATE_WITHDRAWAL, TYPE_NO_SHOW -> {
                val binding = UserProfileJobsListItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                UserProfileOnTimeStatsViewHolder(binding)
            }
            TYPE_HEADER_ON_TIME -> {
                val binding = UserProfileOnTimeStatsHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                OnTimeStatsHeaderViewHolder(binding)
            }
            else -> {
                val binding = UserProfileLateWithdrawalNoShowHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                LateWithdrawalHeaderViewHolder(binding)
            }

        }
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty list still yields one row.
        return jobsListSize() + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, so the three row types share one holder and branch on
        // `type` inside onBind.
        when (holder) {
            is UserProfileOnTimeStatsViewHolder -> {
                holder.onBind(position)
            }
            is OnTimeStatsHeaderViewHolder -> holder.onBind()
            is LateWithdrawalHeaderViewHolder -> holder.onBind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is a header; every other position is a job row.
        return itemViewType(position == 0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addJobsListItem(list: List<UserProfileJobDetail>?) {
        // Replaces the contents rather than appending; a null list leaves the adapter with only
        // the header.
        jobListItems?.clear()
        if (list != null) {
            jobListItems?.addAll(list)
        }
        // A full refresh is needed because the header's count, arc colour and empty states depend
        // on the list size.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setOnTimePercent(percentage: Int?) {
        onTimePercent = percentage
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTotalJobsCompleted(totalJobs: Int) {
        totalJobsCompleted = totalJobs
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setJobsListSizeLast90Days(listSize: Int) {
        jobsListSizeLast90Days = listSize
        notifyDataSetChanged()
    }

    inner class UserProfileOnTimeStatsViewHolder(val binding: UserProfileJobsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Example: adapter position 3 binds jobListItems[2].
         */
        fun onBind(position: Int) {
            // Position 0 is taken by the header row
            val itemData = jobListItems?.get(position - 1)
            binding.tvUserProfileJobListTitle.text = itemData?.customerName
            // A null start time is turned into an empty string before the date conversion.
            binding.tvUserProfileJobListStartDate.text =
                KotlinUtils.convertDateFieldIso8601toSlashFormat(itemData?.startTime.orEmpty(), true)

            when (type) {
                TYPE_ON_TIME -> {
                    when {
                        // Three cases of the nullable lateClockIn: true shows the "late start"
                        // label and a circle; false hides the label and shows a green circle; null
                        // shows the "no data" label.
                        itemData?.lateClockIn == true -> {
                            configureJobsListItem(
                                binding,
                                View.VISIBLE,
                                R.string.jobs_list_late_start,
                                View.VISIBLE,
                                R.color.cancelled_smart_card_color
                            )
                        }
                        itemData?.lateClockIn == false -> {
                            configureJobsListItem(
                                binding,
                                View.GONE,
                                0,
                                View.VISIBLE,
                                R.color.darker_green
                            )
                        }
                        else -> {
                            configureJobsListItem(
                                binding,
                                View.VISIBLE,
                                R.string.jobs_list_no_data,
                                View.VISIBLE,
                                R.color.ui_04
                            )
                        }
                    }
                }
                TYPE_LATE_WITHDRAWAL -> {
                    // Late-withdrawal rows show the label and circle only when within30Days is
                    // true; otherwise both are hidden.
                    if (itemData?.within30Days == true) {
                        configureJobsListItem(
                            binding,
                            View.VISIBLE,
                            R.string.jobs_list_last_30_days,
                            View.VISIBLE,
                            R.color.cancelled_smart_card_color
                        )
                    } else {
                        configureJobsListItem(
                            binding, View.GONE, 0, View.GONE, 0
                        )
                    }
                }
                // No-show rows show only the customer name and start date.
                TYPE_NO_SHOW -> {
                    configureJobsListItem(
                        binding, View.GONE, 0, View.GONE, 0
                    )
                }
            }
        }
    }

    inner class OnTimeStatsHeaderViewHolder(val binding: UserProfileOnTimeStatsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind() {
            // The status bar receives the percent even when it is null.
            binding.cvOnTimeStatusBar.init(onTimePercent)
            addTextClick(binding)
            // Order matters: a known percent always wins. With a null percent and
            // totalJobsCompleted 0, the "complete first job" text shows; with totalJobsCompleted
            // -1 or 5 and an empty list, the "no jobs" text shows; otherwise "..." is shown.
            when {
                onTimePercent != null -> {
                    binding.tvOnTimeStatsPercentage.text = "$onTimePercent%"
                    binding.tvOnTimeStatsPercentage.visible()
                    binding.tvOnTimeScreenSubTitle.visible()
                    binding.onTimeStatsNoDataView.root.visibility = View.GONE
                }
                totalJobsCompleted == 0 -> {
                    configureOnTimeScreenViews(
                        binding, R.string.user_profile_complete_first_job_text
                    )
                }
                jobsListSize() == 0 -> {
                    configureOnTimeScreenViews(
                        binding, R.string.user_profile_no_jobs_text
                    )
                }
                else -> {
                    binding.tvOnTimeStatsPercentage.text = "..."
                    binding.tvOnTimeStatsPercentage.visible()
                    binding.tvOnTimeScreenSubTitle.visible()
                    binding.onTimeStatsNoDataView.root.visibility = View.GONE
                }
            }
        }
    }

    inner class LateWithdrawalHeaderViewHolder(val binding: UserProfileLateWithdrawalNoShowHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind() {
            // The count shown is the number of listed jobs and does not include the header row.
            binding.tvLateWithdrawalJobsCount.text = jobsListSize().toString()
            when (type) {
                TYPE_LATE_WITHDRAWAL -> {
                    binding.tvLateWithdrawalSubtitle.text =
                        binding.root.context?.getString(R.string.user_profile_late_withdrawals)
                    binding.tvLateWithdrawalDescription.text = binding.root.context?.getString(
                        R.string.late_withdrawal_screen_description
                    )
                    // Arc colour follows the count: 0 neutral, 1–2 yellow, 3 or more red; a count
                    // of exactly 1 also switches the subtitle to the singular string.
                    when (jobsListSize()) {
                        0 -> {
                            binding.ivLateWithdrawalScreenArcImage.setImageResource(R.drawable.combined_shape)
                        }
                        in 1..2 -> {
                            if (jobsListSize() == 1) {
                                binding.tvLateWithdrawalSubtitle.text = binding.root.context?.getString(R.string.user_profile_late_withdrawal)
                            }
                            binding.ivLateWithdrawalScreenArcImage.setImageResource(R.drawable.combined_shape_yellow)
                        }
                        else -> {
                            binding.ivLateWithdrawalScreenArcImage.setImageResource(R.drawable.combined_shape_red)
                        }
                    }
                    // Runs after the arc and count are set so that the empty state can hide them
                    // again.
                    displayEmptyStateLateWithdrawal(binding)
                    addTextClick(binding)
                }
                TYPE_NO_SHOW -> {
                    binding.tvLateWithdrawalSubtitle.text = binding.root.context?.getString(R.string.user_profile_no_shows)
                    binding.tvLateWithdrawalDescription.text = binding.root.context?.getString(R.string.no_show_screen_description)
                    // For no-shows, any nonzero count gives the red arc, and a count of 1 uses the
                    // singular subtitle.
                    when (jobsListSize()) {
                        0 -> {
                            binding.ivLateWithdrawalScreenArcImage.setImageResource(R.drawable.combined_shape)
                        }
                        else -> {
                            if (jobsListSize() == 1){
                                binding.tvLateWithdrawalSubtitle.text = binding.root.context?.getString(R.string.user_profile_no_show)
                            }
                            binding.ivLateWithdrawalScreenArcImage.setImageResource(R.drawable.combined_shape_red)
                        }
                    }
                    displayEmptyStateLateWithdrawal(binding)
                    addTextClick(binding)
                }
            }

        }
    }

    /**
     * Values 0–2 serve both as the constructor mode and as job-row view types; 3 and 4 are used
     * only as header view types.
     */
    companion object {
        const val TYPE_ON_TIME: Int = 0
        const val TYPE_LATE_WITHDRAWAL: Int = 1
        const val TYPE_NO_SHOW: Int = 2
        const val TYPE_HEADER_ON_TIME: Int = 3
        const val TYPE_HEADER_LATE_WITHDRAWAL_NO_SHOW: Int = 4
    }

    /**
     * An unrecognised `type` maps every position, header or not, to the late-withdrawal/no-show
     * header.
     */
    private fun itemViewType(isHeader: Boolean): Int {
        return when (type) {
            TYPE_ON_TIME -> {
                if (isHeader) {
                    TYPE_HEADER_ON_TIME
                } else {
                    TYPE_ON_TIME
                }
            }
            TYPE_LATE_WITHDRAWAL -> {
                if (isHeader) {
                    TYPE_HEADER_LATE_WITHDRAWAL_NO_SHOW
                } else {
                    TYPE_LATE_WITHDRAWAL
                }
            }
            TYPE_NO_SHOW -> {
                if (isHeader) {
                    TYPE_HEADER_LATE_WITHDRAWAL_NO_SHOW
                } else {
                    TYPE_NO_SHOW
                }
            }
            else -> TYPE_HEADER_LATE_WITHDRAWAL_NO_SHOW
        }
    }

    /**
     * The no-show mode links only "Breach Policy". Other modes also link the lowercased
     * late-withdrawals title, with Locale.US keeping the lowercasing independent of the device
     * locale; the phrase becomes an empty string if the context is null.
     */
    private fun addTextClick(binding: UserProfileLateWithdrawalNoShowHeaderBinding) {
        if (type == TYPE_NO_SHOW) {
            val links = arrayOf(
                Pair<String, View.OnClickListener>("Breach Policy", View.OnClickListener {
                    onTextClickListener.onTextItemClick(false)
                }),
            )
            binding.tvLateWithdrawalDescription.makeLinks(
                links = links, underlineSpan = false
            )
        } else {
            val links = arrayOf(
                Pair<String, View.OnClickListener>(
                    binding.root.context?.getString(R.string.late_withdrawals_title)
                        ?.lowercase(Locale.US) ?: "",
                    View.OnClickListener {
                    onTextClickListener.onTextItemClick(true)
                }),
                Pair<String, View.OnClickListener>("Breach Policy", View.OnClickListener {
                    onTextClickListener.onTextItemClick(false)
                }),
            )
            binding.tvLateWithdrawalDescription.makeLinks(
                links = links, underlineSpan = false
            )
        }
    }

    private fun addTextClick(binding: UserProfileOnTimeStatsHeaderBinding) {
        // In on-time mode, the literal phrase "on time" in the description becomes a link that
        // reports true.
        if (type == TYPE_ON_TIME || type == TYPE_HEADER_ON_TIME) {
            val links = arrayOf(
                Pair<String, View.OnClickListener>(
                    "on time",
                    View.OnClickListener {
                    onTextClickListener.onTextItemClick(true)
                }),
            )
            binding.tvOnTimeScreenDescription.makeLinks(
                links = links, underlineSpan = false
            )
        }
    }

    /**
     * totalJobsCompleted is checked before the 90-day count, so a user with no completed jobs
     * always sees the "complete first job" text; the -1 sentinels fall through to the else branch
     * and show the stats.
     */
    fun displayEmptyStateLateWithdrawal(binding: UserProfileLateWithdrawalNoShowHeaderBinding) {
        when {
            totalJobsCompleted == 0 -> {
                configureLateWithdrawalScreenViews(
                    binding,
                    R.string.user_profile_complete_first_job_text
                )
            }
            jobsListSizeLast90Days == 0 -> {
                configureLateWithdrawalScreenViews(binding, R.string.user_profile_no_jobs_text)
            }
            else -> {
                binding.ivLateWithdrawalScreenArcImage.visible()
                binding.tvLateWithdrawalJobsCount.visible()
                binding.tvLateWithdrawalSubtitle.visible()
                binding.lateWithdrawalScreenNoDataView.root.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the no-data panel with the given string resource and hides the percentage and
     * subtitle.
     */
    private fun configureOnTimeScreenViews(
        binding: UserProfileOnTimeStatsHeaderBinding,
        noDataText: Int
    ) {
        binding.onTimeStatsNoDataView.root.visible()
        binding.onTimeStatsNoDataView.tvUserProfileNoDataView.text =
            binding.root.context?.getString(noDataText)
        binding.tvOnTimeStatsPercentage.visibility = View.GONE
        binding.tvOnTimeScreenSubTitle.visibility = View.GONE
        binding.tvOnTimeStatsPercentage.gone()
        binding.tvOnTimeScreenSubTitle.gone()
    }

    /**
     * Shows the no-data panel with the given string resource and hides the arc, count and
     * subtitle.
     */
    private fun configureLateWithdrawalScreenViews(
        binding: UserProfileLateWithdrawalNoShowHeaderBinding,
        noDataText: Int
    ) {
        binding.lateWithdrawalScreenNoDataView.root.visible()
        binding.lateWithdrawalScreenNoDataView.tvUserProfileNoDataView.text =
            binding.root.context?.getString(noDataText)
        binding.ivLateWithdrawalScreenArcImage.gone()
        binding.tvLateWithdrawalJobsCount.gone()
        binding.tvLateWithdrawalSubtitle.gone()
    }

    /**
     * Text and colour are applied only to views made visible, which is why callers pass 0 as the
     * resource for hidden views.
     */
    private fun configureJobsListItem(
        binding: UserProfileJobsListItemBinding,
        tvJobStatusVisibility: Int,
        jobStatusText: Int,
        circleIndicatorVisibility: Int,
        circleColor: Int
    ) {
        binding.tvUserProfileJobStatus.visibility = tvJobStatusVisibility
        if(tvJobStatusVisibility == View.VISIBLE) {
            binding.tvUserProfileJobStatus.text = binding.root.context.getString(jobStatusText)
        }
        binding.ivUserProfileJobListCircleIndicator.visibility = circleIndicatorVisibility
        if(circleIndicatorVisibility == View.VISIBLE) {
            binding.ivUserProfileJobListCircleIndicator.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    circleColor
                )
            )
        }
    }

    /**
     * Returns 0 if the list is null, so callers can compare the size directly.
     */
    private fun jobsListSize(): Int {
        return jobListItems?.size ?: 0
    }
}
