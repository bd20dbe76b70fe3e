package com.landevo.jobdetail

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.standin.MapsStandIn
import com.landevo.R
import com.landevo.activities.FragmentDisplayActivity
import com.landevo.api.APIEndpoint
import com.landevo.common.ResourceResolver
import com.landevo.common.ResourceResolver_Factory
import com.landevo.common.model.ConsumableValue
import com.landevo.feature.job.acceptance.JobAcceptanceActivity
import com.landevo.feature.job.acceptance.NavigateToJobAcceptanceBreathersForRequirements
import com.landevo.feature.job.acceptance.NavigateToMissingRequirements
import com.landevo.feature.job.acceptance.NavigateToModularOnboardFlow
import com.landevo.feature.job.acceptance.NavigateToRequirements
import com.landevo.feature.job.acceptance.NavigateToStepsScreenAsStackRoot
import com.landevo.feature.job.acceptance.NavigateToTimeConfirmation
import com.landevo.feature.job.acceptance.fragment.AcceptCountyBackgroundCheckBreatherScreen
import com.landevo.feature.job.acceptance.usecase.GetFirstJobAcceptanceStepUseCaseSync_Factory
import com.landevo.feature.job.acceptance.usecase.GetTimeConfirmationJobAcceptanceStepUseCaseSync_Factory
import com.landevo.feature.job.acceptance.usecase.GetUserMissingBadgesUseCaseSync_Factory
import com.landevo.feature.job.acceptance.usecase.ResolveCurrentJobAcceptanceStepUseCaseSync_Factory
import com.landevo.feature.job.acceptance.usecase.UpdateAcceptanceStepStateModelUseCaseSync_Factory
import com.landevo.feature.job.acceptance.usecase.ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync_Factory
import com.landevo.feature.job.acceptance.usecase.ValidateUserMeetsJobBadgeRequirementsUseCaseAsync_Factory
import com.landevo.feature.job.detail.AddSegmentJobIdToEventDataUseCase_Factory
import com.landevo.feature.job.detail.CheckRequestorEmailUseCase_Factory
import com.landevo.feature.job.detail.CheckRequestorPhoneNumberUseCase_Factory
import com.landevo.feature.job.detail.GetJobDetailLocationUiParamsUseCase_Factory
import com.landevo.feature.job.detail.GetJobDetailsMenuActionType_Factory
import com.landevo.feature.job.detail.GetSegmentRequiredBadgesStringUseCase_Factory
import com.landevo.feature.job.detail.GetSegmentSourceUseCase_Factory
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.feature.job.detail.JobDetailFragmentDirections
import com.landevo.feature.job.detail.JobDetailViewModel
import com.landevo.feature.job.detail.JobDetailViewModel_Factory
import com.landevo.feature.job.detail.JobDetailsAnalyticsUseCase_Factory
import com.landevo.feature.job.detail.PrepareMenuListOptionsUseCase_Factory
import com.landevo.feature.job.detail.dialog.JobDetailsAlertType
import com.landevo.feature.job.detail.model.JobDetailsUiParameters
import com.landevo.feature.main.NoNavMainActivity
import com.landevo.fragments.ReparoBreachEducationFragment
import com.landevo.managers.MoshiManager_Factory
import com.landevo.models.JobAcceptanceModel
import com.landevo.models.JobAcceptanceStepType
import com.landevo.models.JobModel
import com.landevo.models.JobRequirement
import com.landevo.models.ModularOnboardModel
import com.landevo.models.RequirementState
import com.landevo.network.AuthTokenInjectionAdapter
import com.landevo.network.InternalApi
import com.landevo.network.NetworkModule_GetMoshiFactory
import com.landevo.network.NetworkModule_ProvideAPIFactory
import com.landevo.network.NetworkModule_ProvideAuthInterceptorFactory
import com.landevo.network.NetworkModule_ProvideBaseUrlInterceptorFactory
import com.landevo.network.NetworkModule_ProvideErrorInterceptorFactory
import com.landevo.network.NetworkModule_ProvideHeadersInterceptorFactory
import com.landevo.network.NetworkModule_ProvideLoggingInterceptorFactory
import com.landevo.network.NetworkModule_ProvideOkHttpClientFactory
import com.landevo.network.NetworkModule_ProvideRetrofitFactory
import com.landevo.payment.type
import com.landevo.reporting.SegmentAnalytics_Factory
import com.landevo.repository.BaseSignedInRepository
import com.landevo.repository.GlobalConfigRepository_Factory
import com.landevo.repository.UserRepository
import com.landevo.repository.UserRepository_Factory
import com.landevo.start.AppLauncher
import com.landevo.start.clickShown
import com.landevo.start.composeTexts
import com.landevo.start.deliverResults
import com.landevo.start.openMyJob
import com.landevo.start.runUntilShown
import com.landevo.start.startAsWorker
import com.landevo.start.tapComposeRow
import com.landevo.start.tapText
import com.landevo.utils.GeofenceManager
import com.landevo.utils.LogUtils
import com.landevo.utils.PermissionManager
import com.landevo.utils.PermissionManager_Factory
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job detail and acceptance against the backend stand-in. From the launcher: opening a job from the
 * find-work list, accepting it through its steps, withdrawing, pay and punch window. Through the
 * view model (built as its generated factory builds it): the photo rule, backend refusals, and the
 * acceptance steps' branches (onboarding flow, requirements).
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailTest {

    private lateinit var backend: BackendServer
    private lateinit var context: Context
    private lateinit var moshi: Moshi
    private lateinit var api: InternalApi
    private lateinit var userRepository: UserRepository
    private lateinit var resources: ResourceResolver
    private lateinit var permissions: PermissionManager
    private val throttle = TestScheduler()
    private lateinit var launcher: AppLauncher

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        backend = BackendServer.start()
        context = ApplicationProvider.getApplicationContext()
        launcher = AppLauncher(backend)

        val lazyRepository = dagger.Lazy { userRepository }
        moshi = NetworkModule_GetMoshiFactory.getMoshi(AuthTokenInjectionAdapter(lazyRepository))
        val globalConfig = GlobalConfigRepository_Factory.newInstance(context, moshi).apply {
            apiEndpoint = APIEndpoint.kAPIEndPointTypeCustom
            serviceRootEndPoint = backend.rootUrl()
        }
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            NetworkModule_ProvideBaseUrlInterceptorFactory.provideBaseUrlInterceptor(globalConfig),
            NetworkModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor(),
            NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(),
            NetworkModule_ProvideErrorInterceptorFactory.provideErrorInterceptor(moshi, context),
            NetworkModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(lazyRepository)
        )
        api = NetworkModule_ProvideAPIFactory.provideAPI(NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, moshi))
        userRepository = UserRepository_Factory.newInstance(context, api, moshi, LogUtils(), BaseSignedInRepository(context, moshi))
        resources = ResourceResolver_Factory.newInstance(context)
        permissions = PermissionManager_Factory.newInstance(context, userRepository)
    }

    @After
    fun tearDown() {
        if (::launcher.isInitialized) launcher.finish()
        backend.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** Starts the app from its launcher, whose calls run on their own threads as on a device. */
    private fun startAsWorker() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        launcher.startAsWorker(backend)
    }

    /** From the steps screen, goes through the breach policies' three pages and the closing page back to the steps. */
    private fun passBreachPolicies() {
        launcher.click(R.id.continueButton)
        launcher.runUntil(FragmentDisplayActivity::class.java, 3)
        repeat(3) {
            launcher.clickShown(R.id.btnReparo)
            launcher.run(1)
        }
        launcher.clickShown(R.id.btnJobContinue)
        launcher.deliverResults()
        launcher.run(1)
    }

    private fun signIn(email: String) {
        userRepository.setUser(api.getUserWithToken(backend.tokenFor(email)).blockingGet())
        userRepository.commitChanges()
    }

    /** Built as DaggerDroidApp_HiltComponents_SingletonC builds it, with a test clock for the tap throttle. */
    private fun viewModel(): JobDetailViewModel {
        val segment = SegmentAnalytics_Factory.newInstance(context)
        val source = GetSegmentSourceUseCase_Factory.newInstance()
        val email = CheckRequestorEmailUseCase_Factory.newInstance()
        val phone = CheckRequestorPhoneNumberUseCase_Factory.newInstance()
        val menu = PrepareMenuListOptionsUseCase_Factory.newInstance(resources, userRepository, email, phone)
        return JobDetailViewModel_Factory.newInstance(
            userRepository, resources, permissions, api, GeofenceManager(context),
            JobDetailsAnalyticsUseCase_Factory.newInstance(
                segment, AddSegmentJobIdToEventDataUseCase_Factory.newInstance(), source,
                GetSegmentRequiredBadgesStringUseCase_Factory.newInstance()
            ),
            source, MoshiManager_Factory.newInstance(moshi), moshi, throttle, menu,
            GetJobDetailsMenuActionType_Factory.newInstance(menu, resources),
            GetJobDetailLocationUiParamsUseCase_Factory.newInstance(userRepository, resources, permissions),
            email, phone
        )
    }

    /** Opens the screen as the fragment does (arguments, then resume) and follows its state. */
    private fun open(viewModel: JobDetailViewModel, vararg args: Pair<String, Any>): () -> JobDetailsUiParameters {
        val noBack = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {}
        }
        viewModel.processArguments(JobDetailFragmentArgs.fromBundle(bundleOf(*args)), false, noBack)
        var last: JobDetailsUiParameters? = null
        viewModel.uiParams.observeForever(Observer { last = it })
        viewModel.onResume()
        return {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            last!!
        }
    }

    private fun tap(viewModel: JobDetailViewModel) {
        viewModel.doAction(true)
        throttle.advanceTimeBy(301, TimeUnit.MILLISECONDS)
    }

    private fun <T> ConsumableValue<T>.take(): T? {
        var value: T? = null
        consume { value = it }
        return value
    }

    // ---- from the launcher ----

    @Test
    fun findWorkRowOpensTheJobWithEmployerPayTasksAndLocation() {
        startAsWorker()
        assertTrue(launcher.runUntilShown("Bayside Logistics"))
        tapComposeRow(launcher.current.window.decorView, "Bayside Logistics")
        assertTrue(launcher.runUntilShown("Picking, packing, labelling."))

        assertTrue(launcher.current is NoNavMainActivity)
        val shown = launcher.texts() + composeTexts(launcher.current.window.decorView)
        assertEquals(emptyList<String>(), listOf("Bayside Logistics", "Closed-toe shoes", "Bayside Warehouse", "\$20").filter { it !in shown })
        assertTrue(shown.any { it.startsWith("200 Brannan St") } && shown.any { it.endsWith("\$160.00") })
        assertTrue(launcher.current.findViewById<View>(R.id.button_next_step).let { it.isShown && it.width > 0 })
    }

    @Test
    fun acceptGoesThroughRequirementsBreachPoliciesAndTimeToTheThankYouScreen() {
        startAsWorker()
        assertTrue(launcher.runUntilShown("Bayside Logistics"))
        tapComposeRow(launcher.current.window.decorView, "Bayside Logistics")
        assertTrue(launcher.runUntilShown("Picking, packing, labelling."))
        launcher.click(R.id.button_next_step)
        launcher.runUntil(JobAcceptanceActivity::class.java, 3)
        assertTrue(launcher.texts().containsAll(listOf("Review requirements", "Review our breach policies")))

        // Requirements: the one requirement is confirmed, then a breather names the business.
        launcher.click(R.id.continueButton)
        launcher.run(1)
        assertTrue("Closed-toe shoes" in launcher.texts())
        launcher.click(R.id.cbYes)
        launcher.click(R.id.btnJobRequirementConfirm)
        launcher.run(1)
        assertTrue(launcher.texts().any { "Bayside Logistics" in it })
        launcher.tapText(context.getString(R.string.job_continue))
        launcher.run(1)

        // Breach policies: three pages and the closing page hand back to the steps.
        passBreachPolicies()

        // The time is confirmed, and the job is the worker's.
        assertTrue(launcher.texts().any { it.endsWith("for Bayside Logistics.") })
        assertTrue(backend.table("jobs").none { it["job_request_id"] == 1001L })
        launcher.clickShown(R.id.btnTimeConfirmation)
        launcher.run(2)
        launcher.deliverResults()
        assertTrue(launcher.runUntilShown("Congratulations on accepting your job at Bayside Logistics!"))
        val job = backend.table("jobs").single { it["job_request_id"] == 1001L }
        assertEquals(listOf(101L, "filled"), listOf(job["worker_id"], job["state"]))

        // Touching 'Add job to calendar' asks before the calendar opens.
        launcher.touchText(context.getString(R.string.add_job_to_calendar))
        assertTrue(launcher.texts().contains(context.getString(R.string.add_to_calendar_popup_title)))

        // With calendar access, confirming opens a new event as long as the seed's job (no breaks).
        shadowOf(context as Application).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        launcher.tapText(context.getString(R.string.button_yes))
        val event = shadowOf(context as Application).nextStartedActivity
        val minutes = backend.table("job_requests").single { it["id"] == 1001L }["duration"] as Number
        assertEquals(minutes.toLong() * 60_000, event.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) -
            event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    @Test
    fun countyCheckNoticeComesBackWhenTheStepsScreenIsRecreated() {
        // A job with no requirements that needs a county check: after the breach policies comes the county step.
        backend.table("job_requests").single { it["id"] == 1001L }.putAll(mapOf("requirements" to emptyList<String>(), "require_county_bgc" to true))
        startAsWorker()
        assertTrue(launcher.runUntilShown("Bayside Logistics"))
        tapComposeRow(launcher.current.window.decorView, "Bayside Logistics")
        assertTrue(launcher.runUntilShown("Picking, packing, labelling."))
        launcher.click(R.id.button_next_step)
        val steps = launcher.runUntil(JobAcceptanceActivity::class.java, 3)
        passBreachPolicies()
        launcher.clickShown(R.id.continueButton)
        launcher.run(1)
        launcher.clickShown(R.id.btnContinue)
        assertTrue(launcher.texts().contains(context.getString(R.string.background_check_county_breather_title)))

        // Turned, the steps screen comes back with the notice still on it.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(steps, it) }
        steps.finish()
        val again = Robolectric.buildActivity(JobAcceptanceActivity::class.java, steps.intent).setup(state).get()
        launcher.opened += again
        launcher.run(1)
        assertTrue(again.supportFragmentManager.findFragmentByTag("AcceptCountyBackgroundCheckBreatherScreen") is AcceptCountyBackgroundCheckBreatherScreen)
    }

    @Test
    fun addressAskedForOnAcceptIsSavedWithItsCity() {
        startAsWorker()
        assertTrue(launcher.runUntilShown("Bayside Logistics"))
        tapComposeRow(launcher.current.window.decorView, "Bayside Logistics")
        assertTrue(launcher.runUntilShown("Picking, packing, labelling."))
        // The form the job detail opens when the backend refuses an accept for a missing address.
        val host = (launcher.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(JobDetailFragmentDirections.actionJobDetailFragmentToEvidentUpdateAccInfoFragment())
        launcher.run(1)
        launcher.type(R.id.input_bg_check_address_1, "500 Grand Ave")
        launcher.type(R.id.input_bg_check_city, "Oakland")
        launcher.type(R.id.input_bg_check_state, "California")
        launcher.type(R.id.input_bg_check_zip_code, "94610")
        launcher.click(R.id.evident_activity_parent_view)
        launcher.click(R.id.top_btn)
        launcher.run(2)

        val alex = backend.table("users").single { it["email"] == "alex@example.com" }
        assertEquals(listOf("500 Grand Ave", "Oakland", "CA", "94610"), listOf(alex["address"], alex["city"], alex["address_state"], alex["zip"]))
    }

    @Test
    fun withdrawFromAConfirmedJobAsksFirstThenWithdrawsIt() {
        startAsWorker()
        launcher.openMyJob("Moscone Events", "Help guests at a trade show.")

        // The worker is warned about breaches first; nothing is withdrawn until they confirm.
        launcher.tapText(context.getString(R.string.button_withdraw))
        launcher.run(1)
        assertTrue(launcher.texts().any { it.contains("may count as breach of contract") })
        assertEquals("filled", backend.table("jobs").single { it["id"] == 5001L }["state"])
        launcher.clickShown(R.id.btn_withdraw)
        launcher.run(1)
        launcher.tapText(context.getString(R.string.withdraw))
        launcher.run(2)
        assertEquals("withdrawn", backend.table("jobs").single { it["id"] == 5001L }["state"])
    }

    @Test
    fun confirmedJobShowsItsPayWhenItsPunchWindowOpensAndTheRouteToIt() {
        // The device knows where the worker is.
        val worker = LatLng(37.7936, -122.3965)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER,
            Location(LocationManager.PASSIVE_PROVIDER).apply { latitude = worker.latitude; longitude = worker.longitude })
        startAsWorker()
        launcher.openMyJob("Moscone Events", "Help guests at a trade show.")

        // The window opens the job request's punch-window minutes before its start.
        val start = java.time.Instant.parse(backend.table("job_requests").single { it["id"] == 1002L }["start_time_utc_iso"] as String)
        val opens = java.text.SimpleDateFormat("h:mm a", java.util.Locale.US).format(java.util.Date.from(start.minusSeconds(15 * 60)))
        val shown = launcher.texts()
        assertTrue(shown.any { it.startsWith("You can clock in from") && it.contains(opens) })
        assertTrue(shown.any { it.endsWith("\$22.00/hr") })

        // The map draws the route from the worker to the job site and fits both in view.
        val site = LatLng(37.784, -122.401)
        val map = MapsStandIn.lastMap()
        assertEquals(listOf(listOf(worker, site)), map.polylinePoints)
        assertTrue(listOf(worker, site).all(map.visibleBounds::contains))
    }

    @Test
    fun paidJobsPayStatusOpensItsPayment() {
        // The seed's payment 7001 paid the completed job 5002.
        backend.table("jobs").single { it["id"] == 5002L }["payment_id"] = 7001
        startAsWorker()
        launcher.openMyJob("Bayside Logistics", "COMPLETED JOB")

        launcher.click(R.id.job_detail_pay_status)
        assertTrue(launcher.runUntilShown("Job ID: 5002"))
        assertTrue("Bayside Logistics" in launcher.texts())
    }

    // ---- rules and errors, through the view model ----

    @Test
    fun acceptWithoutAPhotoAsksForOne() {
        signIn("alex@example.com")
        val viewModel = viewModel()
        val state = open(viewModel, "jobRequestId" to 1001L)

        tap(viewModel)
        val photoAlert = state().alert.take()!!
        assertEquals(resources.getString(R.string.dialog_photo_required_title), photoAlert.title)
        assertTrue(backend.table("jobs").none { it["job_request_id"] == 1001L })
    }

    @Test
    fun backendRefusalIsShownWithItsMessage() {
        signIn("sam@example.com")
        val viewModel = viewModel()
        val state = open(viewModel, "jobRequestId" to 1001L)
        userRepository.user!!.avatarFull = "https://example.com/sam.png"

        tap(viewModel)
        val alert = state().alert.take()!!
        assertEquals(JobDetailsAlertType.GENERIC, alert.type)
        assertEquals("Finish signing up to accept jobs.", alert.message)
    }

    @Test
    fun withdrawingAWithdrawnJobIsRefusedWithTheBackendsMessage() {
        signIn("alex@example.com")
        backend.table("jobs").single { it["id"] == 5001L }["state"] = "withdrawn"
        val viewModel = viewModel()
        val state = open(viewModel, "jobId" to 5001L)
        assertEquals(5001L, state().job!!.id)

        viewModel.onWithdrawClicked()
        state().alert.take()!!.positiveListener!!.invoke(DialogInterfaceStub, 0)
        val refused = state().alert.take()!!
        assertEquals(JobDetailsAlertType.API_ERROR, refused.type)
        assertEquals("A withdrawn job can't withdraw.", refused.message)
    }

    @Test
    fun acceptanceStepsRunOnboardingThenTimeConfirmation() {
        signIn("alex@example.com")
        val job = jobRequest(1003)
        val flows = onboardingFlows(job)
        val model = acceptanceModel(job, flows)

        assertTrue(firstStep(model) is NavigateToStepsScreenAsStackRoot)
        val onboarding = resolve(model) as NavigateToModularOnboardFlow
        assertEquals(flows.first().flowId, (onboarding.args["NextStep"] as ModularOnboardModel).flowId)

        flows.first().validationStatus = "done"
        UpdateAcceptanceStepStateModelUseCaseSync_Factory.newInstance()(model, JobAcceptanceStepType.MODULAR_ONBOARDING, flows)
        val time = resolve(model) as NavigateToTimeConfirmation
        assertEquals("Bayside Logistics", time.args["CUSTOMER_NAME"])
    }

    /** The onboarding flows that the badge-requirements check finds missing for this job. */
    private fun onboardingFlows(job: JobModel) = ValidateUserMeetsJobBadgeRequirementsUseCaseAsync_Factory.newInstance(
        api, GetUserMissingBadgesUseCaseSync_Factory.newInstance(userRepository)
    )(job).blockingGet().modularOnboardingData!!

    @Test
    fun anUnfinishedOnboardingFlowIsNotSkippedWhenTheLastOneIsDone() {
        signIn("alex@example.com")
        val job = jobRequest(1003)
        val first = onboardingFlows(job).first()
        val model = acceptanceModel(job, listOf(first, first.copy(flowId = first.flowId + 1, validationStatus = "done")))

        assertTrue(firstStep(model) is NavigateToStepsScreenAsStackRoot)
        val onboarding = resolve(model) as NavigateToModularOnboardFlow
        assertEquals(first.flowId, (onboarding.args["NextStep"] as ModularOnboardModel).flowId)
    }

    @Test
    fun requirementsMustAllBeConfirmed() {
        signIn("alex@example.com")
        val job = jobRequest(1001)
        val model = acceptanceModel(job, emptyList())
        val requirements = resolve(model) as NavigateToRequirements
        @Suppress("UNCHECKED_CAST")
        val list = ArrayList(requirements.args["JobRequirementKey"] as List<JobRequirement>)
        assertEquals("Closed-toe shoes", list.single().content)
        val check = ValidateRequirementsAndGetJobAcceptanceDialogUseCaseSync_Factory.newInstance()

        list.single().state = RequirementState.UNSELECTED.getValue()
        assertTrue(check(list, model) is NavigateToMissingRequirements)

        list.single().state = RequirementState.SELECTED.getValue()
        val breathers = check(list, model) as NavigateToJobAcceptanceBreathersForRequirements
        assertEquals("Bayside Logistics", breathers.args["CustomerNameType"])
        assertEquals(1001L, breathers.args["JobRequestId"])
    }

    private fun jobRequest(id: Long): JobModel =
        api.getJobRequest(id).blockingGet().jobRequest!!.apply { isJobRequest = true }

    private fun acceptanceModel(job: JobModel, flows: List<ModularOnboardModel>): JobAcceptanceModel =
        JobAcceptanceModel.FACTORY.createFromJobDetails(
            job, flows, emptyList(),
            ReparoBreachEducationFragment.ReparoBreachEducationType.DEFAULT.type,
            userRepository, permissions
        ).also { assertNotNull(it) }

    private fun firstStep(model: JobAcceptanceModel) = GetFirstJobAcceptanceStepUseCaseSync_Factory.newInstance(
        UpdateAcceptanceStepStateModelUseCaseSync_Factory.newInstance(),
        GetTimeConfirmationJobAcceptanceStepUseCaseSync_Factory.newInstance()
    )(model)

    private fun resolve(model: JobAcceptanceModel) = ResolveCurrentJobAcceptanceStepUseCaseSync_Factory.newInstance(
        GetTimeConfirmationJobAcceptanceStepUseCaseSync_Factory.newInstance(),
        SegmentAnalytics_Factory.newInstance(context)
    )(firstStepDone(model))

    /** The steps screen marks the indicators before resolving, as GetFirstJobAcceptanceStepUseCaseSync does. */
    private fun firstStepDone(model: JobAcceptanceModel): JobAcceptanceModel {
        UpdateAcceptanceStepStateModelUseCaseSync_Factory.newInstance()(model)
        return model
    }

    private object DialogInterfaceStub : DialogInterface {
        override fun cancel() {}
        override fun dismiss() {}
    }
}
