package com.landevo.myjobs

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.SuggestedJobActivity
import com.landevo.api.APIEndpoint
import com.landevo.base.DroidApp
import com.landevo.common.ResourceResolver
import com.landevo.common.ResourceResolver_Factory
import com.landevo.common.ui.InfiniteListDefaultLoadingIndicator
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.feature.job.my.filter.MyFilteredJobsViewModel_Factory
import com.landevo.feature.job.my.model.MyJobModel
import com.landevo.feature.job.rating.model.RateJobRequest
import com.landevo.feature.job.suggested.SuggestedJobsViewModel_Factory
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.clickShown
import com.landevo.start.composeTexts
import com.landevo.start.dialogView
import com.landevo.start.openMyJob
import com.landevo.start.openMyJobsTab
import com.landevo.start.runUntilShown
import com.landevo.start.startAsWorker
import com.landevo.start.tapComposeRow
import com.landevo.start.tapText
import com.landevo.models.UserModel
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
import com.landevo.network.model.responseError
import com.landevo.receiver.JobLocationReceiver
import com.landevo.repository.BaseSignedInRepository
import com.landevo.repository.GlobalConfigRepository_Factory
import com.landevo.repository.UserRepository
import com.landevo.repository.UserRepository_Factory
import com.landevo.start.AppLauncher
import com.landevo.utils.LogUtils
import com.landevo.utils.Utils
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The my-jobs jobs against the backend stand-in, as the seed's worker 101 (one filled job 5001, one
 * completed job 5002). From the launcher: my jobs by state, the job chat, the timestamp review and
 * rating a finished job. Through view models built as their generated factories build them (under
 * a plain Application): the filtered list's paging and suggested jobs.
 */
@RunWith(RobolectricTestRunner::class)
class MyJobsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendServer
    private lateinit var userRepository: UserRepository
    private lateinit var moshi: Moshi
    private lateinit var api: InternalApi
    private lateinit var resources: ResourceResolver
    private val launched = mutableListOf<JobDetailFragmentArgs>()
    private lateinit var app: AppLauncher

    private val launcher = object : ActivityResultLauncher<JobDetailFragmentArgs>() {
        override fun launch(input: JobDetailFragmentArgs, options: ActivityOptionsCompat?) {
            launched.add(input)
        }

        override fun unregister() {}
        override val contract: ActivityResultContract<JobDetailFragmentArgs, *>
            get() = throw UnsupportedOperationException()
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        backend = BackendServer.start()
        app = AppLauncher(backend)
        // As DroidApp.onCreate does: the app context the network check reads.
        DroidApp::class.java.getDeclaredField("mContext").apply { isAccessible = true }.set(null, WeakReference(context))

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
        userRepository.user = UserModel(id = 101, token = backend.tokenFor("alex@example.com"))
        resources = ResourceResolver_Factory.newInstance(context)
    }

    @After
    fun tearDown() {
        app.finish()
        runCatching { backend.shutdown() }
        RxJavaPlugins.reset()
    }

    /** Starts the app from its launcher, whose calls run on their own threads as on a device. */
    private fun startAsWorker() {
        RxJavaPlugins.reset()
        app.startAsWorker(backend)
    }

    private fun shown() = app.texts() + composeTexts(app.current.window.decorView)

    /** Runs the main looper, where answers from the backend are delivered, until [done]. */
    private fun settle(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun rows(list: List<Any>?) = list!!.map {
        when (it) {
            is MyJobModel -> it.jobModel.id
            is InfiniteListDefaultLoadingIndicator -> "more"
            else -> it
        }
    }

    // ---- my jobs by state ----

    @Test
    fun myJobsTabListsTheJobsUnderTheirStatesAndARowOpensTheJob() {
        startAsWorker()
        assertTrue(app.openMyJobsTab("Bayside Logistics"))

        // Confirmed jobs come before completed ones, each under its own header; only the finished
        // job shows a payment status.
        val rows = composeTexts(app.current.window.decorView)
        val order = listOf(context.getString(R.string.accepted), "Moscone Events", context.getString(R.string.completed),
            "Bayside Logistics", context.getString(R.string.job_cell_pending))
        assertEquals(order, rows.filter { it in order })
        assertEquals(1, rows.count { it == context.getString(R.string.job_cell_pending) })

        tapComposeRow(app.current.window.decorView, "Moscone Events")
        assertTrue(app.runUntilShown("Help guests at a trade show."))
        assertTrue("UPCOMING JOB" in app.texts())
    }

    @Test
    @Config(application = Application::class)
    fun filteredListPagesUntilAShortPageAndKeepsItsJobsOnError() {
        val viewModel = MyFilteredJobsViewModel_Factory.newInstance(resources)
        val offsets = mutableListOf<Int>()
        var answered = 0
        // Loads pages of one job, as FilterJobFragment loads pages of ten.
        viewModel.init("filled,completed", launcher) { offset ->
            offsets += offset
            api.getUserJobs("filled,completed", "job_requests.start_time ASC", offset, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { page -> answered++; viewModel.onDataLoaded(page.jobs, offset, page.jobs.size == 1) },
                    { answered++; viewModel.onDataError() })
        }
        fun loaded(count: Int) = settle { answered == count }
        loaded(1)
        assertEquals(listOf(5002L, "more"), rows(viewModel.jobsList.value))

        viewModel.loadMore()
        loaded(2)
        assertEquals(listOf(5002L, 5001L, "more"), rows(viewModel.jobsList.value))

        // An empty page ends paging; a further loadMore asks for nothing.
        viewModel.loadMore()
        loaded(3)
        viewModel.loadMore()
        assertEquals(listOf(0, 1, 2), offsets)
        assertEquals(listOf(5002L, 5001L), rows(viewModel.jobsList.value))

        // A refresh starts again from the first page; a failed page keeps the jobs, drops the
        // loading row and stops the spinner.
        viewModel.refresh()
        loaded(4)
        assertEquals(listOf(5002L, "more"), rows(viewModel.jobsList.value))
        backend.shutdown()
        viewModel.loadMore()
        loaded(5)
        assertEquals(listOf(5002L), rows(viewModel.jobsList.value))
        assertFalse(viewModel.isRefreshing.value!!)

        viewModel.onJobClicked(viewModel.jobsList.value!!.filterIsInstance<MyJobModel>().first().jobModel)
        assertEquals("wonolointernal://jobs/filter/filled,completed", launched.single().returnUrl)
    }

    // ---- suggested jobs ----

    @Test
    @Config(application = Application::class)
    fun suggestedJobsOpenAsJobRequestsAndRefreshThroughTheScreen() {
        val viewModel = SuggestedJobsViewModel_Factory.newInstance(resources, userRepository)
        var reloads = 0
        viewModel.init(launcher) { reloads++ }
        val jobs = api.getUserSummaryJobs().blockingGet().jobs

        viewModel.onDataLoaded(jobs)
        assertEquals(listOf(5002L, 5001L), rows(viewModel.jobsList.value))
        assertFalse(viewModel.isRefreshing.value!!)

        viewModel.refresh()
        assertEquals(1, reloads)
        assertTrue(viewModel.isRefreshing.value!!)
        viewModel.onDataError()
        assertFalse(viewModel.isRefreshing.value!!)

        val job = viewModel.jobsList.value!!.filterIsInstance<MyJobModel>().first().jobModel
        viewModel.onJobClicked(job)
        assertTrue(job.isJobRequest)
        assertEquals(Utils.DETAIL_FROM_SUGGESTED_JOB, launched.single().startFrom)
    }

    @Test
    fun feedsSuggestedJobsCardListsTheSuggestedJobsAndARowOpensOne() {
        // A worker whose feed holds a suggested-jobs card.
        backend.table("users").first { it["email"] == "alex@example.com" }["enable_smart_cards"] = true
        backend.table("smart_cards").add(mutableMapOf("id" to 1, "card_type" to "suggested_job_request", "object_type" to "job_request", "object_id" to 1001))
        startAsWorker()
        assertTrue(app.runUntilShown(context.getString(R.string.view_jobs)))
        app.tapText(context.getString(R.string.view_jobs))
        app.runUntil(SuggestedJobActivity::class.java, 3)
        assertTrue(app.runUntilShown("LA Stock Co"))

        // The worker's open suggestions, by start time; a row opens it as a job to accept.
        val employers = listOf("Bayside Logistics", "LA Stock Co", "Moscone Events")
        assertEquals(listOf("Bayside Logistics", "Bayside Logistics", "LA Stock Co"),
            composeTexts(app.current.window.decorView).filter { it in employers })
        tapComposeRow(app.current.window.decorView, "LA Stock Co")
        assertTrue(app.runUntilShown(context.getString(R.string.button_accept)))
        assertTrue(app.runUntilShown("LA Stock Co"))
    }

    // ---- clock-in/out timestamps ----

    @Test
    fun finishedJobsTimestampsShowTheAdjustedClockInAndTheBreakNotTaken() {
        // The backend corrected the clock-in and recorded a break that was not taken.
        backend.table("jobs").first { it["id"] == 5002L }.apply {
            put("original_clock_in_at_utc_iso", "2020-01-01T08:00:00Z")
            put("breaks", listOf(mapOf("state" to "not_taken", "scheduled_duration" to 30, "actual_duration" to 0, "is_paid" to false)))
        }
        startAsWorker()
        app.openMyJob("Bayside Logistics", "COMPLETED JOB")

        app.click(R.id.new_job_detail_timestamp_view_post_accept)
        assertTrue(app.runUntilShown(context.getString(R.string.review_timestamp_started)))
        val rows = shown()
        assertTrue(rows.toString(), rows.containsAll(listOf(R.string.review_timestamp_completed, R.string.review_timestamp_break_not_taken).map(context::getString)))
        assertTrue(rows.any { "2020" in it || "Jan 1" in it || "8:00" in it })
        // The hours worked: the job's 8 hours.
        assertTrue(rows.toString(), rows.contains("8 hr 0 min"))
        assertTrue(app.current.findViewById<View>(R.id.tvReviewTimeStampDisclaimer).isShown)
    }

    // ---- rating a finished job ----

    @Test
    fun ratingAFinishedJobSendsItsStarsTagAndComment() {
        startAsWorker()
        app.openMyJob("Bayside Logistics", "COMPLETED JOB")

        // Four stars on the job's rate bar open the rating sheet with the tags for four stars.
        app.current.findViewById<RatingBar>(R.id.rbJobRatingBottomSheetRateBar).rating = 4f
        assertTrue(app.runUntilShown("Clear instructions"))
        app.tapText("Friendly")
        app.dialogView<EditText>(R.id.etJobRatingBottomSheetFeedback).setText("Great crew")
        app.clickShown(R.id.btnJobRatingBottomSheetSubmit)
        app.run(2)

        val rated = backend.table("jobs").first { it["id"] == 5002L }
        assertEquals(4, (rated["rating_by_worker"] as Number).toInt())
        assertEquals(listOf("Friendly"), rated["rating_tags"])
        assertEquals("Great crew", rated["rating_comments"])
    }

    @Test
    fun aRatingSheetClosedBeforeItsTagsArriveIsLeftAlone() {
        startAsWorker()
        app.openMyJob("Bayside Logistics", "COMPLETED JOB")

        // The backend answers the tags only after the sheet is closed.
        val sheet: ViewGroup
        synchronized(backend) {
            app.current.findViewById<RatingBar>(R.id.rbJobRatingBottomSheetRateBar).rating = 4f
            shadowOf(Looper.getMainLooper()).idle()
            sheet = app.dialogView(R.id.clJobRatingContainerLayout)
            app.clickShown(R.id.ivJobRatingBottomSheetClose)
        }
        val shownWhenClosed = sheet.childCount
        app.run(2)

        assertEquals(shownWhenClosed, sheet.childCount)
    }

    @Test
    fun aClosedRatingSheetStopsWatchingTheAfterRatingPrompts() {
        startAsWorker()
        app.openMyJob("Bayside Logistics", "COMPLETED JOB")
        app.current.findViewById<RatingBar>(R.id.rbJobRatingBottomSheetRateBar).rating = 4f
        assertTrue(app.runUntilShown("Clear instructions"))

        app.clickShown(R.id.ivJobRatingBottomSheetClose)
        app.run(1)

        val prompts = app.opened.filterIsInstance<NavBarMainActivity>().first().starPowerRepository
        assertFalse(prompts.doShowReferralDialog.hasObservers())
    }

    @Test
    fun tappingSubmitTwiceSendsOneRating() {
        startAsWorker()
        app.openMyJob("Bayside Logistics", "COMPLETED JOB")
        app.current.findViewById<RatingBar>(R.id.rbJobRatingBottomSheetRateBar).rating = 4f
        assertTrue(app.runUntilShown("Clear instructions"))

        // The second tap comes before the backend answers the first.
        synchronized(backend) {
            app.touch(app.dialogView(R.id.btnJobRatingBottomSheetSubmit))
            app.touch(app.dialogView(R.id.btnJobRatingBottomSheetSubmit))
        }
        Thread.sleep(500)

        assertEquals(1, backend.received().count { it.method == "POST" && it.path!!.contains("/ratings") })
        app.run(2)
    }

    @Test
    fun onlyAFinishedJobCanBeRated() {
        val tags = api.getJobRatingTags(5002).blockingGet()
        assertTrue(runCatching { tags.getTags(0) }.isFailure)
        // The confirmed job is not finished: the backend refuses and says why.
        val error = runCatching { api.rateJob(5001, RateJobRequest("5", "", emptyList())).blockingAwait() }.exceptionOrNull()!!
        assertEquals("Only finished jobs can be rated.", responseError(error, moshi)!!.parsedMessage)
    }

    // ---- job chat ----

    @Test
    fun chatShowsTheJobsMessagesAndSendsOneToTheRequestor() {
        startAsWorker()
        app.openMyJob("Moscone Events", "Help guests at a trade show.")

        app.clickShown(R.id.action_chat)
        assertTrue(app.runUntilShown("Please check in at the north entrance."))
        app.current.findViewById<EditText>(R.id.chatInput).setText("On my way")
        app.clickShown(R.id.sendButton)
        assertTrue(app.runUntilShown("On my way"))

        val sent = backend.table("messages").last()
        assertEquals(listOf(5001L, 101L, 302L, "On my way"), listOf(sent["job_id"], sent["sender_id"], sent["receiver_id"], sent["body"]))
    }

    // ---- location check-in ----

    @Test
    fun arrivingAtTheJobSiteReportsTheWorkersLocationForTheJob() {
        // A worker who tracks their work (wonolo mode), standing at the confirmed job's site.
        backend.table("users").first { it["email"] == "alex@example.com" }["wonolo_mode"] = true
        val locations = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)) {
            shadowOf(locations).setProviderEnabled(provider, true)
            shadowOf(locations).setLastKnownLocation(provider, Location(provider).apply { latitude = 37.784; longitude = -122.401 })
        }
        startAsWorker()
        app.openMyJob("Moscone Events", "Help guests at a trade show.")

        // Play services reports entering the job's geofence: the broadcast the app's geofence
        // service sends for it.
        val start = java.time.Instant.parse(backend.table("job_requests").single { it["id"] == 1002L }["start_time_utc_iso"] as String)
        context.sendBroadcast(Intent(context, JobLocationReceiver::class.java).setAction("JOB_LOCATION")
            .putExtra("user_id", "101").putExtra("j_id", "5001").putExtra("job_state", "filled")
            .putExtra("job_start_time", start.toEpochMilli().toString())
            .putExtra("job_real_start_time", start.toEpochMilli().toString()).putExtra("duration", "360")
            .putExtra("user_token", backend.tokenFor("alex@example.com")).putExtra("wonolo_mode", true)
            .putExtra("geofence_transition", 1))
        var update: Map<*, *>? = null
        repeat(100) {
            if (update == null) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(20)
                update = (backend.table("jobs").single { it["id"] == 5001L }["location_updates"] as List<*>?)?.firstOrNull() as Map<*, *>?
            }
        }
        assertNotNull(update)
        assertEquals(listOf(Utils.KEY_ENTER_NAME, 37.784, -122.401), listOf(update!!["name"], update!!["latitude"], update!!["longitude"]))
    }
}
