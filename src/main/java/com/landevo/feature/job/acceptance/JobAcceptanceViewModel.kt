/*
 * Runs a job-acceptance flow. `initialize` stores the model and analytics labels, then emits the
 * first step; each later UI callback asks a use case for the next navigation target and posts it
 * to `navigationEvent`. `uiState` holds one mutable object whose flags are changed in place and
 * then reassigned to the LiveData so observers hear about it. Activity results go through an
 * asynchronous Rx use case whose subscription lives in `compositeDisposable` until `onCleared`.
 * `initialize` must run before any method that reads `jobAcceptanceModel` or the analytics labels,
 * because those lateinit fields throw when read unset.
 */
package com.landevo.feature.job.acceptance

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.landevo.base.ProgressIndicatorState
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceStepsFragment
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceTimeConfirmationFragment
import com.landevo.feature.job.acceptance.model.JobAcceptanceUiState
import com.landevo.feature.job.acceptance.usecase.GetFirstJobAcceptanceStepUseCaseSync
import com.landevo.feature.job.acceptance.usecase.GetNextJobAcceptanceStepForActivityResultUseCaseAsync
import com.landevo.feature.job.acceptance.usecase.MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync
import com.landevo.feature.job.acceptance.usecase.MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync
import com.landevo.feature.job.acceptance.usecase.ResolveCurrentJobAcceptanceStepUseCaseSync
import com.landevo.feature.job.acceptance.usecase.ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.JobAcceptanceStepType
import com.landevo.models.JobRequirement
import com.landevo.network.model.responseError
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.KotlinUtils
import com.landevo.utils.LogUtils
import com.landevo.utils.toEnglishString
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class JobAcceptanceViewModel @Inject constructor(
    val getFirstJobAcceptanceStepUseCaseSync: GetFirstJobAcceptanceStepUseCaseSync,
    val resolveCurrentJobAcceptanceStepUseCaseSync: ResolveCurrentJobAcceptanceStepUseCaseSync,
    val validateRequirementsAndGetJobAcceptanceDialogUseCaseSync: ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync,
    val markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync: MarkStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync,
    val getNextJobAcceptanceStepForActivityResultUseCaseAsync: GetNextJobAcceptanceStepForActivityResultUseCaseAsync,
    val markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync: MarkRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync,
    val moshi: Moshi,
    private val segmentAnalytics: SegmentAnalytics,
    private val userRepository: UserRepository
) : ViewModel() {
    companion object {
        const val MODULAR_ONBOARD_REQUEST = 1
        const val BADGE_REQUEST_ID = 1234
        const val CUSTOMER_NAME = "CUSTOMER_NAME"

        const val JOB_ACCEPTANCE_STEPS_KEY = "JobAcceptanceStepsModel"
        const val JOB_REQUIREMENT_KEY = "JobRequirementKey"
        const val START_TIMES_LIST_KEY = "StartTimesList"
        const val FIFTY_MILE_DRIVING_KEY = "50_MILE_DRIVING_KEY"
        const val JOB_ACCEPTANCE_CONTINUATION = "JobAcceptanceContinuation"
        const val MODULAR_ONBOARD_SUCCESSFUL_KEY = "ModularOnboardSuccessful"
        const val REPARO_MAX_NUMBER_OF_JOBS_EARLY_STAGE = 3

        const val ANALYTICS_SOURCE_KEY = "AnalyticsSource"
        const val ANALYTICS_SORT_KEY = "AnalyticsSort"
    }

    /**
     * Holds the activity-result subscription so it can be disposed when the ViewModel is cleared.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var jobAcceptanceModel: JobAcceptanceModel
    private lateinit var analyticsSource: String
    private lateinit var analyticSort: String

    private val _navigationEvent = MutableLiveData<JobAcceptanceNavigation>()
    val navigationEvent: LiveData<JobAcceptanceNavigation>
        get() = _navigationEvent

    /**
     * Starts from a default JobAcceptanceUiState, and that same instance is then mutated in place
     * by the handlers below.
     */
    private val _uiState = MutableLiveData(JobAcceptanceUiState())
    val uiState: LiveData<JobAcceptanceUiState> get() = _uiState

    fun initialize(
        jobAcceptanceModel: JobAcceptanceModel,
        analyticsSource: String,
        analyticSort: String,
    ) {
        this.analyticSort = analyticSort
        this.analyticsSource = analyticsSource
        this.jobAcceptanceModel = jobAcceptanceModel

        // Runs last, because the first-step use case reads the model that was just assigned.
        this.beginJobAcceptanceStepFlow()
    }

    fun onBackPressed(backStackEntryCount: Int) {
        // With more than one back-stack entry there is an earlier step to pop. With one or zero
        // entries, back ends the whole flow: a count of 2 gives NavigateBackJobAcceptance, while 1
        // gives FinishJobAcceptance().
        if (backStackEntryCount > 1) {
            _navigationEvent.value = NavigateBackJobAcceptance
        } else {
            _navigationEvent.value = FinishJobAcceptance()
        }
    }

    fun onBackStackChange(currentFragment: Fragment?){
        // A null fragment changes nothing and emits nothing.
        currentFragment?.let {
            when (it) {
                is JobAcceptanceStepsFragment,
                is JobAcceptanceTimeConfirmationFragment -> {
                    // The steps list and the time confirmation screen show a close button instead
                    // of back navigation.
                    _uiState.value?.hasBackNavigation = false
                    _uiState.value?.hasCloseButton = true
                }
                else -> {
                    _uiState.value?.hasBackNavigation = true
                    _uiState.value?.hasCloseButton = false
                }
            }
            // The flags were changed on the existing object, so setting the same instance again is
            // what makes LiveData dispatch it; setValue notifies observers even when the value is
            // identical.
            _uiState.value = _uiState.value
        }
    }

    fun onCloseClicked() {
        _navigationEvent.value = FinishJobAcceptance()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Map<String, Any?>?) {
        // Loading is switched on before subscribing. doFinally switches it off after success,
        // after error, or on disposal.
        _uiState.value = _uiState.value?.also { currentState ->
            currentState.isLoading = true
        }

        compositeDisposable.add(
            getNextJobAcceptanceStepForActivityResultUseCaseAsync(jobAcceptanceModel, requestCode, resultCode, data)
                .doFinally {
                    _uiState.value = _uiState.value?.also { currentState ->
                        currentState.isLoading = false
                    }
                }
                .subscribe(
                    { nextStep ->
                        if (nextStep != NoNavigation) {
                            _navigationEvent.value = nextStep
                        }
                    },
                    { throwable ->
                        val responseError = throwable.responseError(moshi)
                        // An error that parses to neither a reason nor a message is dropped
                        // without any UI. Otherwise the error screen gets the parsed message,
                        // which can be null when only a reason was present.
                        if (responseError?.parsedReason.isNullOrBlank() && responseError?.parsedMessage.isNullOrBlank()) {
                            return@subscribe
                        }
                        _navigationEvent.value = NavigateToErrorMessage(
                            responseError?.parsedMessage
                        )
                    }
                )

        )
    }

    fun updateToolbar(currentFragment: Fragment?) {
        // Toolbar updates share the back-stack logic, so both entry points set the same flags.
        onBackStackChange(currentFragment)
    }

    private fun beginJobAcceptanceStepFlow() {
        _navigationEvent.value = getFirstJobAcceptanceStepUseCaseSync(jobAcceptanceModel)
    }

    fun resolveCurrentStep() {
        _navigationEvent.value = resolveCurrentJobAcceptanceStepUseCaseSync(jobAcceptanceModel)
    }

    fun onTimeConfirmed() {
        // The finish event, carrying true, is emitted before the analytics map is built and sent.
        _navigationEvent.value = FinishJobAcceptance(true)

        val multiDayJob = jobAcceptanceModel.isMultiDayJob == true
        val analyticsMap = hashMapOf<String, Any>(
            "name" to "yes_ill_be_there",
            "is_multi_day" to if (multiDayJob) "yes" else "no",
            "source" to analyticsSource,
            "sort" to analyticSort,
            "badge_id" to jobAcceptanceModel.requiredBadges.map { it.id }.sorted()
                .joinToString(),
            "requires_badge" to if (jobAcceptanceModel.requiredBadges.isEmpty()) "no" else "yes",
        )

        // For a multi-day job the first selected id is reported as job_request_id. If the
        // selection is empty, that key is left out and only a debug line is logged.
        if (jobAcceptanceModel.isMultiDayJob == true) {
            analyticsMap["multiday_job_request_id"] = jobAcceptanceModel.multiDayJobRequestId
            if (jobAcceptanceModel.selectedMultiDayJobIds.isNotEmpty()) {
                analyticsMap["job_request_id"] = jobAcceptanceModel.selectedMultiDayJobIds[0]
            } else {
                LogUtils.debug("", "Reached jobAcceptanceModel.selectedMultiDayJobIds with an empty list ${jobAcceptanceModel.jobRequestId}")
            }
        } else {
            analyticsMap["job_request_id"] = jobAcceptanceModel.jobRequestId
        }
        analyticsMap["days_until_start"] = jobAcceptanceModel.daysToFirstStart
        // The current date is formatted with pattern "EEE" and then lowercased using the default
        // locale.
        analyticsMap["day_of_week"] =
            KotlinUtils.getFormattedDate(Calendar.getInstance().time, "EEE").lowercase(Locale.getDefault())
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, analyticsMap)
    }

    fun onConfirmRequirements(requirementList: ArrayList<JobRequirement>) {
        // The use case checks the confirmed requirements against the model and returns the dialog
        // or screen to show next.
        _navigationEvent.value = validateRequirementsAndGetJobAcceptanceDialogUseCaseSync(requirementList, jobAcceptanceModel)
    }

    fun onCountyBackgroundCheckConfirmed() {
        // Marks the county background check step as done and moves on to whatever the use case
        // returns next.
        _navigationEvent.value = markStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(jobAcceptanceModel, JobAcceptanceStepType.COUNTY_BACKGROUND_CHECK)
    }

    override fun onCleared() {
        // Disposing cancels a pending activity-result call, so its callbacks no longer touch this
        // ViewModel's LiveData.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun onJobAcceptanceRequirementsBreathersBackPressed() {
        // Backing out of the requirements screen ends the whole flow rather than popping a single
        // step.
        _navigationEvent.value = FinishJobAcceptance()
    }

    fun onJobAcceptanceRequirementsBreathersContinuePressed() {
        _navigationEvent.value = markRequirementsStepAsDoneAndGetNextJobAcceptanceScreenUseCaseSync(jobAcceptanceModel)
    }

    fun getRemainingStepsCountInEnglish(): String {
        // Only the first character of the toEnglishString output is capitalized; the rest is kept
        // as it is.
        return StringUtils.capitalize(getRemainingStepsCount().toEnglishString())
    }

    fun getRemainingStepsCount(): Int {
        // Any step whose indicator is not COMPLETED counts as remaining. Five steps with two
        // completed give 3, and an empty step list gives 0.
        return (jobAcceptanceModel.jobAcceptanceSteps.count {
            it.indicatorStatus != ProgressIndicatorState.COMPLETED
        })
    }

    fun tryBadgeAgain() {
    }
}
