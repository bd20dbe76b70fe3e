/*
 * Shows a user's reliability stats for the past 90 days (on-time percentage, late withdrawal count
 * and no-show count) as text with colour-tinted indicators, and opens detail screens when those
 * rows are tapped. setValue is the entry point: it gets a ReparoViewModel scoped to the
 * main_navigation graph, requests breaches, resets the three texts to the placeholder and passes
 * the user to setupViews. setupViews caches the stats in fields, which configureViews turns into
 * text and tint. It then decides whether the no-jobs panel overrides them, and observes the breach
 * flag to show or hide a breach-point notice with a link. onClick reads the same cached fields
 * later, so it reflects the last setValue call.
 */
package com.landevo.fragments.userprofile

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.landevo.R
import com.landevo.bottomsheetdialog.ReliabilityStatsBottomSheetDialog
import com.landevo.databinding.UserProfileReliabilityStatsLayoutBinding
import com.landevo.fragments.NewUserProfileFragmentDirections
import com.landevo.models.JobModelExtended
import com.landevo.models.UserModel
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.Utils
import com.landevo.utils.assignViews
import com.landevo.utils.gone
import com.landevo.utils.makeLinks
import com.landevo.utils.visible
import com.landevo.viewmodels.ReparoViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The superclass supplies setValue and mFragment, and every tint step below gets its Context from
 * mFragment.
 */
@AndroidEntryPoint
class UserProfileReliabilityStatsView : Hilt_UserProfileReliabilityStatsView, View.OnClickListener {

    /**
     * Only used to build the info bottom sheet in onClick.
     */
    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Placeholder shown while data loads, when a stat is null, or when the no-jobs panel hides the
     * counts.
     */
    private val emptyText = "..."
    /**
     * Cached by setupViews and read again by onClick; these keep their previous values when
     * setValue receives a null user.
     */
    private var onTimePercent: Int? = null
    private var lateWithdrawalCount: Int? = null
    private var noShowCount: Int? = null
    private var reparoViewModel: ReparoViewModel? = null
    /**
     * Number of approved jobs in the 90-day window, 0 when any link in that chain is null; used
     * together with onTimePercent to decide whether the no-jobs panel shows.
     */
    private var jobsListSize: Int = 0

    /**
     * The property initializer runs after each secondary constructor's super call and before its
     * body, so the binding is already attached when assignViews reads the bound views.
     */
    private val binding: UserProfileReliabilityStatsLayoutBinding =
        UserProfileReliabilityStatsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        // Passes this view as the listener together with the four views whose ids onClick tells
        // apart; the call is repeated in the other constructor because neither delegates to this
        // one.
        assignViews(
            this,
            binding.llUserProfileOnTimeStatsView,
            binding.llUserProfileLateWithdrawalStatsView,
            binding.llUserProfileNoShowStatsView,
            binding.ivUserProfileReliabilityStatsInfo
        )
    }

    /**
     * Delegates with defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        assignViews(
            this,
            binding.llUserProfileOnTimeStatsView,
            binding.llUserProfileLateWithdrawalStatsView,
            binding.llUserProfileNoShowStatsView,
            binding.ivUserProfileReliabilityStatsInfo
        )
    }

    override fun setValue(user: UserModel?) {
        super.setValue(user)
        // Scoping the ViewModel to the main_navigation back stack entry gives every destination in
        // that graph the same instance; getBackStackEntry throws if that graph is not on the back
        // stack.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.main_navigation)
        reparoViewModel = ViewModelProvider(navBackStackEntry).get(ReparoViewModel::class.java)
        reparoViewModel?.fetchUserBreaches()

        // Reset to the placeholder so a previous user's values don't remain where setupViews
        // leaves a text untouched, as it does for a null user.
        binding.tvUserProfileOnTimePercent.text = emptyText
        binding.tvUserProfileLateWithdrawalCount.text = emptyText
        binding.tvUserProfileNoShowCount.text = emptyText

        setupViews(user)
    }

    private fun setupViews(user: UserModel?) {

        user?.let {
            val jobs = it.jobDetailsForPast90Days
            onTimePercent = jobs?.approvedJobs?.onTimePercentage
            jobsListSize = jobs?.approvedJobs?.jobDetails?.size ?: 0
            lateWithdrawalCount = jobs?.lateWithdrawalJobs?.jobDetails?.size
            noShowCount = jobs?.noShowJobs?.jobDetails?.size

            // configureViews overwrites these raw strings right after, except that an on-time
            // value outside 0..100 keeps its text from here; for example, 105 shows "105%" and the
            // indicator tint is left unchanged.
            binding.tvUserProfileOnTimePercent.text = "$onTimePercent%"
            binding.tvUserProfileLateWithdrawalCount.text = "$lateWithdrawalCount"
            binding.tvUserProfileNoShowCount.text = "$noShowCount"

            configureViews(it.jobModelExtended)
        }

        // A user with completedJobs 0 gets the first-job prompt. Otherwise the no-jobs panel is
        // hidden if there is an on-time percentage or at least one approved job (a null percent
        // with 3 approved jobs still hides it), and shown when both are missing. A null user is
        // judged on the fields left from the previous call.
        if (user == null || user.completedJobs != 0) {
            if (onTimePercent != null || jobsListSize != 0) {
                binding.userProfileNoJobsView.root.visibility = GONE
            }
            else {
                binding.userProfileNoJobsView.root.visible()
                binding.userProfileNoJobsView.tvUserProfileNoDataView.text =
                    mFragment?.activity?.getString(R.string.user_profile_no_jobs_text)
                // Runs after configureViews, so it replaces the late-withdrawal and no-show text
                // and tint with the placeholder and ui_04; the on-time indicator keeps the tint
                // configureViews gave it.
                binding.tvUserProfileLateWithdrawalCount.text = emptyText
                mFragment?.context?.let {
                    binding.ivUserProfileLateWithdrawalIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.ui_04
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                binding.tvUserProfileNoShowCount.text = emptyText
                mFragment?.context?.let {
                    binding.ivUserProfileNoShowIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.ui_04
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        } else {
            // Same placeholder and grey overrides as the no-jobs branch, with only the message
            // text differing.
            binding.userProfileNoJobsView.root.visible()
            binding.userProfileNoJobsView.tvUserProfileNoDataView.text =
                mFragment?.activity?.getString(R.string.user_profile_complete_first_job_text)
            binding.tvUserProfileLateWithdrawalCount.text = emptyText
            mFragment?.context?.let {
                binding.ivUserProfileLateWithdrawalIndicator.setColorFilter(
                    ContextCompat.getColor(
                        it,
                        R.color.ui_04
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

            binding.tvUserProfileNoShowCount.text = emptyText
            mFragment?.context?.let {
                binding.ivUserProfileNoShowIndicator.setColorFilter(
                    ContextCompat.getColor(
                        it,
                        R.color.ui_04
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        // The observer is tied to the current destination's back stack entry, so it stops when
        // that entry is destroyed; the !! throws if there is no current entry.
        reparoViewModel?.showBreachPointError?.observe(
            findNavController().currentBackStackEntry!!
        ) {
            if (it) {
                binding.llReliabilityStatsBreachPointsView.visible()
                val pointsString: String? =
                    mFragment?.activity?.getString(R.string.you_got_breach_point)
                val learnMoreString =
                    mFragment?.activity?.getString(R.string.learn_more_noncap)
                // The learn-more text is appended so that makeLinks can find it inside the
                // combined string and make only that part clickable.
                val combinedString: String = pointsString + learnMoreString
                binding.tvReliabilityStatsBreachPointsDescription.text = combinedString
                binding.tvReliabilityStatsBreachPointsDescription.makeLinks(
                    mFragment?.activity?.getString(R.string.learn_more_noncap)
                        .orEmpty() to View.OnClickListener {
                        // Users with zero breach points go to the breach of contract screen and
                        // all others to their breach point status; the !! throws if
                        // currentBreachPoints is null.
                        if (Utils.getActiveUser().currentBreachPoints!! == 0)
                            findNavController().navigate(R.id.action_global_breachOfContractFragment)
                        else
                            findNavController().navigate(R.id.action_global_reparoBreachPointStatus)
                    })
            } else {
                binding.llReliabilityStatsBreachPointsView.gone()
            }
        }
    }

    /**
     * Each branch passes the cached stat, with 0 in place of null; a click on a view with any
     * other id does nothing.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == R.id.llUserProfileOnTimeStatsView -> {
                findNavController().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToUserProfileOnTimeStatsFragment(
                        onTimePercent ?: 0
                    )
                )
            }
            // Late withdrawals and no-shows share one destination and are told apart by the first
            // argument, 1 or 2.
            v?.id == R.id.llUserProfileLateWithdrawalStatsView -> {
                findNavController().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToUserProfileLateWithdrawalFragment(
                        1,
                        lateWithdrawalCount ?: 0
                    )
                )
            }
            v?.id == R.id.llUserProfileNoShowStatsView -> {
                findNavController().navigate(
                    NewUserProfileFragmentDirections.actionNewUserProfileFragmentToUserProfileLateWithdrawalFragment(
                        2,
                        noShowCount ?: 0
                    )
                )
            }
            v?.id == R.id.ivUserProfileReliabilityStatsInfo -> {
                ReliabilityStatsBottomSheetDialog(context, segmentAnalytics).show()
            }
        }

    }

    /**
     * Called only from setupViews for a non-null user, after the stat fields have been cached.
     */
    private fun configureViews(jobModelExtended: JobModelExtended?) {
        // The on-time colour and text are taken from the user's own jobDetailsForPast90Days read
        // in setupViews, the same value passed to the detail screen; if it is null the text
        // falls back to "...".
        configureOnTimeStatsView(onTimePercent)
        configureLateWithdrawalView()
        configureNoShowView()
    }

    /**
     * Tints by count: null is grey with the placeholder, exactly 0 is green, and anything else,
     * including a negative number, gets the cancelled colour. Each tint is skipped when mFragment
     * has no context, which leaves the previous tint in place.
     */
    private fun configureNoShowView() {
        // Written first so the non-null branches show the count; the null branch then replaces the
        // "null" text with the placeholder.
        binding.tvUserProfileNoShowCount.text = noShowCount.toString()

        when (noShowCount) {
            null -> {
                mFragment?.context?.let {
                    binding.ivUserProfileNoShowIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.ui_04
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                binding.tvUserProfileNoShowCount.text = emptyText
            }
            in 0..0 -> {
                mFragment?.context?.let {
                    binding.ivUserProfileNoShowIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.darker_green
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            else -> {
                mFragment?.context?.let {
                    binding.ivUserProfileNoShowIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.cancelled_smart_card_color
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
    }

    /**
     * Same scheme as the no-show view plus a middle band: 0 is green, 1 or 2 is brand_01, and 3 or
     * more (or a negative count) gets the cancelled colour; for example, 2 late withdrawals tint
     * brand_01.
     */
    private fun configureLateWithdrawalView() {
        binding.tvUserProfileLateWithdrawalCount.text = lateWithdrawalCount.toString()
        when (lateWithdrawalCount) {
            null -> {
                mFragment?.context?.let {
                    binding.ivUserProfileLateWithdrawalIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.ui_04
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                binding.tvUserProfileLateWithdrawalCount.text = emptyText
            }
            in 0..0 -> {
                mFragment?.context?.let {
                    binding.ivUserProfileLateWithdrawalIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.darker_green
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            in 1..2 -> {

                mFragment?.context?.let {
                    binding.ivUserProfileLateWithdrawalIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.brand_01
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            else -> {
                mFragment?.context?.let {
                    binding.ivUserProfileLateWithdrawalIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.cancelled_smart_card_color
                        ),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
    }

    /**
     * Bands are 0..89 cancelled colour, 90..94 brand_01, 95..100 darker_green, and null grey with
     * the placeholder; for example, 92 shows "92%" in brand_01. The range checks are false for
     * null, so null only reaches its own branch, and a non-null value outside 0..100 matches
     * nothing, leaving text and tint unchanged.
     */
    private fun configureOnTimeStatsView(onTimePercentage: Int?) {
        when {
            onTimePercentage in 0..89 -> {
                binding.tvUserProfileOnTimePercent.text = "$onTimePercentage%"
                mFragment?.context?.let {
                    binding.ivUserProfileOnTimeStatsIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.cancelled_smart_card_color
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            onTimePercentage in 90..94 -> {
                binding.tvUserProfileOnTimePercent.text = "$onTimePercentage%"
                mFragment?.context?.let {
                    binding.ivUserProfileOnTimeStatsIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.brand_01
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            onTimePercentage in 95..100 -> {
                binding.tvUserProfileOnTimePercent.text = "$onTimePercentage%"
                mFragment?.context?.let {
                    binding.ivUserProfileOnTimeStatsIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.darker_green
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            onTimePercentage == null -> {
                binding.tvUserProfileOnTimePercent.text = emptyText
                mFragment?.context?.let {
                    binding.ivUserProfileOnTimeStatsIndicator.setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.ui_04
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
    }
}
