/*
 * Shows the screen that follows a job acceptance: it lists the job's working times, offers
 * location, notification and payment prompts, runs a confetti burst, and lets the worker put the
 * job into the device calendar. The calendar flow spans two lifecycle points. A tap sets
 * isAddingEvent or isEditingEvent and opens the system calendar app. The next onResume reads those
 * flags, finds the event the worker saved, records it in the reminder database, and copies its
 * title, description and address onto reminders for the other days of a multi-day job. App-rating
 * prompts arrive through LiveData on the star power repository, observed against the activity and
 * removed in onDestroy.
 */
package com.landevo.feature.job.detail

import android.app.AlertDialog
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landevo.R
import com.landevo.base.BaseFragment
import com.landevo.base.WorkingTimeTextView
import com.landevo.databinding.JobAcceptanceThankYouScreenBinding
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.models.EventCalendar
import com.landevo.models.JobModel
import com.landevo.models.ReminderDatabaseHandler
import com.landevo.models.ReminderEvent
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.Utils
import com.landevo.utils.assignViews
import com.landevo.utils.findColor
import com.landevo.utils.gone
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.navigateWonoloDeepLink
import com.landevo.utils.trackPageViewName
import com.landevo.utils.visible
import com.landevo.viewmodels.StarPowerRepository
import com.landevo.viewmodels.StarPowerRepository.DisplayRatingType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * setUpViews passes this fragment and six buttons to assignViews, and onClick dispatches on
 * whichever of those views was pressed.
 */
@AndroidEntryPoint
class JobAcceptanceThankYouScreenFragment : Hilt_JobAcceptanceThankYouScreenFragment(), View.OnClickListener {

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    @Inject
    lateinit var starPowerRepository: StarPowerRepository
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Lower bound for the id of the event the calendar app is expected to create. It is set before
     * the calendar app opens and compared against the last calendar event on resume, then reset to
     * 0 after an add is handled.
     */
    private var nextEventId: Long = 0
    private lateinit var job: JobModel
    private var reminderDatabase: ReminderDatabaseHandler? = null
    /**
     * These two flags are set just before leaving for the calendar app so the next onResume knows
     * which result to look for; each setter clears the other, so at most one is true.
     */
    private var isAddingEvent = false
    private var isEditingEvent = false
    /**
     * Keeps the burst from being posted again on later resumes once the delayed runnable has run.
     */
    private var isKonfettiRan = false
    private var permissionDialog: AlertDialog? = null
    /**
     * When false, the next updateEventToCalendar skips the calendar read and only sets this back
     * to true, so exactly one resume is passed over.
     */
    private var canAddCalendarSilent = true
    /**
     * Default used until displayAppRatingTypeObserver delivers a value from the repository.
     */
    private var displayAppRatingType = DisplayRatingType.POST_JOB_ACCEPT

    private lateinit var binding: JobAcceptanceThankYouScreenBinding

    /**
     * Holds the payment-destination refresh started in setUpViews; disposed in onDestroy.
     */
    var disposable: Disposable? = null
    /**
     * Observers are registered with the activity as lifecycle owner, so they are not tied to the
     * view's lifecycle; onDestroy removes them explicitly.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViewModel()
        starPowerRepository.updateStarRatingShowStatus()
    }

    private fun setUpViews() {
        binding.lnTimeReminder.visible()
        binding.tvJobAcceptanceHeader.text = "Congratulations on accepting your job at ${job.employer?.businessName}!"
        updateDateToView()

        // isOnlySingleDayJob chooses between singular and plural wording for the calendar button.
        binding.tvAddCalendar.text = if (isOnlySingleDayJob())
            getString(R.string.add_job_to_calendar)
        else
            getString(R.string.add_jobs_to_calendar)
        // The payment row's visibility is decided only after the refresh emits; the error handler
        // is empty, so on failure the row keeps its layout default.
        disposable = userRepository.updatePaymentDestinations().subscribe({
            // The row shows when payment is not hidden and any of these holds: the setup reminder
            // flag is true, there is no destination, or its id is below 1. For example, a
            // destination with id 0 shows the row.
            val isShowPayment = Utils.getActiveUser().isNotHiddenPayment && (Utils.getActiveUser().shouldShowPaySetupReminder() == true || Utils.getActiveUser().paymentDestination == null || Utils.getActiveUser().paymentDestination!!.id!! < 1)
            if (isShowPayment)
                binding.lnPaymentMethod.visible()
            else
                binding.lnPaymentMethod.gone()
        }, {
        })
        assignViews(this,
                binding.addCalendarBtn,
                binding.btnTurnOnLocation,
                binding.btnTurnOnNotification,
                binding.btnUpdatePayment,
                binding.btnFindJob,
                binding.btnMyJob)
    }

    /**
     * A multi-day job adds one row per selected day, and none if the list is empty or null; any
     * other job adds one row for its own confirmation time. Rows are appended to lnWorkingTimes,
     * which starts empty with each new binding.
     */
    private fun updateDateToView() {
        if (job.isMultiDay) {
            if (job.selectedMultidayJobsList?.isNotEmpty() == true) {
                job.selectedMultidayJobsList?.forEach { selectedMultidayJob ->
                    val workingTimeTextView = WorkingTimeTextView(requireContext())
                    workingTimeTextView.setDateValue(selectedMultidayJob.timeForConfirmation)
                    binding.lnWorkingTimes.addView(workingTimeTextView)
                }
            }
        } else {
            val workingTimeTextView = WorkingTimeTextView(requireContext())
            workingTimeTextView.setDateValue(job.timeForConfirmation)
            binding.lnWorkingTimes.addView(workingTimeTextView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = JobAcceptanceThankYouScreenBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * initializeData must run first because setUpViews reads the lateinit job.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeData()
        setUpViews()
    }

    /**
     * Prompts are refreshed on every resume because permissions may have changed in settings. The
     * calendar check runs here because this is where control returns after the calendar app.
     */
    override fun onResume() {
        super.onResume()
        updateLocationAndNotificationView()
        runConfettiIfNeeded()
        updateEventToCalendar()
    }

    private fun updateLocationAndNotificationView() {
        activity?.let {
            // The location row hides only when both the regular and the background location checks
            // pass.
            if (Utils.checkLocationPermission(it) && Utils.canGetBackgroundLocation(it))
                binding.lnLocation.gone()
            else
                binding.lnLocation.visible()

            if (Utils.notificationIsEnable(it))
                binding.lnNotification.gone()
            else
                binding.lnNotification.visible()
        }
    }

    private fun runConfettiIfNeeded() {

        activity?.let { fragmentActivity ->
            if (!isKonfettiRan) {
                Handler(Looper.getMainLooper()).postDelayed({
                    isKonfettiRan = true
                    // Color resource ids are resolved to color ints, since addColors takes color
                    // values.
                    val colors = intArrayOf(R.color.lt_yellow, R.color.lt_orange, R.color.lt_purple, R.color.lt_pink).map { fragmentActivity.findColor(it) }.toIntArray()
                    binding.konfettiView.build()
                            .addColors(*colors)
                            .setDirection(0.0, 359.0)
                            .setSpeed(1f, 5f)
                            .setFadeOutEnabled(true)
                            .setTimeToLive(2000L)
                            .addShapes(Shape.RECT, Shape.CIRCLE)
                            .addSizes(Size(8))
                            .setPosition(-50f, binding.konfettiView.width + 50f, -50f, -50f)
                            .streamFor(150, 4000L)
                }, 500L)
            }
        }

    }

    /**
     * Does nothing without calendar write permission, except reset canAddCalendarSilent when it
     * was cleared. Otherwise it handles whichever flag was set before the calendar app opened,
     * clearing that flag first so the work runs once per trip.
     */
    private fun updateEventToCalendar() {
        activity?.let { fragmentActivity ->
            if (Utils.canWriteCalendar(fragmentActivity) && canAddCalendarSilent) {
                when {
                    isAddingEvent -> {
                        isAddingEvent = false
                        try {
                            val event: EventCalendar? = Utils.getLastEvent(fragmentActivity.contentResolver)
                            // Only a positive id at or above nextEventId counts as the new event.
                            // For example, with nextEventId 120, a last event with id 120 is
                            // accepted, while one with id 118 is treated as older and ignored.
                            if (event != null && (event.id!! > 0 && event.id!! >= nextEventId)) {
                                // Links this job to the saved calendar event and its end time, so
                                // the next tap takes the edit path.
                                reminderDatabase?.addReminder(ReminderEvent(job.id, event.id, event.endTime!!))
                                if (event.title.isNotNullOrEmpty())
                                    // An event saved with an empty title gets the default job
                                    // event title on the other days' reminders.
                                    addEventSilent(event.title!!, event.description!!, event.address!!)
                                else
                                    addEventSilent(getString(R.string.wonolo_job_event), event.description!!, event.address!!)
                            }
                        } catch (ex: java.lang.Exception) {
                            // Any exception here, including a !! on a null end time, description
                            // or address, is printed and skipped; the flag was already cleared.
                            ex.printStackTrace()
                        }
                        nextEventId = 0
                    }
                    // After viewing an existing event, the stored event is re-read from the
                    // calendar and its current fields are pushed to the other days.
                    isEditingEvent -> {
                        isEditingEvent = false
                        reminderDatabase?.getReminderByJoId(job.id)?.also { event ->
                            Utils.getEventFromCalendar(fragmentActivity.contentResolver, event.idEvent)?.also {
                                if (it.title.isNotNullOrEmpty())
                                    addEventSilent(it.title!!, it.description!!, it.address!!)
                                else
                                    addEventSilent(getString(R.string.wonolo_job_event), it.description!!, it.address!!)
                            }
                        }
                    }
                }
            } else if (!canAddCalendarSilent) {
                canAddCalendarSilent = true
            }
        }
    }

    /**
     * Only a multi-day job with more than one selected day counts as multiple; for example, a
     * multi-day job with one selected day uses the singular wording.
     */
    private fun isOnlySingleDayJob() = !(job.isMultiDay && (job.selectedMultidayJobsList?.size ?: 0) > 1)

    /**
     * On Yes, with permission, the event is added or edited right away. If the permission was
     * permanently denied, a settings dialog is built once and shown again only when not already
     * showing. Otherwise permission is requested through the launcher.
     */
    private fun showPopUpAddCalendar() {
        activity?.let { fragmentActivity ->
            if (isSafe()) {
                val builder = AlertDialog.Builder(fragmentActivity)
                        .setTitle(getString(R.string.add_to_calendar_popup_title))
                        .setMessage(getString(R.string.add_to_calendar_popup_content))
                        .setPositiveButton(getString(R.string.button_yes)) { _, _ ->
                            if (Utils.canWriteCalendar(fragmentActivity)) {
                                setEventOnCalendar()
                            } else {
                                if (Utils.isCheckedNeverAskAgainCalendar(fragmentActivity)) {
                                    if (permissionDialog == null) {
                                        permissionDialog = Utils.promptSettingsDialog(fragmentActivity, getString(R.string.calendar_permission))
                                        permissionDialog?.show()
                                    } else if (permissionDialog?.isShowing == false) {
                                        permissionDialog?.show()
                                    }
                                } else {
                                    Utils.requestWriteCalendarPermissionWithLauncher(requireContext(), setEventOnCalendarPermissionLauncher)
                                }
                            }

                        }
                builder.setNegativeButton(getString(R.string.button_no), null)
                val dialog = builder.create()
                dialog.show()
            }
        }
    }
    /**
     * This is registered as a property initializer so registration happens before the fragment is
     * started, as the Activity Result API requires. The grant map is ignored and permission is
     * re-checked directly.
     */
    private val setEventOnCalendarPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (Utils.canWriteCalendar(context)) {
            setEventOnCalendar()
            // The calendar app was just opened here, so the next resume is skipped once before the
            // silent sync runs.
            canAddCalendarSilent = false
        }
    }
    /**
     * A job that already has a stored reminder takes the edit path; otherwise a fresh event id is
     * fetched first so the resumed check can recognise the new event.
     */
    private fun setEventOnCalendar() {
        val event = reminderDatabase?.getReminderByJoId(job.id)
        if (event !== null) {
            nextEventId = event.idEvent
            editCalendarEvent(event)
        } else {
            nextEventId = Utils.getNewEventId(activity?.contentResolver)
            addCalendarEvent()
        }
    }

    /**
     * If the stored event still exists, it is opened in the calendar app. If it was removed, the
     * stale reminder is deleted and the add flow starts again with a new id.
     */
    private fun editCalendarEvent(reminderEvent: ReminderEvent) {
        activity?.let {
            val event: EventCalendar? = Utils.getEventFromCalendar(it.contentResolver, reminderEvent.idEvent)
            if (event != null) {
                isEditingEvent = true
                isAddingEvent = false
                val calIntent = Intent(Intent.ACTION_VIEW)
                val uri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, reminderEvent.idEvent)
                calIntent.data = uri
                calIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                Utils.SHOULD_TRACK_START_APP = false
                it.startActivity(calIntent)
            } else {
                reminderDatabase?.deleteReminder(reminderEvent)
                nextEventId = Utils.getNewEventId(it.contentResolver)
                addCalendarEvent()
            }
        }
    }

    /**
     * The insert form is prefilled with the job's start and end times, default title and
     * description, and the job address. On resume, isAddingEvent triggers the lookup of what the
     * worker saved.
     */
    private fun addCalendarEvent() {
        try {
            isAddingEvent = true
            isEditingEvent = false
            val calIntent = Intent(Intent.ACTION_EDIT)
            calIntent.type = "vnd.android.cursor.item/event"
            calIntent.putExtra(CalendarContract.Events.CALENDAR_ID, 1)
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, getStartTime())
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, getEndTime())
            calIntent.putExtra(CalendarContract.Events.TITLE, getString(R.string.wonolo_job_event))
            calIntent.putExtra(CalendarContract.Events.DESCRIPTION, getString(R.string.this_is_a_job_event))
            calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, job.address)
            calIntent.putExtra(CalendarContract.Events.AVAILABILITY, 3)
            Utils.SHOULD_TRACK_START_APP = false
            activity?.startActivity(calIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Acts only when more than one day is selected, and skips index 0. Getting the start and end
     * times for a multi-day job uses the first day, so the event saved in the calendar app already
     * covers it. Each later day gets a new reminder when none is stored, an update when its event
     * still exists, or a delete and re-add when the stored event is gone.
     */
    private fun addEventSilent(title: String, des: String, address: String) {
        activity?.let { fragmentActivity ->
            if (job.selectedMultidayJobsList?.isNotEmpty() == true && job.selectedMultidayJobsList!!.size > 1) {
                job.selectedMultidayJobsList?.forEachIndexed { index, multidayJob ->
                    if (index > 0) {
                        multidayJob.id.toLong().let { jobId ->
                            val event = reminderDatabase?.getReminderByJoId(jobId)
                            if (event == null) {
                                // Worked time plus every break, the same sum getEndTime uses. For
                                // example, 240 + 15 * 2 = 270.
                                val totalDuration = multidayJob.duration + multidayJob.breakDuration * multidayJob.numberBreak
                                Utils.addReminder(fragmentActivity, multidayJob.getMilliseconds(), totalDuration, title, des, address, reminderDatabase, jobId)
                            } else {
                                val isExist: Boolean = Utils.getEventFromCalendar(fragmentActivity.contentResolver, event.idEvent) != null
                                if (isExist) {
                                    val totalDuration = multidayJob.duration + multidayJob.breakDuration * multidayJob.numberBreak
                                    Utils.updateReminder(fragmentActivity, multidayJob.getMilliseconds(), totalDuration, title, des, address, reminderDatabase, jobId)
                                } else {
                                    reminderDatabase?.deleteReminder(event)
                                    val totalDuration = multidayJob.duration + multidayJob.breakDuration * multidayJob.numberBreak
                                    Utils.addReminder(fragmentActivity, multidayJob.getMilliseconds(), totalDuration, title, des, address, reminderDatabase, jobId)
                                }
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * For a single-day job with jrDuration 240 and two 15-minute breaks: start + (240 + 30) *
     * 60,000 = start + 16,200,000 ms. A multi-day job whose first entry has no startTime2 ends at
     * its own start.
     */
    private fun getEndTime(): Long {
        val cal: Calendar = Calendar.getInstance()
        try {
            if (job.isMultiDay && job.selectedMultidayJobsList != null && (job.selectedMultidayJobsList?.size
                            ?: 0) > 0) {
                job.selectedMultidayJobsList?.first()?.startTime2?.let { str ->
                    val sd = SimpleDateFormat("MMMM dd, yyyy h:mm a", Locale.US)
                    sd.parse(str)?.let {
                        cal.time = it
                        val breakTime = (job.selectedMultidayJobsList?.first()?.breakDuration
                                ?: 0) * (job.selectedMultidayJobsList?.first()?.numberBreak
                                ?: 0)
                        // The end is the first day's start plus worked minutes and all breaks,
                        // converted to milliseconds. For example, 480 min + 30 * 1 = 510 min →
                        // start + 30,600,000 ms. A single-day job ends after its own worked
                        // minutes and breaks; a start text that does not parse gives the start time.
                        return cal.timeInMillis + ((job.selectedMultidayJobsList?.first()?.duration ?: 0) + breakTime) * 60 * 1000
                    }
                }
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return getStartTime() + if (job.isMultiDay) 0L else (job.jrDuration + job.numberBreaks * job.breakDuration) * 60 * 1000L
    }

    /**
     * Parses a US-locale text made of month name, day, year and 12-hour time with AM/PM. A
     * multi-day job uses its first selected day. If the text is null, does not parse, or throws,
     * the current time is returned.
     */
    private fun getStartTime(): Long {
        val cal: Calendar = Calendar.getInstance()
        try {
            if (job.isMultiDay && job.selectedMultidayJobsList != null && (job.selectedMultidayJobsList?.size
                            ?: 0) > 0) {
                job.selectedMultidayJobsList?.first()?.startTime2?.let { str ->
                    val sd = SimpleDateFormat("MMMM dd, yyyy h:mm a", Locale.US)
                    val date = sd.parse(str)
                    date?.let { cal.time = it }
                }
            } else {
                // For other jobs, the start is formatted with the same pattern and then parsed
                // back to milliseconds.
                val dateString = job.getFormattedStartDate("MMMM dd, yyyy h:mm a")
                val simpleDateFormat = SimpleDateFormat("MMMM dd, yyyy h:mm a", Locale.US)
                val d = simpleDateFormat.parse(dateString)
                d?.let { cal.time = it }
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return cal.timeInMillis
    }

    /**
     * Clears running confetti systems so none keep animating while the screen is not visible.
     */
    override fun onStop() {
        super.onStop()
        binding.konfettiView.getActiveSystems().clear()
    }

    override fun onClick(v: View) {
        activity?.let { fragmentActivity ->
            when (v) {
                binding.btnTurnOnLocation -> showTurnOnLocationDialog()
                binding.btnUpdatePayment -> {
                    // Opens the payment landing deep link in the main activity as a new task and
                    // finishes the current activity, so back does not return here.
                    val intent = Intent(fragmentActivity, NavBarMainActivity::class.java)
                    intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse("wonolointernal://payment/landing")
                    startActivity(intent)
                    fragmentActivity.finish()
                }
                binding.btnFindJob -> navigateWonoloDeepLink("wonolointernal://mapview")

                binding.btnMyJob -> {
                    navigateWonoloDeepLink("wonolointernal://jobs")
                }

                binding.addCalendarBtn -> {
                    // The click is tracked before the confirmation dialog, so it is recorded
                    // whether or not the worker says yes.
                    trackAddToCalendarClick()
                    showPopUpAddCalendar()
                }
                binding.btnTurnOnNotification -> {
                    findNavController().navigate(R.id.action_global_turnOnNotificationDialogFragment)
                }
            }
        }
    }

    private fun trackAddToCalendarClick() {
        val data = HashMap<String, Any>()
        data["name"] = "add_to_calendar"
        data["job_id"] = job.id
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, data)
    }
    /**
     * The job arrives through navigation arguments and is copied into the lateinit field by
     * initializeData.
     */
    private val args: JobAcceptanceThankYouScreenFragmentArgs by navArgs()
    private fun initializeData() {
        job = args.job

    }

    override fun trackViewPage() {
        activity?.trackPageViewName("accept_complete")
    }

    /**
     * Caches the latest rating type so doShowAppRatingObserver can decide without reading the
     * LiveData.
     */
    private val displayAppRatingTypeObserver = Observer<DisplayRatingType> {
        displayAppRatingType = it
    }
    /**
     * The dialog shows only for POST_JOB_ACCEPT or ALL. Because the type observer is registered
     * first, a cached type usually arrives before this flag.
     */
    private val doShowAppRatingObserver = Observer<Boolean> { isShow ->
        if (isShow) {
            when (displayAppRatingType) {
                DisplayRatingType.POST_JOB_ACCEPT,
                DisplayRatingType.ALL -> showAppRatingDialog()
                else -> {
                }
            }
        }
    }

    /**
     * The repository is told the dialog was displayed right after navigating to it.
     */
    private fun showAppRatingDialog() {
        findNavController().navigate(R.id.appRatingDialogFragment)
        starPowerRepository.appRatingDisplayed()
    }

    /**
     * Removes the activity-scoped observers; otherwise they would outlive this fragment and keep
     * calling into it.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        starPowerRepository.displayAppRatingType.removeObserver(displayAppRatingTypeObserver)
        starPowerRepository.doShowAppRating.removeObserver(doShowAppRatingObserver)
    }

    private fun setUpViewModel() {
        starPowerRepository.displayAppRatingType.observe(requireActivity(), displayAppRatingTypeObserver)
        starPowerRepository.doShowAppRating.observe(requireActivity(), doShowAppRatingObserver)
    }

    /**
     * Navigates only while full location access is missing and the activity is still alive.
     */
    private fun showTurnOnLocationDialog() {
        if (!(Utils.checkLocationPermission(requireContext()) && Utils.canGetBackgroundLocation(requireContext())) && Utils.activityIsAlive(requireActivity())) {
            findNavController().navigate(R.id.action_global_turnOnLocationDialogFragment)
        }
    }
}
