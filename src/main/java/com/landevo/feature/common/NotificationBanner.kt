/*
 * A banner view that starts hidden and, after init gives it a page name and an active-job-screen
 * flag, shows an in-progress job prompt, an upcoming job prompt or a loyalty program prompt, or
 * stays hidden. init stores both values and calls configureWorkerBanner, which picks the state
 * from MyJobsManager and the active user. While attached, the view observes the jobs list LiveData
 * and re-runs init with the stored values on each emission, so the banner follows job changes.
 * Each click navigates and then sends a Segment click event built by trackBannerVisibility.
 */
package com.landevo.feature.common

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.landevo.R
import com.landevo.databinding.AppNavigationBannerLayoutBinding
import com.landevo.feature.findwork.model.AnalyticsLabelProvider
import com.landevo.managers.MyJobsManager
import com.landevo.models.JobModel
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.getDaysRemainingToReach
import com.landevo.utils.navigateWonoloDeepLink
import com.landevo.utils.scanForActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * NotificationBanner
 *  - shows a banner at a certain page
 *  - says what's happening in Wonolo
 *  contract
 *    - when initialized, should know the [pageName]
 * Make sure to call init before adding to a hierachy in order to track banner visibility for Segment
 */
@AndroidEntryPoint
class NotificationBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Hilt_NotificationBanner(context, attrs, defStyleAttr) {
    @Inject
    lateinit var myJobsManager: MyJobsManager

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    @Inject
    lateinit var userRepository: UserRepository

    private val binding: AppNavigationBannerLayoutBinding

    /**
     * Both stay null until init runs; until then the jobs observer does nothing.
     */
    private var pageName: String? = null
    private var isOnActiveJobScreen: Boolean? = null
    /**
     * Only read for the find_work page; while null, the event's label is null.
     */
    private var labelProvider: AnalyticsLabelProvider? = null

    /**
     * Re-renders with the last values passed to init, so a jobs list change can switch the banner
     * state without the caller calling init again.
     */
    private val jobModelObserver = Observer<List<JobModel>> {
        pageName?.let { page ->
            isOnActiveJobScreen?.let { isOnActiveJobScreen ->
                init(page, isOnActiveJobScreen)
            }
        }
    }

    init {
        binding = AppNavigationBannerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Hidden until init, so an uninitialized banner never shows empty content.
        binding.root.visibility = GONE
    }

    fun init(pageName: String, isOnActiveJobScreen: Boolean) {
        this.pageName = pageName
        this.isOnActiveJobScreen = isOnActiveJobScreen
        configureWorkerBanner(pageName, isOnActiveJobScreen)
    }

    /**
     * Visibility is reset to VISIBLE first so that a banner hidden by an earlier call can
     * reappear. The branch order sets priority: active job screen, then an in-progress job, then
     * open job details, then the loyalty gate.
     */
    private fun configureWorkerBanner(page: String, isOnActiveJobScreen: Boolean) {
        binding.root.visibility = View.VISIBLE
        if (isOnActiveJobScreen) {
            binding.root.visibility = View.GONE
        } else if (myJobsManager.hasInProgressJob()) {
            binding.tvNavigationBannerTitle.text = context?.getString(R.string.your_job_is_in_progress)
            configureJobBanner("banner_in_progress", page)
        } else if (myJobsManager.isOpenJobDetails()) {
            binding.tvNavigationBannerTitle.text = context?.getString(R.string.view_your_upcoming_job)
            configureJobBanner("banner_upcoming", page)
        } else if (!Utils.getActiveUser().isLoyaltyProgramAvailable || myJobsManager.metadata == null) {
            binding.root.visibility = View.GONE
        } else {
            configureLoyaltyBanner(page)
        }
    }

    /**
     * Both job states share this icon and click handling; eventName becomes the event's "name"
     * property.
     */
    private fun configureJobBanner(eventName: String, page: String) {
        context?.let {
            binding.ivNavigationBannerIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.in_progress_navigation_banner_icon
                )
            )
            // The listener is set on the banner view itself and replaces any listener from an
            // earlier configuration.
            setOnClickListener {
                // The returned job id is only sent when positive.
                val jobId = myJobsManager.openJobDetailsIfApplicable(getContext())
                val jobStartDate = myJobsManager.getFirstInProgressOrAcceptedJob()?.jobStartTimeIsoDate
                trackBannerVisibility(eventName, page, jobId, jobStartDate)
            }
        }
    }

    private fun configureLoyaltyBanner(page: String) {
        // The extended user is preferred. If neither user is present, the month stays null and the
        // generic text is used.
        val user = userRepository.extendedUser ?: userRepository.user
        val enrollmentMonth =
            user?.loyaltyProgramModel?.eligibilityDetails?.nextEnrollmentStart?.let {
                KotlinUtils.getFormattedDate(
                    it,
                    "MMM"
                )
            }
        // For example, if nextEnrollmentStart formats to "Mar", the "for" string is formatted with
        // "Mar"; a null or empty month selects the plain string.
        val calendarString = when (enrollmentMonth.isNullOrEmpty()) {
            true -> context.getString(R.string.earn_elite_status_banner)
            else -> context.getString(R.string.earn_elite_status_banner_for).format(enrollmentMonth)
        }
        val highlightedText = context.getString(R.string.earn_elite_status_banner_HIGHTLIGHTED_TEXT)
        val spannableString = SpannableString(calendarString)
        // The colour span covers the first occurrence of the highlighted text within the chosen
        // string.
        val startIndex = calendarString.indexOf(highlightedText)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.loyalty_banner_highlighted_text_color)),
            startIndex, startIndex + highlightedText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvNavigationBannerTitle.setText(spannableString, TextView.BufferType.SPANNABLE)
        binding.navigationBannerContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.text_02))
        context?.let {
            binding.ivNavigationBannerIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.status_check
                )
            )
            setOnClickListener {
                val navController: NavController = findNavController()
                navigateWonoloDeepLink(navController, "wonolointernal://loyalty/details")
                // -1 keeps job_id out of the event, and there is no start date to report.
                trackBannerVisibility("banner_loyalty_program", page, -1L, null)
            }
        }
    }

    /**
     * Builds the event properties; the local map named context shadows the view's context inside
     * this method. With page "job_details", it adds days until the job start (null without a date)
     * and today's short weekday name lowercased in the default locale, for example "mon".
     */
    private fun trackBannerVisibility(eventName: String, page: String, jobId: Long, jobStartDate: Date?) {
        val context = HashMap<String, Any?>()
        context["name"] = eventName
        context["page"] = page
        if (page == "job_details") {
            context["days_until_start"] = jobStartDate?.getDaysRemainingToReach()
            context["day_of_week"] =
                KotlinUtils.getFormattedDate(Calendar.getInstance().time, "EEE").lowercase(Locale.getDefault())
        }
        // Only the find_work page adds a label and a fixed category.
        if (page == "find_work") {
            context["label"] = labelProvider?.getLabel()
            context["category"] = "find_work"
        }
        if (jobId > 0) {
            context["job_id"] = jobId
        }
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, context)
    }

    /**
     * The activity is the lifecycle owner, so an active LiveData with a value delivers it right
     * away, which re-runs init. If no activity is found, the banner is never re-rendered from job
     * changes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scanForActivity(context)?.let { activity ->
            myJobsManager.jobsListLiveData.observe(activity, jobModelObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The observer is tied to the activity's lifecycle, so it is removed here to stop updates
        // while the view is detached.
        myJobsManager.jobsListLiveData.removeObserver(jobModelObserver)
    }

    /**
     * Must be set before a find_work click for the event to carry a label.
     */
    fun setLabelProvider(labelProvider: AnalyticsLabelProvider) {
        this.labelProvider = labelProvider
    }
}
