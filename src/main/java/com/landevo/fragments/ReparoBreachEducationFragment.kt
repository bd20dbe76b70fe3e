/*
 * Shows one step of a breach-education walkthrough, picked by an integer type from the fragment
 * arguments, and wires its button to open the next step. The nested enum supplies the type values.
 * Types 1 and 2 each add a fresh instance of this fragment carrying the next type, and types 3 and
 * 4 hand off to ReparoBreachEducationReviewedFragment. The binding is inflated in onCreateView and
 * filled by initializeData from onStart. Type 4 reads the breach-point count from the
 * SegmentIdentify singleton, and each shown step sends a page-view event through the injected
 * analytics.
 */
package com.landevo.fragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.widget.TextViewCompat
import com.landevo.R
import com.landevo.databinding.FragmentReparoBreachEducationBinding
import com.landevo.models.SegmentIdentify
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.addFragment
import com.landevo.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReparoBreachEducationFragment : Hilt_ReparoBreachEducationFragment() {
    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentReparoBreachEducationBinding
    /**
     * Each constant's type value is the integer stored under TYPE_KEY and compared in
     * initializeData; DEFAULT (0) never matches a branch because 0 is raised to 1 first.
     */
    enum class ReparoBreachEducationType(val type: Int) {
        DEFAULT(0),
        EARLY_BREACH_POINTS(1),
        EARLY_LATE_WITHDRAWALS(2),
        EARLY_NO_SHOWS(3),
        LATE_REVIEW_YOUR_BREACH_STATUS(4),
    }
    companion object {
        /**
         * Bundle key used when building the next step's arguments; initializeData reads the same
         * key by its literal string.
         */
        const val TYPE_KEY = "type_reparo"
    }
    /**
     * Filled by Hilt field injection, so trackViewPage must only run after injection, which
     * happens before onStart.
     */
    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReparoBreachEducationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every start, so views are refilled, listeners rebound and the page-view event sent
     * again each time the fragment restarts.
     */
    override fun onStart() {
        super.onStart()
        initializeData()
    }

    /**
     * With no back-stack entries it defers to the activity's own back handling; otherwise it pops
     * only the top entry. If the fragment is detached, counter is null, the else branch runs, and
     * the safe call does nothing.
     */
    fun onBackPressed() {
        val counter: Int? = activity?.supportFragmentManager?.backStackEntryCount
        if (counter == 0) {
            activity?.onBackPressed()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    fun initializeData() {
        val breachPoints: Int = SegmentIdentify.getInstance().currentBreachPoints
        // The raw argument is turned into text and then parsed, so a stored Int 2 becomes "2" and
        // then 2.
        var type: Int = arguments?.get("type_reparo").toString().toInt()
        LogUtils.debug("Reparo debug log", " The Reparo screen type is: $type")
        // Unset or non-positive types fall back to the first education screen
        if (type <= 0) {
            type = 1
        }

        // Views keep their layout defaults unless a branch below changes them; a type above 4
        // matches no branch, so only the back listener is set.
        binding.apply {
            ivBackReparo.setOnClickListener { onBackPressed() }
            if (type == ReparoBreachEducationType.EARLY_BREACH_POINTS.type) {
                ivTopReparo.setImageResource(R.drawable.reparo_accept_breach_intro_illustration)
                tvTitleReparo.text = resources.getText(R.string.breach_points_title)
                // Only this step hides the breach-points row; the other steps leave its visibility
                // as the layout sets it.
                rlBreachPoints.visibility = View.GONE
                tvDescriptionReparo.text = SpannableStringBuilder().append(
                    resources.getText(R.string.desc_early_stage_breach_points)
                )
                tvDescription2Reparo.visibility = View.VISIBLE
                // The bold builder wraps the appended text in a bold span, so this whole second
                // description is bold.
                tvDescription2Reparo.text = SpannableStringBuilder().bold {
                    append(resources.getText(R.string.breach_point_result_in_permanent))
                }
                btnReparo.text = resources.getText(R.string.review_policies)
                trackViewPage("reparo_accept_breach_intro")
                // Clicking pushes a new instance with type 2 onto the back stack, so back returns
                // to this step.
                btnReparo.setOnClickListener {
                    val reparoBreachEducationFragment = ReparoBreachEducationFragment()
                    val bundle = Bundle()
                    bundle.putInt(TYPE_KEY, ReparoBreachEducationType.EARLY_LATE_WITHDRAWALS.type)
                    reparoBreachEducationFragment.arguments = bundle
                    activity?.addFragment(
                        reparoBreachEducationFragment,
                        R.id.fragmentContainer,
                        addToBackStack = true,
                        allowStateLoss = true
                    )
                }
            } else if (type == ReparoBreachEducationType.EARLY_LATE_WITHDRAWALS.type) {
                ivTopReparo.setImageResource(R.drawable.reparo_accept_lw_illustration)
                tvTitleReparo.text = resources.getText(R.string.late_withdrawals_title)
                // Builds plain, bold, plain text: parts 1 and 3 keep normal weight and only part 2
                // is bold.
                tvDescriptionReparo.text = SpannableStringBuilder ().append(
                    resources.getText(R.string.desc_early_stage_late_withdrawals_1)
                ).bold {
                    append(resources.getText(R.string.desc_early_stage_late_withdrawals_2))
                }.append(resources.getText(R.string.desc_early_stage_late_withdrawals_3))
                tvBreachPoints.text = resources.getText(R.string.one_breach_point)
                ivCircleBreach1.root.visibility = View.VISIBLE
                btnReparo.text = resources.getText(R.string.button_next)
                trackViewPage("reparo_accept_LW")
                // Advances to type 3 the same way, again adding to the back stack.
                btnReparo.setOnClickListener {
                    val reparoBreachEducationFragment = ReparoBreachEducationFragment()
                    val bundle = Bundle()
                    bundle.putInt(TYPE_KEY, ReparoBreachEducationType.EARLY_NO_SHOWS.type)
                    reparoBreachEducationFragment.arguments = bundle
                    activity?.addFragment(
                        reparoBreachEducationFragment,
                        R.id.fragmentContainer,
                        addToBackStack = true,
                        allowStateLoss = true
                    )
                }
            } else if (type == ReparoBreachEducationType.EARLY_NO_SHOWS.type) {
                ivTopReparo.setImageResource(R.drawable.illustration)
                tvTitleReparo.text = resources.getText(R.string.no_shows_title)
                tvBreachPoints.text = resources.getText(R.string.three_breach_points)
                tvDescriptionReparo.text = SpannableStringBuilder().append(
                    resources.getText(R.string.desc_early_stage_no_shows_1)
                ).bold {
                    append(resources.getText(R.string.desc_early_stage_no_shows_2))
                }.append(resources.getText(R.string.desc_early_stage_no_shows_3))
                ivCircleBreach3.root.visibility = View.VISIBLE
                btnReparo.text = resources.getText(R.string.button_next)
                trackViewPage("reparo_accept_no_shows")
                // Unlike the earlier steps, this opens the reviewed screen with slide animations
                // and does not pass addToBackStack.
                btnReparo.setOnClickListener {
                    val reparoBreachEducationReviewedFragment = ReparoBreachEducationReviewedFragment()
                    val bundle = Bundle()
                    bundle.putInt(TYPE_KEY, ReparoBreachEducationType.EARLY_NO_SHOWS.type)
                    reparoBreachEducationReviewedFragment.arguments = bundle
                    activity?.addFragment(
                        reparoBreachEducationReviewedFragment,
                        R.id.fragmentContainer,
                        allowStateLoss = true,
                        enterAnimation = R.anim.slide_in_right,
                        exitAnimation = R.anim.slide_down
                    )
                }
            } else if (type == ReparoBreachEducationType.LATE_REVIEW_YOUR_BREACH_STATUS.type) {
                // With zero points the step returns early, leaving the layout defaults and only
                // the back listener bound, and sends no page-view event.
                if (breachPoints == 0) return
                ivTopReparo.setImageResource(R.drawable.reparo_accept_breach_status_illustration)
                tvTitleReparo.text = resources.getText(R.string.review_your_breach_status)
                // Applied after the title text, this replaces the title's text style with the
                // RobotoBoldSize24 style.
                TextViewCompat.setTextAppearance(tvTitleReparo, R.style.RobotoBoldSize24)
                // Chooses the singular word only for exactly 1 point; 2 or 5 points both take the
                // plural.
                val point = getString(if (breachPoints == 1) R.string.point else R.string.points)
                // The format receives, in order, the count, the breach word, the point word and
                // the thirty-days phrase, so 2 points fills the format with 2 and the plural word.
                tvBreachPoints.text = getString(R.string.reparo_breach_points, breachPoints, getString(R.string.breach), point, getString(R.string.in_thirty_days))
                trackViewPage("reparo_accept_breach_status")
                // Counts 1 and 2 get their own bold consequence text; any other count, such as 3,
                // falls to the else branch.
                if (breachPoints == 1) {
                    tvDescriptionReparo.text = SpannableStringBuilder().append(
                        resources.getText(R.string.next_breach_point_results_in)
                    ).bold {
                        append(resources.getText(R.string.result_1_breach))
                    }.append(resources.getText(R.string.removal_1_breach))
                    ivCircleReviewUserBreach1.root.visibility = View.VISIBLE
                } else if (breachPoints == 2) {
                    tvDescriptionReparo.text = SpannableStringBuilder().append(
                        resources.getText(R.string.next_breach_point_results_in)
                    ).bold {
                        append(resources.getText(R.string.result_2_breach))
                    }.append(resources.getText(R.string.removal_2_breach))
                    ivCircleReviewUserBreach2.root.visibility = View.VISIBLE
                } else {
                    tvDescriptionReparo.text = SpannableStringBuilder().append(
                        resources.getText(R.string.breach_permanent_limited)
                    )
                    ivCircleReviewUserBreach3.root.visibility = View.VISIBLE
                }
                tvDescription2Reparo.text = resources.getText(R.string.be_careful_not_withdraw)
                ivCircleReviewUserBreach1.root.visibility = View.VISIBLE
                btnReparo.text = resources.getText(R.string.got_it_2)
                // Opens the reviewed screen with type 4, sliding in from the bottom while this
                // screen uses the nothing exit animation.
                btnReparo.setOnClickListener {
                    val reparoBreachEducationReviewedFragment = ReparoBreachEducationReviewedFragment()
                    val bundle = Bundle()
                    bundle.putInt(TYPE_KEY, ReparoBreachEducationType.LATE_REVIEW_YOUR_BREACH_STATUS.type)
                    reparoBreachEducationReviewedFragment.arguments = bundle
                    activity?.addFragment(
                        reparoBreachEducationReviewedFragment,
                        R.id.fragmentContainer,
                        allowStateLoss = true,
                        enterAnimation = R.anim.slide_in_bottom_wo,
                        exitAnimation = R.anim.nothing
                    )
                }
            }
        }
    }
    /**
     * Sends a view-page event with the key "page" and the given screen name as its value; every
     * step that passes its checks calls this once per initializeData run.
     */
    fun trackViewPage(value: String) {
        segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, "page", value)
    }
}
