package com.landevo.myjobs

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.api.APIEndpoint
import com.landevo.base.DroidApp
import com.landevo.base.JobState
import com.landevo.common.ResourceResolver
import com.landevo.common.ResourceResolver_Factory
import com.landevo.common.ui.InfiniteListDefaultLoadingIndicator
import com.landevo.feature.job.chat.model.JobMessageModel
import com.landevo.feature.job.chat.model.MessageModel
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.feature.job.my.MyJobsViewModel_Factory
import com.landevo.feature.job.my.filter.MyFilteredJobsViewModel_Factory
import com.landevo.feature.job.my.model.MyJobModel
import com.landevo.feature.job.my.view.MyJobsHeaderModel
import com.landevo.feature.job.rating.model.RateJobRequest
import com.landevo.feature.job.suggested.SuggestedJobsViewModel_Factory
import com.landevo.feature.job.timestamp.TimestampReviewViewModel_Factory
import com.landevo.managers.MyJobsManager
import com.landevo.managers.MyJobsManager_Factory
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
import com.landevo.repository.BaseSignedInRepository
import com.landevo.repository.GlobalConfigRepository_Factory
import com.landevo.repository.UserRepository
import com.landevo.repository.UserRepository_Factory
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The my-jobs jobs against the backend stand-in, signed in as the seed's worker 101 (one filled
 * job 5001, one completed job 5002): my jobs by state, the filtered list's paging, suggested jobs,
 * the timestamp review, rating a finished job and the job chat. View models are built as their
 * generated factories build them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyJobsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendServer
    private lateinit var userRepository: UserRepository
    private lateinit var moshi: Moshi
    private lateinit var api: InternalApi
    private lateinit var resources: ResourceResolver
    private val launched = mutableListOf<JobDetailFragmentArgs>()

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
        runCatching { backend.shutdown() }
        RxJavaPlugins.reset()
    }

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
    fun summaryIsSectionedByStateInScreenOrderAndCountsComeFromTheMetadata() {
        val manager: MyJobsManager = MyJobsManager_Factory.newInstance(api)
        val viewModel = MyJobsViewModel_Factory.newInstance(manager, resources, context)
        viewModel.init(NavController(context), launcher)

        viewModel.refresh()
        settle { viewModel.jobsList.value != null }

        // Confirmed jobs come before completed ones, each under its own header; every state holds
        // no more jobs than it lists, so no "view more" row is added.
        assertEquals(
            listOf(MyJobsHeaderModel(JobState.FILLED), 5001L, MyJobsHeaderModel(JobState.COMPLETED), 5002L),
            rows(viewModel.jobsList.value)
        )
        assertFalse(viewModel.getIsRefreshing().value!!)
        assertEquals(1, manager.getCountForState(JobState.FILLED))
        assertEquals(0, manager.getCountForState(JobState.IN_PROGRESS))
        assertEquals(listOf(5002L, 5001L), manager.jobIdsList)
        // The first cell of a section has no separator; only finished jobs show a payment status.
        val cells = viewModel.jobsList.value!!.filterIsInstance<MyJobModel>().map { it.jobCellModel }
        assertFalse(cells[0].hasSeparator)
        assertNull(cells[0].paymentLabel)
        assertEquals(context.getString(R.string.job_cell_pending), cells[1].paymentLabel)

        viewModel.onJobClicked(viewModel.jobsList.value!!.filterIsInstance<MyJobModel>().first().jobModel)
        assertEquals(Utils.DETAIL_FROM_MY_JOBS, launched.single().startFrom)
    }

    @Test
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

    // ---- clock-in/out timestamps ----

    @Test
    fun timestampReviewShowsAdjustedTimesAndBreaksWithTheDisclaimer() {
        val viewModel = TimestampReviewViewModel_Factory.newInstance(resources)

        viewModel.fetchTimeStamps(api.getJob(5002).blockingGet())
        assertEquals(
            listOf(R.string.review_timestamp_started, R.string.review_timestamp_completed).map(context::getString),
            viewModel.timeStampsItemsList.value!!.map { it.title }
        )
        assertFalse(viewModel.isDisplayDisclaimerText.value!!)
        assertEquals("", viewModel.getSegmentLabel())

        // The backend corrected the clock-in and recorded a break that was not taken.
        backend.table("jobs").first { it["id"] == 5002L }.apply {
            put("original_clock_in_at_utc_iso", "2020-01-01T08:00:00Z")
            put("breaks", listOf(mapOf("state" to "not_taken", "scheduled_duration" to 30, "actual_duration" to 0, "is_paid" to false)))
        }
        viewModel.fetchTimeStamps(api.getJob(5002).blockingGet())

        val items = viewModel.timeStampsItemsList.value!!
        assertEquals(3, items.size)
        assertTrue(items[0].isTimeAdjusted)
        assertTrue(items[0].originalTimeText!!.isNotEmpty())
        assertEquals(context.getString(R.string.review_timestamp_break_not_taken), items[1].actualTimeText)
        assertTrue(items[1].isTimeAdjusted)
        assertFalse(items[2].isTimeAdjusted)
        assertTrue(viewModel.isDisplayDisclaimerText.value!!)
        assertEquals("break", viewModel.getSegmentLabel())
    }

    // ---- rating a finished job ----

    @Test
    fun ratingTagsFollowTheStarsAndOnlyAFinishedJobCanBeRated() {
        val tags = api.getJobRatingTags(5002).blockingGet()
        assertEquals(tags.all + tags.five, tags.getTags(5))
        assertEquals(tags.all + tags.one, tags.getTags(1))
        assertTrue(runCatching { tags.getTags(0) }.isFailure)

        api.rateJob(5002, RateJobRequest("4", "Great crew", listOf("Friendly"))).blockingAwait()
        val rated = backend.table("jobs").first { it["id"] == 5002L }
        assertEquals(4, (rated["rating_by_worker"] as Number).toInt())
        assertEquals(listOf("Friendly"), rated["rating_tags"])

        // The confirmed job is not finished: the backend refuses and says why.
        val error = runCatching { api.rateJob(5001, RateJobRequest("5", "", emptyList())).blockingAwait() }.exceptionOrNull()!!
        assertEquals("Only finished jobs can be rated.", responseError(error, moshi)!!.parsedMessage)
    }

    // ---- job chat ----

    @Test
    fun chatLoadsTheJobsMessagesAndSendsOneToTheRequestor() {
        val messages = api.getJobMessages(5001).blockingGet()
        assertEquals("Please check in at the north entrance.", messages.single().message)
        assertEquals(302L, messages.single().senderId)

        val sent = api.sendJobMessage(5001, MessageModel(JobMessageModel(302, "On my way"))).blockingGet()
        assertNull(sent.errors)
        assertEquals("On my way", sent.chatMessageModel.message)
        assertEquals(101L, sent.chatMessageModel.senderId)
        assertEquals(2, api.getJobMessages(5001).blockingGet().size)

        assertNotNull(runCatching { api.sendJobMessage(5001, MessageModel(JobMessageModel(302, " "))).blockingGet() }.exceptionOrNull())
    }
}
