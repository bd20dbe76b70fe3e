/*
 * Drives the job detail screen. processArguments turns navigation arguments into a
 * JobDetailsInitialQuery and an optional starting job. setupData then loads a job, job request,
 * accepted job or multi-day job request into job, whose setter rebuilds the derived UI state. The
 * apply, start, complete and withdraw actions pass location, photo, day-selection, PIN and
 * confirmation gates before calling the job action endpoint, and their errors become dialogs or
 * navigation. Results reach the fragment as copies of one JobDetailsUiParameters LiveData holding
 * one-shot alerts, navigation and deep links, plus a few trigger LiveData. All Rx work shares one
 * CompositeDisposable.
 */
package com.landevo.feature.job.detail

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.landevo.JobDetailNavigationDirections
import com.landevo.NoBottomTabNavGraphDirections
import com.landevo.R
import com.landevo.base.GPSTracker
import com.landevo.base.JobState
import com.landevo.common.ResourceResolver
import com.landevo.common.model.ConsumableValue
import com.landevo.feature.job.detail.dialog.JobDetailsAlertType
import com.landevo.feature.job.detail.model.AcceptMdjRequestModel
import com.landevo.feature.job.detail.model.JobAction
import com.landevo.feature.job.detail.model.JobActionErrorModel
import com.landevo.feature.job.detail.model.JobActionRequestModel
import com.landevo.feature.job.detail.model.JobDetailsAlertParameters
import com.landevo.feature.job.detail.model.JobDetailsUiParameters
import com.landevo.feature.job.detail.view.JobDetailsWhatYouWillBeDoingUiParameters
import com.landevo.feature.job.model.JobDetailsInitialQuery
import com.landevo.feature.job.model.JobRequestResponseModel
import com.landevo.feature.job.model.MdjResponseModel
import com.landevo.fragments.SmartScreenFragment
import com.landevo.managers.MoshiManager
import com.landevo.models.ActionMenuModel
import com.landevo.models.BadgeModel
import com.landevo.models.BadgeType
import com.landevo.models.JobModel
import com.landevo.models.ModularOnboardModel
import com.landevo.network.InternalApi
import com.landevo.network.model.ApiError
import com.landevo.network.model.responseError
import com.landevo.repository.UserRepository
import com.landevo.utils.GeofenceManager
import com.landevo.utils.KotlinUtils
import com.landevo.utils.PermissionManager
import com.landevo.utils.Utils
import com.landevo.utils.debounce
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

private const val INSTANCE_JOB = "INSTANCE_JOB"
private const val INSTANCE_QUERY = "INSTANCE_QUERY"

/**
 * debounceScheduler is not kept as a field; it only times the 300 ms throttle on job actions that
 * is set up in init.
 */
class JobDetailViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val resourceResolver: ResourceResolver,
    private val permissionManager: PermissionManager,
    private val internalApi: InternalApi,
    private val geofenceManager: GeofenceManager,
    private val jobDetailsAnalyticsUseCase: JobDetailsAnalyticsUseCase,
    private val getSegmentSourceUseCase: GetSegmentSourceUseCase,
    private val moshiManager: MoshiManager,
    private val moshi: Moshi,
    debounceScheduler: Scheduler,
    private val prepareMenuListOptionsUseCase: PrepareMenuListOptionsUseCase,
    private val getJobDetailsMenuActionType: GetJobDetailsMenuActionType,
    private val getJobDetailLocationUiParamsUseCase: GetJobDetailLocationUiParamsUseCase,
    private val checkRequestorEmailUseCase: CheckRequestorEmailUseCase,
    private val checkRequestorPhoneNumberUseCase: CheckRequestorPhoneNumberUseCase,
) : ViewModel() {

    /**
     * Holds every Rx subscription this view model starts and is disposed in onCleared. After that,
     * RxJava disposes anything added to it at once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by processArguments or restoreInstance. Reading sort, setupData, doJob or the analytics
     * helpers before either of them runs throws UninitializedPropertyAccessException.
     */
    private lateinit var jobDetailsInitialQuery: JobDetailsInitialQuery

    val sort: String
        get() = jobDetailsInitialQuery.sort

    /**
     * Each trigger wraps Unit in ConsumableValue so that one emission is acted on once. This one
     * fires when a job not yet applied to passes the photo and day-selection checks and the caller
     * did not ask to skip the dialog.
     */
    private val _triggerJobAcceptanceFlow = MutableLiveData<ConsumableValue<Unit>?>()
    val triggerJobAcceptanceFlow: LiveData<ConsumableValue<Unit>?> get() = _triggerJobAcceptanceFlow

    /**
     * Fires for start and complete when location permission is granted but GPSTracker reports that
     * it cannot get a location.
     */
    private val _triggerJobActionSettingsAlert = MutableLiveData<ConsumableValue<Unit>?>()
    val triggerJobActionSettingsAlert: LiveData<ConsumableValue<Unit>?> get() = _triggerJobActionSettingsAlert

    /**
     * Fires when the user answers yes in the add-to-calendar prompt from showCalendarDialog.
     */
    private val _triggerAddToCalendar = MutableLiveData<ConsumableValue<Unit>?>()
    val triggerAddToCalendar: LiveData<ConsumableValue<Unit>?> get() = _triggerAddToCalendar

    /**
     * Fires from initializeMultiDayJobData when the response carries a job request or a server day
     * list.
     */
    private val _triggerRefreshMenu = MutableLiveData<ConsumableValue<Unit>?>()
    val triggerRefreshMenu: LiveData<ConsumableValue<Unit>?> get() = _triggerRefreshMenu

    /**
     * Fires after loadJob stores a freshly fetched job.
     */
    private val _updateTitleForNav = MutableLiveData<ConsumableValue<Unit>?>()
    val updateTitleForNav: LiveData<ConsumableValue<Unit>?> get() = _updateTitleForNav

    /**
     * Starts from default parameters and is only ever assigned copies of its own non-null value,
     * so every ?.copy update applies. Each update copies the latest value, so fields set by
     * earlier updates survive.
     */
    private val _uiParams = MutableLiveData(JobDetailsUiParameters())
    /**
     * The public view of the state, passed through the project's debounce helper with 10 ms on a
     * main-thread scope. processArguments replaces this object, so observers have to attach after
     * that call to see later updates.
     */
    var uiParams: LiveData<JobDetailsUiParameters> = _uiParams.debounce(10L, CoroutineScope(Dispatchers.Main))

    /**
     * Every assignment, null included, copies the new job into uiParams together with the
     * truncated description and the location parameters, then recomputes the overflow menu flags.
     * That last step dereferences userRepository.user with !!, so a logged-in user is required
     * whenever job changes.
     */
    var job: JobModel? = null
        private set(value) {
            field = value
            _uiParams.value = _uiParams.value?.copy(
                job = value,
                whatYouWillBeDoing = getJobDetailsWhatYouWillBeDoingUiParameters(value),
                locationUiParams = getJobDetailLocationUiParamsUseCase(value, ::onGetDirectionsClick)
            )
            isHideOverflowMenuOption()
        }

    /**
     * doAction feeds this subject, and the boolean it carries is skipDialog.
     */
    private val jobActionSubject: PublishSubject<Boolean> = PublishSubject.create()

    init {
        // throttleFirst lets the first request through and drops any others within 300 ms of it.
        // Taps at 0, 100 and 350 ms run doActionThrottled for the 0 ms and 350 ms taps only.
        compositeDisposable.add(
            jobActionSubject.throttleFirst(300, TimeUnit.MILLISECONDS, debounceScheduler).subscribe { skipDialog ->
                doActionThrottled(skipDialog)
            }
        )
    }

    /**
     * Must run before setupData. A job object in the arguments wins over all ids. Without one, the
     * first positive id among jobId, jobRequestId and mdjId, in that order, becomes the only id in
     * the query.
     */
    fun processArguments(
        parsedArgs: JobDetailFragmentArgs,
        isDeeplink: Boolean,
        goToMyJobsOnFinishBackPressedCallback: OnBackPressedCallback,
    ) {
        val sort = parsedArgs.sort
        var startFrom = parsedArgs.startFrom
        val returnUrl = parsedArgs.returnUrl
        val jobArg = parsedArgs.job
        // A deep link that carries no job and kept the default startFrom of -1 is recorded as
        // opened from a deep link.
        if (isDeeplink && jobArg == null && parsedArgs.startFrom == -1) {
            startFrom = Utils.DETAIL_FROM_DEEP_LINK
        }
        val jobId: Long?
        val jobRequestId: Long?
        val mdjId: Int?
        if (jobArg == null && parsedArgs.jobId > 0) {
            jobId = parsedArgs.jobId
            jobRequestId = null
            mdjId = null
        } else if (jobArg == null && parsedArgs.jobRequestId > 0) {
            jobId = null
            jobRequestId = parsedArgs.jobRequestId
            mdjId = null
        } else if (jobArg == null && parsedArgs.mdjId > 0) {
            jobId = null
            jobRequestId = null
            mdjId = parsedArgs.mdjId
        } else {
            // No job and no positive id: the screen is sent to the job requests list. The query
            // keeps all ids null, so setupData loads nothing.
            if (jobArg == null) {
                _uiParams.value = _uiParams.value?.copy(
                    deepLink = ConsumableValue("wonolointernal://jobrequests")
                )
            }
            jobId = null
            jobRequestId = null
            mdjId = null
        }
        val query = JobDetailsInitialQuery(
            startFrom = if (startFrom == -1) {
                Utils.DETAIL_FROM_LIST
            } else {
                startFrom
            },
            jobId = jobId,
            jrId = jobRequestId,
            mdjId = mdjId,
            job = jobArg,
            sort = sort,
            returnUrl = returnUrl,
        )
        // Only enabled when a job object was passed; nothing here disables it again.
        if (jobArg != null) {
            goToMyJobsOnFinishBackPressedCallback.isEnabled = true
        }
        jobDetailsInitialQuery = query

        /*
         * IF the job that is currently shown in the fragment is requested to be shown again
         * THEN we need to do nothing... ( keep it static)
         * ELSE load it again.
         */
        if ((job == null && jobArg != null) || job?.id != jobArg?.id) {
            // Assigning through the setter refreshes uiParams with the passed job.
            job = jobArg
        } else {
            // Here the ids match, or both are absent. The when branches only decide whether to
            // keep the current job: each branch except else leaves it untouched, and else clears
            // it so setupData falls back to the query ids.
            when {
                /**
                 * NOTE: A job has 1 river id and 1 multiday job id
                 * That's the reason we compare  it by ID
                 */
                job?.id == jobId -> {
                }
                job?.id == jobRequestId -> {
                }
                job?.multiDayJobRequestId == mdjId -> {
                }
                else -> job = null
            }
        }
        // Creates a new debounced LiveData on each call; see the note on uiParams about the order
        // of observing.
        uiParams = _uiParams.debounce(10L, CoroutineScope(Dispatchers.Main))
    }

    /**
     * Reloads on each resume unless a job action is running. Loads are asynchronous, so the
     * location refresh below uses the job held before the reload finishes. That refresh is skipped
     * without location permission.
     */
    fun onResume() {
        setupData()
        if (permissionManager.checkLocationPermission()) {
            job?.run {
                _uiParams.value = _uiParams.value?.copy(
                    locationUiParams = getJobDetailLocationUiParamsUseCase(
                        this,
                        this@JobDetailViewModel::onGetDirectionsClick
                    )
                )
            }
        }
    }

    /**
     * Uses job!!, so it may only be called while a job is loaded. Latitude and longitude are
     * passed as strings to the global maps action.
     */
    internal fun onGetDirectionsClick() {
        _uiParams.value = _uiParams.value?.copy(
            navigation = ConsumableValue(
                JobDetailNavigationDirections.actionGlobalGoogleMaps(
                    job!!.getLatLng().latitude.toString(),
                    job!!.getLatLng().longitude.toString()
                )
            )
        )
    }

    /**
     * @param skipDialog If true then the Yes/No dialog will not show up
     */
    fun doAction(skipDialog: Boolean) {
        // Goes through the throttled subject instead of calling doActionThrottled directly, so
        // double taps do not start two actions.
        jobActionSubject.onNext(skipDialog)
    }

    /**
     * Does nothing without a job. For a job not yet applied to, three gates run first: a profile
     * photo, at least one selected day for a multi-day job, and the acceptance flow unless
     * skipDialog is true. jobState then picks the action and its confirmation text. The action
     * runs through the PIN dialog, the multi-day accept call, directly, or after a yes/no dialog.
     */
    private fun doActionThrottled(skipDialog: Boolean) {
        job?.run {
            if (isNotAppliedJob) {
                // Acting on a job not yet applied to requires a logged-in user; a null user throws
                // here.
                val appUser = userRepository.user!!
                if (appUser.hasNoPhoto) {
                    _uiParams.value = _uiParams.value?.copy(
                        alert = ConsumableValue(
                            JobDetailsAlertParameters(
                                type = JobDetailsAlertType.GENERIC,
                                title = resourceResolver.getString(R.string.dialog_photo_required_title),
                                message = resourceResolver.getString(R.string.dialog_photo_required_message),
                                positiveTitle = resourceResolver.getString(R.string.set_photo),
                                positiveListener = { _, _ ->
                                    _uiParams.value = _uiParams.value?.copy(
                                        deepLink = ConsumableValue("wonolointernal://avatar")
                                    )
                                },
                                negativeTitle = resourceResolver.getString(R.string.later),
                                negativeListener = { _, _ -> }
                            )
                        ),
                    )
                    return@run
                }
                // Shows a warning and stops when no day of a multi-day job is selected.
                if (isMultiDay && !isSelectedJob()) {
                    _uiParams.value = _uiParams.value?.copy(
                        alert = ConsumableValue(
                            JobDetailsAlertParameters(
                                type = JobDetailsAlertType.GENERIC,
                                title = resourceResolver.getString(R.string.warning),
                                message = resourceResolver.getString(R.string.please_check_one_job),
                                positiveTitle = resourceResolver.getString(R.string.button_title_ok),
                            )
                        ),
                    )
                    return@run
                }
                // Hands over to the fragment through triggerJobAcceptanceFlow and leaves the whole
                // method. A job not yet applied to only reaches the state switch below when
                // skipDialog is true.
                if (!skipDialog) {
                    _triggerJobAcceptanceFlow.value = ConsumableValue(Unit)
                    return
                }
            }
            var action: JobAction? = null
            var message: String? = null
            var actionText: String? = null
            val areYouSure: String = resourceResolver.getString(R.string.are_you_sure)
            val no: String = resourceResolver.getString(R.string.cancel)
            // Open states map to APPLY with no message. FILLED maps to START, and IN_PROGRESS or
            // PAUSED map to COMPLETE; both need location permission and a GPS fix. Any other state
            // leaves action null, and the method returns after the message step.
            when (jobState) {
                JobState.UNASSIGNED,
                JobState.UNFILLED,
                JobState.POSTED,
                -> {
                    // Recorded before the request is made, so it is sent even if a later gate
                    // stops the action or the request fails.
                    jobDetailsAnalyticsUseCase.confirmedAcceptedSegmentEvent(id, jobDetailsInitialQuery)
                    action = JobAction.APPLY
                    message = null
                }
                JobState.FILLED -> {
                    // Without permission, the turn-on-location dialog is shown. With permission
                    // but no location fix, the settings alert trigger fires. Either way nothing is
                    // sent.
                    if (permissionManager.checkLocationPermission()) {
                        if (GPSTracker.getInstance().canGetLocation()) {
                            action = JobAction.START
                            actionText = resourceResolver.getString(R.string.start)
                            message = resourceResolver.getString(R.string.dialog_message_upcoming_card_filled)
                        } else {
                            _triggerJobActionSettingsAlert.value = ConsumableValue(Unit)
                            return@run
                        }
                    } else {
                        showTurnOnLocationDialog()
                        return@run
                    }
                }
                JobState.IN_PROGRESS,
                JobState.PAUSED,
                -> {
                    if (permissionManager.checkLocationPermission()) {
                        if (GPSTracker.getInstance().canGetLocation()) {
                            action = JobAction.COMPLETE
                            actionText = resourceResolver.getString(R.string.complete)
                            message = resourceResolver.getString(R.string.dialog_message_upcoming_card_in_progress)
                        } else {
                            _triggerJobActionSettingsAlert.value = ConsumableValue(Unit)
                            return@run
                        }
                    } else {
                        showTurnOnLocationDialog()
                        return@run
                    }
                }
                else -> {
                }
            }

            // Customize Confirmation text for start and complete dialog
            if (!message.isNullOrBlank()) {
                if (KotlinUtils.textIsNotEmpty(venueOrAddress)) {
                    message = message.replace("%venue%", venueOrAddress)
                }
                // getFormattedStartDate is called twice for each format, once for the check and
                // once for the text.
                if (KotlinUtils.textIsNotEmpty(getFormattedStartDate("MMM dd, h:mm a"))) {
                    message = message.replace("%date%", getFormattedStartDate("MMM dd, h:mm a"))
                }
                if (KotlinUtils.textIsNotEmpty(getFormattedStartDate("h:mm a"))) {
                    message = message.replace("%time%", getFormattedStartDate("h:mm a"))
                }
                if (KotlinUtils.textIsNotEmpty(employer.fullName)) {
                    employer.fullName?.run {
                        message = message.replace("%name%", this)
                    }
                }
            }
            // States outside the switch end here with nothing sent.
            if (action == null) {
                return
            }

            // for Accepting a MDJ
            if (isMultiDay && isNotAppliedJob) {
                if (isSelectedJob()) {
                    if (isPinRequired && (action == JobAction.START || action == JobAction.COMPLETE)) {
                        inputPIN(action, id)
                    } else {
                        doMultidayJob()
                    }
                }
                return@run
            }
            // A required PIN replaces the confirmation dialog, and the request is sent from
            // onPinEntered.
            if (isPinRequired) {
                inputPIN(action, id)
            } else {
                // isWandaPinRequired or skipDialog sends the action straight away with no
                // confirmation.
                if (isWandaPinRequired || skipDialog) {
                    doJob(action, id)
                    return@run
                }
                // Otherwise a yes/no dialog runs doJob on confirm. For APPLY, both the message and
                // the positive title are null here.
                _uiParams.value = _uiParams.value?.copy(
                    alert = ConsumableValue(
                        JobDetailsAlertParameters(
                            type = JobDetailsAlertType.GENERIC,
                            title = areYouSure,
                            message = message,
                            positiveTitle = actionText,
                            positiveListener = { _, _ ->
                                doJob(action!!, id)
                            },
                            negativeTitle = no
                        )
                    )
                )
            }
        }
    }

    /**
     * Sends a job action for jobRiverId with the current GPS position and an optional PIN.
     * isCallingJobAction stays true from just before the request until doFinally, which keeps
     * setupData from reloading mid-action. On success the returned job replaces job, the success
     * flag is set and a geofence may be added. APPLY then leads to the thank-you step, while START
     * and COMPLETE lead to the calendar prompt. Errors go to handleJobActionError.
     */
    private fun doJob(action: JobAction, jobRiverId: Long, pin: String? = null) {
        when (jobDetailsInitialQuery.startFrom) {
            // Sets the shared SmartScreenFragment reload flag before the request, so it stays set
            // even if the request fails; other origins leave the flag alone.
            Utils.DETAIL_FROM_SMART_SCREEN -> SmartScreenFragment.RELOAD_DATA = true
            Utils.DETAIL_FROM_NOTIFICATION -> SmartScreenFragment.RELOAD_DATA = true
        }
        if (action == JobAction.APPLY) {
            // Needs a loaded job, since the event reads job!!.id.
            jobDetailsAnalyticsUseCase.jobAcceptClickSegmentEvent(
                job!!.id,
                "job_id",
                "$action job"
            )
        }
        _uiParams.value = _uiParams.value?.copy(
            isLoading = true
        )
        isCallingJobAction = true
        val dispose =
            internalApi.doJobAction(
                jobRiverId,
                action.actionName,
                JobActionRequestModel(
                    GPSTracker.getInstance().latitude,
                    GPSTracker.getInstance().longitude,
                    pin
                )
            )
                .flatMap { jobModel: JobModel ->
                    val user = userRepository.user
                    // After a successful APPLY by a user whose isNotAcceptedJob flag is set, the
                    // user is re-synced before the result is delivered. onErrorReturn makes a
                    // failed re-sync still deliver the job.
                    if (action == JobAction.APPLY && user != null && user.isNotAcceptedJob) {
                        userRepository.reSyncUser()
                            .flatMap {
                                Single.just(
                                    jobModel
                                )
                            }
                            .onErrorReturn { jobModel }
                    } else {
                        Single.just(jobModel)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    _uiParams.value = _uiParams.value?.copy(
                        isLoading = false
                    )
                    isCallingJobAction = false
                }
                .subscribe(
                    { jobResponse: JobModel ->
                        jobDetailsAnalyticsUseCase.jobActionsSegmentEvent(
                            action.actionName,
                            jobRiverId,
                            jobDetailsInitialQuery
                        )
                        job = jobResponse
                        _uiParams.value = _uiParams.value?.copy(
                            isJobActionSuccessful = true
                        )
                        addGeofence()
                        if (action == JobAction.APPLY) {
                            closeDialogAndGoToThankYouScreen()
                        } else {
                            // showCalendarDialog only shows something when the returned job is
                            // filled.
                            showCalendarDialog()
                        }
                    },
                    { error: Throwable -> handleJobActionError(error) }
                )
        compositeDisposable.add(dispose)
    }

    /**
     * For a filled job, marks the cached user as prompted for onboarding before asking, so a
     * logged-in user is needed in that case.
     */
    private fun showCalendarDialog() {
        val appUser = userRepository.user
        if (job?.isFilledJob == true) {
            appUser!!.isPromptedOnboarding = true
            _uiParams.value = _uiParams.value?.copy(
                alert = ConsumableValue(
                    JobDetailsAlertParameters(
                        type = JobDetailsAlertType.GENERIC,
                        title = resourceResolver.getString(R.string.next_step),
                        message = resourceResolver.getString(R.string.calendar_dialog_message),
                        positiveTitle = resourceResolver.getString(R.string.button_yes),
                        positiveListener = { _, _ ->
                            _triggerAddToCalendar.value = ConsumableValue(Unit)
                        },
                        negativeTitle = resourceResolver.getString(R.string.button_no),
                        negativeListener = { _, _ -> }
                    )
                )
            )
        }
    }

    /**
     * COMPLETE gets the complete texts, and any other action gets the start texts. The entered PIN
     * goes to onPinEntered through listenerWithPIN.
     */
    private fun inputPIN(action: JobAction, id: Long) {
        val message: String
        val messageDescription: String
        val btnTitle: String
        if (action === JobAction.COMPLETE) {
            btnTitle = resourceResolver.getString(R.string.button_complete)
            message = resourceResolver.getString(R.string.dialog_enter_pin_to_complete_job)
            messageDescription = resourceResolver.getString(R.string.dialog_contact_requestor_for_complete_pin)
        } else {
            btnTitle = resourceResolver.getString(R.string.button_start)
            message = resourceResolver.getString(R.string.dialog_enter_pin_to_start_job)
            messageDescription = resourceResolver.getString(R.string.dialog_contact_requestor_for_start_pin)
        }

        _uiParams.value = _uiParams.value?.copy(
            alert = ConsumableValue(
                JobDetailsAlertParameters(
                    type = JobDetailsAlertType.EDIT_PIN_ALERT,
                    title = message,
                    message = messageDescription,
                    positiveTitle = btnTitle,
                    negativeTitle = resourceResolver.getString(R.string.cancel),
                    listenerWithPIN = {
                        onPinEntered(it, action, id)
                    }
                )
            )
        )
    }

    /**
     * A non-empty PIN is sent as it is and checked only by the server. An empty one shows a notice
     * whose OK reopens the PIN dialog, so the user loops until they enter something or cancel.
     */
    private fun onPinEntered(pin: String, action: JobAction, id: Long) {
        if (pin.isNotEmpty()) {
            doJob(action, id, pin)
        } else {
            val button = if (action == JobAction.COMPLETE) {
                resourceResolver.getString(R.string.complete_job)
            } else {
                resourceResolver.getString(R.string.start_job)
            }
            _uiParams.value = _uiParams.value?.copy(
                alert = ConsumableValue(
                    JobDetailsAlertParameters(
                        type = JobDetailsAlertType.GENERIC,
                        title = resourceResolver.getString(R.string.message),
                        message = resourceResolver.getString(R.string.please_enter_pin_to, button),
                        positiveTitle = resourceResolver.getString(R.string.button_title_ok),
                        positiveListener = { _, _ ->
                            inputPIN(action, id)
                        }
                    )
                )
            )
        }
    }

    /**
     * Navigates to the turn-on-location dialog when either foreground or background location
     * permission is missing; with both granted nothing happens.
     */
    private fun showTurnOnLocationDialog() {
        if (!permissionManager.checkLocationPermission() || !permissionManager.checkBackgroundLocationPermission()) {
            _uiParams.value = _uiParams.value?.copy(
                navigation = ConsumableValue(
                    NoBottomTabNavGraphDirections.actionGlobalTurnOnLocationDialogFragment()
                )
            )
        }
    }

    /**
     * False when there is no job, no day list, or no selected day.
     */
    private fun isSelectedJob(): Boolean =
        job?.multiDayJobsList?.any { it.isSelected } == true

    /**
     * Every read also stores the selected days on the job through setSelectedMultiDayJobsList. For
     * days 4, 6 and 9 with 4 and 9 selected, it returns [4, 9]. With no job or no list it returns
     * an empty list.
     */
    val selectedMDJIds: List<Int>
        get() {
            val selectedMultiDayJobs = job?.multiDayJobsList?.filter {
                it.isSelected
            } ?: emptyList()
            job?.setSelectedMultiDayJobsList(selectedMultiDayJobs)
            return selectedMultiDayJobs.map { it.id }
        }

    /**
     * Only acts on multi-day jobs that have days: it clears each day's isDifference and
     * isCurrentMDJ flags and stores the selected days again.
     */
    private fun updateMdJobAfterAction(updatedDob: JobModel) {
        if (updatedDob.isMultiDay) {
            if (!updatedDob.multiDayJobsList.isNullOrEmpty()) {
                updatedDob.multiDayJobsList?.forEach { model ->
                    model.isDifference = false
                    model.isCurrentMDJ = false
                }
                val selectedMultiDayJobs = updatedDob.multiDayJobsList?.filter {
                    it.isSelected
                } ?: emptyList()
                updatedDob.setSelectedMultiDayJobsList(selectedMultiDayJobs)
            }
        }
    }

    /**
     * Accepts the selected days of a multi-day job request and needs a loaded job and a logged-in
     * user. On success the response replaces job, a geofence may be added and the success flag is
     * set. The thank-you step follows, after a user re-sync when the isNotAcceptedJob flag is set.
     */
    private fun doMultidayJob() {
        when (jobDetailsInitialQuery.startFrom) {
            Utils.DETAIL_FROM_SMART_SCREEN -> SmartScreenFragment.RELOAD_DATA = true
            Utils.DETAIL_FROM_NOTIFICATION -> SmartScreenFragment.RELOAD_DATA = true
        }
        jobDetailsAnalyticsUseCase.jobAcceptClickSegmentEvent(job!!.id, "multiday_job_request_id", "accept job")
        _uiParams.value = _uiParams.value?.copy(
            isLoading = true
        )
        val disposable =
            internalApi.acceptMdj(job!!.id, AcceptMdjRequestModel(selectedMDJIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    _uiParams.value = _uiParams.value?.copy(
                        isLoading = false
                    )
                }
                .subscribe(
                    { updatedDob: JobModel ->
                        updatedDob.multiDayJobsList = job?.multiDayJobsList
                        updateMdJobAfterAction(updatedDob)
                        job = updatedDob
                        addGeofence()

                        // Reload state
                        _uiParams.value = _uiParams.value?.copy(
                            isJobActionSuccessful = true
                        )

                        // Reload user
                        val user = userRepository.user!!
                        if (user.isNotAcceptedJob) {
                            val dis =
                                userRepository.reSyncUser()
                                    .onErrorComplete()
                                    .subscribe {
                                        closeDialogAndGoToThankYouScreen()
                                    }
                            compositeDisposable.add(dis)
                        } else {
                            closeDialogAndGoToThankYouScreen()
                        }
                    },
                    { error: Throwable -> handleJobActionError(error) }
                )
        compositeDisposable.add(disposable)
    }

    /**
     * Turns a failed job action into UI state. An HTTP error body parsed as JobActionErrorModel is
     * checked in this order: next onboarding steps in the metadata, then the 422 reasons
     * missing_badges, user_missing_address and reverse_pin_required, then a first action with a
     * button, then a plain alert. Any other failure shows an API error alert with the throwable's
     * message.
     */
    private fun handleJobActionError(error: Throwable) {
        val user = userRepository.user!!
        if (user.isNotAcceptedJob) {
            userRepository.reSyncUser()
        }
        var errorBody: JobActionErrorModel? = null
        // Any error that is not an HttpException, or has no body that parses, ends up in the
        // catch, leaves errorBody null, and shows a plain error alert.
        try {
            val httpException = error as HttpException
            errorBody = moshiManager.jobActionErrorModelAdapter.fromJson(
                httpException.response()!!.errorBody()!!.string()
            )
            // Copies the HTTP status into the model, since the 422 checks below read it from
            // there.
            errorBody?.code = httpException.code()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        if (errorBody != null) {
            // Starts as the parsed message; the error object's own message replaces it below when
            // present.
            var message = errorBody.parsedMessage
            var actionTitle: String? = null
            when {
                /* Onboarding steps are required before the job action */
                (
                    errorBody.metadata != null &&
                        errorBody.metadata!!._nextSteps != null
                    ) -> {
                    handleWonoloIdError(
                        errorBody.metadata!!,
                        message
                    );
                    return@handleJobActionError
                }
                errorBody.error != null -> {
                    if (errorBody.error!!.message != null) {
                        message = errorBody.error!!.message
                    }
                    if (errorBody.code == 422) {
                        // missing badge error handling
                        if (errorBody.error!!.reason != null) {
                            if (errorBody.error!!.reason!!.equals(
                                    "missing_badges",
                                    ignoreCase = true
                                )
                            ) {
                                prepareDataForShowingMissingBadgesPopup(errorBody.error);
                                return@handleJobActionError
                            }

                            // missing address error handling
                            if (errorBody.error!!.reason!!.equals(
                                    "user_missing_address",
                                    ignoreCase = true
                                )
                            ) {
                                _uiParams.value = _uiParams.value?.copy(
                                    navigation = ConsumableValue(
                                        JobDetailFragmentDirections.actionJobDetailFragmentToEvidentUpdateAccInfoFragment()
                                    )
                                )
                                return@handleJobActionError
                            }
                            // Reverse PIN confirmation
                            if (errorBody.error!!.reason!!.equals(
                                    "reverse_pin_required",
                                    ignoreCase = true
                                )
                            ) {
                                // The reverse PIN sheet opens only when details carry reverse PIN
                                // data, but the success flag is set either way.
                                val bundle = errorBody.error!!.details?.reversePin
                                if (bundle != null) {
                                    _uiParams.value = _uiParams.value?.copy(
                                        navigation = ConsumableValue(
                                            JobDetailFragmentDirections.actionJobDetailFragmentToReversePinBottomSheetDialogFragment(bundle)
                                        )
                                    )
                                }
                                _uiParams.value = _uiParams.value?.copy(
                                    isJobActionSuccessful = true
                                )
                                return@handleJobActionError
                            }
                        }
                    }
                    // Reached for any error object that no 422 reason above handled.
                    val actions = errorBody.error!!.actions
                    if (actions != null && actions.isNotEmpty()) {
                        // Only the first action is used. It gets a button title only when its url
                        // is non-empty, falling back to the more-info text when it has no title of
                        // its own. The button navigates to that url.
                        val btnInfo = actions[0]
                        if (!KotlinUtils.textIsEmptyOrNull(btnInfo.url)) {
                            actionTitle = if (!KotlinUtils.textIsEmptyOrNull(btnInfo.title)) {
                                btnInfo.title
                            } else {
                                resourceResolver.getString(R.string.more_info)
                            }
                        }
                        _uiParams.value = _uiParams.value?.copy(
                            alert = ConsumableValue(
                                JobDetailsAlertParameters(
                                    type = JobDetailsAlertType.GENERIC,
                                    title = getErrorDialogTitle(
                                        errorBody.parsedReason,
                                        errorBody.code != 422
                                    ),
                                    message = message,
                                    positiveTitle = actionTitle,
                                    positiveListener = { _, _ ->
                                        _uiParams.value = _uiParams.value?.copy(
                                            navigation = ConsumableValue(
                                                JobDetailFragmentDirections.actionJobDetailFragmentToExternalUrlActivity(btnInfo.url)
                                            )
                                        )
                                    },
                                    negativeTitle = resourceResolver.getString(R.string.dismiss),
                                )
                            )
                        )
                        return
                    }
                }
            }
            _uiParams.value = _uiParams.value?.copy(
                alert = ConsumableValue(
                    JobDetailsAlertParameters(
                        type = JobDetailsAlertType.GENERIC,
                        title = getErrorDialogTitle(
                            errorBody.parsedReason,
                            !(errorBody.code == 422 && !KotlinUtils.textIsEmptyOrNull(actionTitle))
                        ),
                        message = message,
                        negativeTitle = resourceResolver.getString(R.string.dismiss),
                    )
                )
            )
            return
        } // END if (errorBody != null) ------
        // Covers non-HTTP failures and error bodies that did not parse.
        _uiParams.value = _uiParams.value?.copy(
            alert = ConsumableValue(
                JobDetailsAlertParameters(
                    type = JobDetailsAlertType.API_ERROR,
                    message = error.message
                )
            )
        )
    }

    /**
     * When icon urls are present, builds a manual badge from the first one. It then opens the
     * missing badge sheet with true as the second argument. With no details nothing is shown.
     */
    private fun prepareDataForShowingMissingBadgesPopup(errorObject: JobActionErrorModel.Error?) {
        val item = BadgeModel()
        if (errorObject?.details != null) {
            if (errorObject.details!!.iconUrls != null) {
                item.iconURL1 = errorObject.details!!.iconUrls!!.get(0)
                item.estimatedDuration = 0
                item.badgeType = BadgeType.MANUAL
            }
            _uiParams.value = _uiParams.value?.copy(
                navigation = ConsumableValue(
                    JobDetailFragmentDirections.actionJobDetailFragmentToMissingManualBadgeBottomSheetDialogFragment(
                        item, true
                    )
                )
            )
        }
    }

    /**
     * A known reason overrides hasTitle. (null, true) gives the sorry text, and
     * ('fail_worker_onboarding_flow', false) gives the oops text. An unknown reason with false
     * gives an empty title.
     */
    private fun getErrorDialogTitle(reason: String?, hasTitle: Boolean): String {
        var title = if (hasTitle) {
            resourceResolver.getString(R.string.alert_dialog_title_sorry)
        } else {
            ""
        }
        if (KotlinUtils.textIsNotEmpty(reason)) {
            if (reason == "fail_worker_onboarding_flow") {
                title = resourceResolver.getString(R.string.oops)
            } else if (reason == "pending_approval_worker_onboarding_step") {
                title = resourceResolver.getString(R.string.hold_tight)
            }
        }
        return title
    }

    /**
     * Shows a yes/no dialog for required onboarding steps and, on yes, opens the modular
     * onboarding web screen with the metadata. The metadata object itself is changed: it gets the
     * employer's business name, the multi-day flag and, for multi-day jobs, the request id and
     * selected day ids. Reading selectedMDJIds also rewrites the job's selected list.
     */
    private fun handleWonoloIdError(metadata: ModularOnboardModel, parsedMessage: String?) {
        val moreInfoModel = metadata
        val title = resourceResolver.getString(R.string.alert_dialog_title_sorry)
        if (job != null && job!!.employer != null) {
            moreInfoModel.customerName = job!!.employer.businessName
        }
        // The flow's own title and description are used when present; otherwise the sorry text and
        // the server's parsed message are.
        val fTitle = if (KotlinUtils.textIsNotEmpty(moreInfoModel.flowTitle)) {
            moreInfoModel.flowTitle
        } else {
            title
        }
        val fDesc = if (KotlinUtils.textIsNotEmpty(moreInfoModel.flowDescription)) {
            moreInfoModel.flowDescription
        } else {
            parsedMessage
        }
        moreInfoModel.isMultiDayJob = job != null && job?.isMultiDay == true
        if (job != null && job?.isMultiDay == true) {
            moreInfoModel.multiDayJobId = job!!.multiDayJobRequestId.toLong()
            moreInfoModel.selectedMultiDayJobIds = selectedMDJIds
        }
        _uiParams.value = _uiParams.value?.copy(
            alert = ConsumableValue(
                JobDetailsAlertParameters(
                    type = JobDetailsAlertType.GENERIC,
                    title = fTitle,
                    message = fDesc,
                    positiveTitle = resourceResolver.getString(R.string.yes),
                    positiveListener = { _, _ ->
                        _uiParams.value = _uiParams.value?.copy(
                            navigation = ConsumableValue(
                                JobDetailFragmentDirections.actionJobDetailFragmentToModularOnboardWebActivity(moreInfoModel)
                            )
                        )
                    },
                    negativeTitle = resourceResolver.getString(R.string.no),
                )
            )
        )
    }

    /**
     * Clears the spinner. A pending-state job then gets a thank-you alert and the screen stays.
     * Any other job navigates to the thank-you screen with job!!, so a loaded job is required.
     */
    private fun closeDialogAndGoToThankYouScreen() {
        _uiParams.value = _uiParams.value?.copy(
            isLoading = false
        )

        /*
         * Proceed to the next Action
         */if (job != null && job!!.isUsePendingState) {
            _uiParams.value = _uiParams.value?.copy(
                alert = ConsumableValue(
                    JobDetailsAlertParameters(
                        type = JobDetailsAlertType.GENERIC,
                        title = resourceResolver.getString(R.string.thank_you_for_applying),
                        message = resourceResolver.getString(R.string.applied_pending_state_message),
                        positiveTitle = resourceResolver.getString(R.string.got_it),
                    )
                )
            )
        } else {
            _uiParams.value = _uiParams.value?.copy(
                navigation = ConsumableValue(
                    JobDetailFragmentDirections.actionJobDetailFragmentToJobAcceptanceThankYouScreenFragment(job!!)
                )
            )
        }
    }

    /**
     * A geofence is added only for jobs that are not completed, have a positive radius and
     * location notifications on, and are filled, in progress or paused.
     */
    private fun addGeofence() {
        job?.run {
            // Location monitoring
            if (!isCompletedJob &&
                locationRadius > 0 &&
                useLocationNotification &&
                (isFilledJob || isInProgressJob || isPausedJob)
            ) {
                geofenceManager.addGeoFence(this)
            }
        }
    }

    /**
     * Marks a job request response that arrived without a job request, so loadJobRequest can show
     * its own message for that case.
     */
    class JobFetchingException : Exception()

    /**
     * True only while doJob's request is running; setupData returns early while it is set.
     */
    private var isCallingJobAction = false

    /**
     * Loads a single job. On success it replaces job and fires the title trigger. On failure only
     * an HttpException shows an alert and clears the job in uiParams, while the job property keeps
     * its old value. Both paths send the detail-view analytics events using this view model's job.
     */
    private fun loadJob(jobRiverId: Long) {
        _uiParams.value = _uiParams.value?.copy(
            isLoading = true
        )
        val dis =
            internalApi.getJob(jobRiverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    _uiParams.value = _uiParams.value?.copy(
                        isLoading = false
                    )
                }
                .subscribe({ job: JobModel ->
                    this@JobDetailViewModel.job = job
                    _updateTitleForNav.value = ConsumableValue(Unit)
                    sendJobDetailsClickSegmentEvent()
                    jobDetailsAnalyticsUseCase.viewJobDetailsSegmentEvent(job)
                }) { error: Throwable ->
                    jobDetailsAnalyticsUseCase.errorLoadJobSegmentEvent()
                    if (error is HttpException) {
                        _uiParams.value = _uiParams.value?.copy(
                            job = null,
                            alert = ConsumableValue(
                                JobDetailsAlertParameters(
                                    type = JobDetailsAlertType.API_ERROR,
                                    message = error.responseError(moshi)!!.parsedMessage,
                                )
                            ),
                            isLoading = false,
                        )
                    }
                    sendJobDetailsClickSegmentEvent()
                    jobDetailsAnalyticsUseCase.viewJobDetailsSegmentEvent(job)
                }
        compositeDisposable.addAll(dis)
    }

    /**
     * Loads a job request and tags it with its metadata and as a request. An already accepted
     * request is swapped for its accepted job, a multi-day request goes to
     * initializeMultiDayJobData, and any other request replaces job. doFinally sends the analytics
     * events after the result handler, so they see the new job except in the multi-day case, whose
     * fetch is still running.
     */
    private fun loadJobRequest(jrId: Long) {
        _uiParams.value = _uiParams.value?.copy(
            isLoading = true
        )
        val dis =
            internalApi.getJobRequest(jrId)
                .flatMap { (jobRequest, metadata): JobRequestResponseModel ->
                    if (jobRequest != null) {
                        jobRequest.metaDataJobModel = metadata
                        jobRequest.isJobRequest = true
                        val fetchingJobRequired = jobRequest.shouldFetchJobByAcceptedJobId()
                        if (fetchingJobRequired) {
                            internalApi.getJob(jobRequest.acceptedJobId!!.toLong())
                        } else {
                            Single.just(jobRequest)
                        }
                    } else {
                        // This is a safety call for not to allow null object to be passed
                        Single.error<JobModel>(JobFetchingException())
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    _uiParams.value = _uiParams.value?.copy(
                        isLoading = false
                    )
                    sendJobDetailsClickSegmentEvent()
                    jobDetailsAnalyticsUseCase.viewJobDetailsSegmentEvent(job)
                }
                .subscribe(
                    { job: JobModel ->
                        if (job.isMultiDay && job.isJobRequest) {
                            initializeMultiDayJobData(job.multiDayJobRequestId)
                        } else {
                            this@JobDetailViewModel.job = job
                        }
                    },
                    { error: Throwable ->
                        if (error is JobFetchingException) {
                            _uiParams.value = _uiParams.value?.copy(
                                alert = ConsumableValue(
                                    JobDetailsAlertParameters(
                                        type = JobDetailsAlertType.API_ERROR,
                                        message = resourceResolver.getString(R.string.error_getting_job_info)
                                    )
                                )
                            )
                            _uiParams.value = _uiParams.value?.copy(
                                job = null
                            )
                        } else {
                            jobDetailsAnalyticsUseCase.errorLoadJobSegmentEvent()
                            if (error is HttpException) {
                                val errorModel: ApiError? = error.responseError(moshi)
                                _uiParams.value = _uiParams.value?.copy(
                                    alert = ConsumableValue(
                                        JobDetailsAlertParameters(
                                            type = JobDetailsAlertType.API_ERROR,
                                            message = errorModel!!.parsedMessage,
                                            positiveListener = { _, _ ->
                                                goHomeIfUnauthorized(errorModel.code ?: 0)
                                            }
                                        )
                                    )
                                )
                                _uiParams.value = _uiParams.value?.copy(
                                    job = null
                                )
                            }
                        }
                    }
                )
        compositeDisposable.addAll(dis)
    }

    /**
     * Skipped while a job action is running. A held job decides first: an accepted request loads
     * its accepted job, a positive id that is not a request loads the job, and anything else loads
     * as a job request. Without a job, the query ids are tried in the order jobId, jrId, mdjId;
     * with none, nothing loads.
     */
    fun setupData() {
        if (isCallingJobAction) {
            return
        }
        when {
            job != null -> job?.run {
                when {
                    // Job request already accepted: load the accepted job
                    shouldFetchJobByAcceptedJobId() -> loadAcceptedJob()
                    id > 0 && !isJobRequest -> loadJob(id)
                    else -> loadJobRequest(id)
                }
            }
            jobDetailsInitialQuery.jobId != null -> {
                loadJob(jobDetailsInitialQuery.jobId!!)
            }
            jobDetailsInitialQuery.jrId != null -> {
                loadJobRequest(jobDetailsInitialQuery.jrId!!)
            }
            jobDetailsInitialQuery.mdjId != null -> {
                initializeMultiDayJobData(jobDetailsInitialQuery.mdjId!!)
            }
        }
    }

    /**
     * Only runs when acceptedJobId is positive. The fetched job replaces job, and errors show an
     * API error alert with the throwable's message.
     */
    private fun loadAcceptedJob() {
        job?.let { jobModel ->
            if ((jobModel.acceptedJobId ?: 0) > 0) {
                jobDetailsAnalyticsUseCase.viewJobDetailsSegmentEvent(jobModel)

                _uiParams.value = _uiParams.value?.copy(
                    isLoading = true
                )

                val dis = internalApi.getJob(jobModel.acceptedJobId?.toLong() ?: 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        _uiParams.value = _uiParams.value?.copy(
                            isLoading = false
                        )
                    }
                    .subscribe({ jobResponse: JobModel ->
                        job = jobResponse
                    }) { error: Throwable ->
                        _uiParams.value = _uiParams.value?.copy(
                            alert = ConsumableValue(
                                JobDetailsAlertParameters(
                                    type = JobDetailsAlertType.API_ERROR,
                                    message = error.message
                                )
                            )
                        )
                        jobDetailsAnalyticsUseCase.errorLoadJobSegmentEvent()
                    }
                compositeDisposable.add(dis)
            }
        }
    }

    /**
     * Ignores ids of 0 or less. Fetches the multi-day request and copies local day selections onto
     * the server days by id. It then uses the response's job request, or else the current job,
     * with the server day list as the new job. A response without days shows an error and leaves
     * job unchanged.
     */
    private fun initializeMultiDayJobData(jobId: Int) {
        // For MDJ - we need to get JobModel
        if (jobId > 0) {
            val disp = internalApi.getMdj(jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    _uiParams.value = _uiParams.value?.copy(
                        isLoading = false
                    )
                }
                .subscribe({ (isTheSameWorker, jobRequestResponse, serverMdjs): MdjResponseModel ->
                    val jobId = job?.id ?: 0
                    if (job?.multiDayJobsList != null) {
                        // Selections are matched by day id: the first server day with the same id
                        // takes the local isSelected value.
                        for (localJob in job!!.multiDayJobsList!!) {
                            for (mdji in serverMdjs ?: emptyList()) {
                                if (localJob.id == mdji.id) {
                                    mdji.isSelected = localJob.isSelected
                                    break
                                }
                            }
                        }
                    }
                    var jobTmp = job
                    if (jobRequestResponse?.jobRequest != null) {
                        jobTmp = jobRequestResponse!!.jobRequest
                        if (jobId > 0) {
                            // Keeps the previously shown id on the request when there was one.
                            jobTmp!!.currentJobRequestId = jobId
                        }
                        jobTmp!!.isJobRequest = true
                        jobTmp!!.isTheSameWorker = isTheSameWorker
                        _triggerRefreshMenu.value = ConsumableValue(Unit)
                        jobTmp!!.metaDataJobModel = jobRequestResponse.metadata
                    }
                    if (serverMdjs != null) {
                        _triggerRefreshMenu.value = ConsumableValue(Unit)
                        jobTmp?.multiDayJobsList = serverMdjs
                        // The same worker sees every day selected.
                        if (jobTmp?.isTheSameWorker == true) {
                            // We display all MDJ as selected
                            jobTmp!!.selectAllMDJobs(true)
                        }
                        job = jobTmp
                    } else {
                        _uiParams.value = _uiParams.value?.copy(
                            alert = ConsumableValue(
                                JobDetailsAlertParameters(
                                    type = JobDetailsAlertType.API_ERROR,
                                    message = resourceResolver.getString(R.string.error_getting_job_info),
                                )
                            )
                        )
                    }
                }) { error: Throwable ->
                    jobDetailsAnalyticsUseCase.errorLoadJobSegmentEvent()
                    if (error is HttpException) {
                        _uiParams.value = _uiParams.value?.copy(
                            alert = ConsumableValue(
                                JobDetailsAlertParameters(
                                    type = JobDetailsAlertType.API_ERROR,
                                    message = error.responseError(moshi)!!.parsedMessage,
                                )
                            )
                        )
                        _uiParams.value = _uiParams.value?.copy(
                            job = null
                        )
                    }
                }
            compositeDisposable.add(disp)
        }
    }

    /**
     * With startFrom DETAIL_FROM_DEEP_LINK, code 403 goes to the job requests list. The same code
     * from any other origin, or any other code, goes home.
     */
    internal fun goHomeIfUnauthorized(code: Int) {
        val returnUrl =
            if (jobDetailsInitialQuery.startFrom == Utils.DETAIL_FROM_DEEP_LINK &&
                code == 403
            ) {
                "wonolointernal://jobrequests"
            } else {
                "wonolointernal://home"
            }
        _uiParams.value = _uiParams.value?.copy(
            deepLink = ConsumableValue(returnUrl)
        )
    }

    /**
     * Does nothing without a job. The venue placeholder is filled when the message is non-empty,
     * and confirming runs onConfirmWithdrawalClicked.
     */
    fun onWithdrawClicked() {
        if (job != null) {
            val messageAndTitle = Pair(
                resourceResolver.getString(R.string.are_you_sure),
                // Customize for withdrawal dialog
                resourceResolver.getString(R.string.withdrawal_confirmation_message)
                    .let { message ->
                        if (KotlinUtils.textIsNotEmpty(message)) message.replace("%venue%", job!!.venueOrAddress)
                        else message
                    }
            )
            val withdrawButtonTitle = resourceResolver.getString(R.string.withdraw)
            val doNotWithdrawButtonTitle = resourceResolver.getString(R.string.do_not_withdraw)
            _uiParams.value = _uiParams.value?.copy(
                alert = ConsumableValue(
                    JobDetailsAlertParameters(
                        type = JobDetailsAlertType.GENERIC,
                        title = messageAndTitle.first,
                        message = messageAndTitle.second,
                        positiveTitle = withdrawButtonTitle,
                        positiveListener = { _, _ ->
                            onConfirmWithdrawalClicked()
                        },
                        negativeTitle = doNotWithdrawButtonTitle,
                    )
                )
            )
        }
    }

    /**
     * Sends the WITHDRAW action with the current GPS position and no PIN. Success replaces job,
     * sets the success flag and navigates. An error shows the parsed API message, which requires
     * the error to parse.
     */
    private fun onConfirmWithdrawalClicked() {
        jobDetailsAnalyticsUseCase.withDrawJobSegmentEvent(job!!.id)

        _uiParams.value = _uiParams.value?.copy(
            isLoading = true
        )

        val dis =
            internalApi.doJobAction(
                job!!.id,
                JobAction.WITHDRAW.actionName,
                JobActionRequestModel(GPSTracker.getInstance().latitude, GPSTracker.getInstance().longitude, null)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    _uiParams.value = _uiParams.value?.copy(
                        isLoading = false
                    )
                }
                .subscribe(
                    { jobAfterLeaving: JobModel ->
                        job = jobAfterLeaving
                        _uiParams.value = _uiParams.value?.copy(
                            isJobActionSuccessful = true
                        )
                        // Applied as a second copy, so the success flag from the update above
                        // stays set.
                        _uiParams.value = _uiParams.value?.copy(
                            navigation = ConsumableValue(
                                WithdrawalConfirmFragmentDirections.actionWithdrawalConfirmFragmentToJobDetailFragment()
                            )
                        )
                    },
                    { error: Throwable ->
                        val errorModel = error.responseError(moshi)!!
                        val message = errorModel.parsedMessage
                        _uiParams.value = _uiParams.value?.copy(
                            alert = ConsumableValue(
                                JobDetailsAlertParameters(
                                    type = JobDetailsAlertType.API_ERROR,
                                    message = message
                                )
                            )
                        )
                    }
                )
        compositeDisposable.add(dis)
    }

    /**
     * Delegates to the use case with the query, so processArguments must have run first.
     */
    fun getSegmentSource(): String = getSegmentSourceUseCase(jobDetailsInitialQuery)

    /**
     * Hides the overflow menu for job requests when neither check use case finds a requester email
     * or phone. It also copies the user's pending background check flag, and runs on every job
     * assignment.
     */
    private fun isHideOverflowMenuOption() {
        val isHideOverflowMenu = job?.isJobRequest == true && !requesterContactInfoAvailable()
        val isPendingBackgroundCheck = userRepository.user!!.isPendingBackgroundCheck
        _uiParams.value = _uiParams.value?.copy(
            isPendingBackgroundCheck = isPendingBackgroundCheck,
            isHideOverflowMenu = isHideOverflowMenu
        )
    }

    fun prepareListActionMenu(): List<ActionMenuModel> = prepareMenuListOptionsUseCase(job)

    fun getJobDetailsMenuActionType(): JobDetailsMenuActionType = getJobDetailsMenuActionType.invoke(job)

    /**
     * Disposing cancels every pending request, so no result callback runs after this.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * A return url from the arguments wins. Otherwise job requests go to the requests list, and
     * everything else, including no job, goes to the jobs list.
     */
    fun onBackPressed() {
        val deeplink = when {
            jobDetailsInitialQuery.returnUrl != null -> jobDetailsInitialQuery.returnUrl
            job?.isJobRequest == true -> "wonolointernal://jobrequests"
            else -> "wonolointernal://jobs"
        }
        _uiParams.value = _uiParams.value?.copy(
            deepLink = ConsumableValue(deeplink)
        )
    }

    /**
     * Returns null for a missing or empty description. Text over 260 characters is shown as its
     * first 257 plus '...', 260 in total, and marked expandable; 300 characters gives 257 + 3.
     * Exactly 260 characters are shown whole and not marked expandable.
     */
    private fun getJobDetailsWhatYouWillBeDoingUiParameters(value: JobModel?): JobDetailsWhatYouWillBeDoingUiParameters? =
        value?.descriptionTask?.takeIf { text -> text.isNotEmpty() }?.let { fullText: String ->
            var isTruncated: Boolean = false
            var shownText: String = if (fullText.length > 260) {
                isTruncated = true
                fullText.substring(0, 257) + "..."
            } else {
                fullText
            }
            JobDetailsWhatYouWillBeDoingUiParameters(
                description = fullText,
                truncatedDesc = shownText,
                isExpandable = isTruncated,
            )
        }

    fun sendJobWithdrawSegmentEvent() {
        jobDetailsAnalyticsUseCase.jobWithdrawClickSegmentEvent()
    }

    fun sendAccessControlClickSegmentEvent() {
        jobDetailsAnalyticsUseCase.accessControlSegmentEvent(job?.jobDetailsAccessControlModel?.accessCode)
    }

    fun sendMessageClickSegmentEvent() {
        jobDetailsAnalyticsUseCase.messageClickSegmentEvent(job?.id)
    }

    /**
     * Reading selectedMDJIds here also rewrites the job's selected day list.
     */
    fun sendJobAcceptanceSegmentEvent() {
        val job = this@JobDetailViewModel.job
        jobDetailsAnalyticsUseCase.jobAcceptedSegmentEvent(job, selectedMDJIds, jobDetailsInitialQuery)
    }

    fun sendAddToCalendarClickSegmentEvent() {
        jobDetailsAnalyticsUseCase.addToCalendarSegmentEvent(job?.id)
    }

    fun sendJobDetailsClickSegmentEvent() {
        jobDetailsAnalyticsUseCase.sendJobDetailsClickSegmentEvent(job, jobDetailsInitialQuery)
    }

    /**
     * True when either use case finds requester contact info on the job.
     */
    private fun requesterContactInfoAvailable(): Boolean =
        checkRequestorEmailUseCase(job) || checkRequestorPhoneNumberUseCase(job)

    /**
     * Saves the state of the view model.
     */
    fun saveInstance(): Map<String, Any?> = mapOf(
        "INSTANCE_QUERY" to jobDetailsInitialQuery,
        "INSTANCE_JOB" to job,
    )

    /**
     * Restore the state of the view model
     *
     * @param map A map that contains name-value pair for the previous view model state
     */
    fun restoreInstance(map: Map<String, Any?>) {
        // The query is cast with as, so a map without it throws. The job uses as? and becomes null
        // when it is missing or of another type. Assigning job refreshes uiParams.
        jobDetailsInitialQuery = map["INSTANCE_QUERY"] as JobDetailsInitialQuery
        job = map["INSTANCE_JOB"] as? JobModel
    }
}
