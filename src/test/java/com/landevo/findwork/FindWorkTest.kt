package com.landevo.findwork

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.standin.MapsStandIn
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landevo.R
import com.landevo.api.APIEndpoint
import com.landevo.common.ResourceResolver_Factory
import com.landevo.common.model.ConsumableValue
import com.landevo.common.flag.RuntimeBehavior_Factory
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.common.viewholder.JobCellViewHolder
import com.landevo.feature.findwork.FindWorkViewModel
import com.landevo.feature.findwork.FindWorkViewModel_Factory
import com.landevo.feature.findwork.LoadJobRequestsIfRequiredUseCaseAsync_Factory
import com.landevo.feature.findwork.LoadJobRequestsNextPageUseCaseAsync_Factory
import com.landevo.feature.findwork.ReconstructBottomSheetListUseCaseSync_Factory
import com.landevo.feature.findwork.SendAnalyticsUseCaseAsync_Factory
import com.landevo.feature.findwork.ShouldReloadDataUseCaseSync
import com.landevo.feature.findwork.ShouldReloadDataUseCaseSync_Factory
import com.landevo.feature.findwork.ShouldShowLocationPrimerUseCaseAsync_Factory
import com.landevo.feature.findwork.ShouldUpdateBottomSheetStateSyncUseCase_Factory
import com.landevo.feature.findwork.data.FindWorkSignedInRepository
import com.landevo.feature.findwork.data.FindWorkSignedInRepository_Factory
import com.landevo.feature.findwork.data.NearbyJobsRepository
import com.landevo.feature.findwork.data.NearbyJobsRepository_Factory
import com.landevo.feature.findwork.data.ReloadButtonState
import com.landevo.feature.findwork.filter.FindWorkFiltersViewModel_Factory
import com.landevo.feature.findwork.filter.viewholder.SortFilterViewHolder
import com.landevo.feature.findwork.model.NearbyJobRequestSortType
import com.landevo.feature.findwork.model.NoResultsState
import com.landevo.feature.findwork.search.AddLocationToHistoryUseCase_Factory
import com.landevo.feature.findwork.search.FindWorkSearchViewModel
import com.landevo.feature.findwork.search.FindWorkSearchViewModel_Factory
import com.landevo.feature.findwork.search.GetInitialListAsyncUseCase_Factory
import com.landevo.feature.findwork.search.GetSelectedResultDetailsUseCase_Factory
import com.landevo.feature.findwork.search.GetSubmittedAddressDetailsUseCase_Factory
import com.landevo.feature.findwork.search.SearchLocationAsyncUseCase_Factory
import com.landevo.feature.findwork.search.data.PlacesRepository
import com.landevo.feature.findwork.search.model.LocationSearchResultModel
import com.landevo.feature.findwork.search.viewholder.CurrentLocationViewHolder
import com.landevo.feature.findwork.search.viewholder.SearchLocationPermissionViewHolder
import com.landevo.feature.findwork.search.viewholder.SearchResultViewHolder
import com.landevo.feature.findwork.view.FindWorkMapManager
import com.landevo.feature.findwork.viewholder.BreachPointsViewHolder
import com.landevo.feature.findwork.viewholder.DateViewHolder
import com.landevo.feature.findwork.viewholder.JobCountViewHolder
import com.landevo.feature.findwork.viewholder.JobLoadingViewHolder
import com.landevo.feature.findwork.viewholder.LumosViewHolder
import com.landevo.feature.findwork.viewholder.NoResultsViewHolder
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.managers.MyJobsManager_Factory
import com.landevo.models.Breach
import com.landevo.models.UserModel
import com.landevo.network.AuthTokenInjectionAdapter
import com.landevo.network.NetworkModule_GetMoshiFactory
import com.landevo.network.NetworkModule_ProvideAPIFactory
import com.landevo.network.NetworkModule_ProvideAuthInterceptorFactory
import com.landevo.network.NetworkModule_ProvideBaseUrlInterceptorFactory
import com.landevo.network.NetworkModule_ProvideErrorInterceptorFactory
import com.landevo.network.NetworkModule_ProvideHeadersInterceptorFactory
import com.landevo.network.NetworkModule_ProvideLoggingInterceptorFactory
import com.landevo.network.NetworkModule_ProvideOkHttpClientFactory
import com.landevo.network.NetworkModule_ProvideRetrofitFactory
import com.landevo.reporting.SegmentAnalytics_Factory
import com.landevo.repository.BaseSignedInRepository
import com.landevo.repository.GlobalConfigRepository_Factory
import com.landevo.repository.UserRepository
import com.landevo.repository.UserRepository_Factory
import com.landevo.utils.LogUtils
import com.landevo.utils.PermissionManager
import com.landevo.utils.PermissionManager_Factory
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The find-work jobs: nearby jobs for a location from the backend stand-in, listed in the bottom
 * sheet and clustered on the map, filters and sort, paging, empty states, location search and the
 * location primer. View models and use cases are built as their generated factories build them;
 * the map is the served MapView running on the maps stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FindWorkTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val time = TestScheduler()
    private lateinit var backend: BackendServer
    private lateinit var userRepository: UserRepository
    private lateinit var permissionManager: PermissionManager
    private lateinit var nearbyJobs: NearbyJobsRepository
    private lateinit var findWorkRepository: FindWorkSignedInRepository
    private lateinit var viewModel: FindWorkViewModel
    private lateinit var mapManager: FindWorkMapManager
    private val sanFrancisco = LatLng(37.7936, -122.3965)
    private val launched = mutableListOf<JobDetailFragmentArgs>()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { time }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        backend = BackendServer.start()

        val lazyRepository = dagger.Lazy { userRepository }
        val moshi = NetworkModule_GetMoshiFactory.getMoshi(AuthTokenInjectionAdapter(lazyRepository))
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
        val api = NetworkModule_ProvideAPIFactory.provideAPI(NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, moshi))
        userRepository = UserRepository_Factory.newInstance(context, api, moshi, LogUtils(), BaseSignedInRepository(context, moshi))
        permissionManager = PermissionManager_Factory.newInstance(context, userRepository)
        val segment = SegmentAnalytics_Factory.newInstance(context)
        val resources = ResourceResolver_Factory.newInstance(context)
        nearbyJobs = NearbyJobsRepository_Factory.newInstance(api)
        findWorkRepository = FindWorkSignedInRepository_Factory.newInstance(context, moshi)

        val analytics = SendAnalyticsUseCaseAsync_Factory.newInstance(segment)
        val reconstruct = ReconstructBottomSheetListUseCaseSync_Factory.newInstance(nearbyJobs, permissionManager, userRepository, segment, resources)
        viewModel = FindWorkViewModel_Factory.newInstance(
            permissionManager,
            resources,
            LoadJobRequestsIfRequiredUseCaseAsync_Factory.newInstance(nearbyJobs, analytics, reconstruct, permissionManager, segment),
            LoadJobRequestsNextPageUseCaseAsync_Factory.newInstance(nearbyJobs, analytics, reconstruct),
            ShouldReloadDataUseCaseSync_Factory.newInstance(permissionManager, userRepository),
            ShouldShowLocationPrimerUseCaseAsync_Factory.newInstance(permissionManager, findWorkRepository, MyJobsManager_Factory.newInstance(api)),
            ShouldUpdateBottomSheetStateSyncUseCase_Factory.newInstance(),
            nearbyJobs,
            findWorkRepository,
            segment
        )
        mapManager = FindWorkMapManager(permissionManager)
    }

    @After
    fun tearDown() {
        runCatching { backend.shutdown() }
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    // ---- helpers ----

    private fun grantLocation(at: LatLng) {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, Location("test").apply {
            latitude = at.latitude
            longitude = at.longitude
        })
    }

    private fun signIn(wonoloMode: Boolean = true, breaches: List<Breach>? = null) {
        userRepository.user = UserModel(
            wonoloMode = wonoloMode, mailingAddress = "1 Market St", mailingCity = "San Francisco",
            mailingLat = 37.7936, mailingLng = -122.3965, isLowerPool = breaches != null, breaches = breaches
        )
    }

    /** Runs the main looper and the map's background clustering until [done] or a few seconds. */
    private fun settle(done: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Opens the screen as the fragment does: map view, init, resume, camera moves, fetch. */
    private fun openScreen() {
        val mapView = MapView(context)
        mapView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        mapView.layout(0, 0, 1080, 1920)
        mapView.onCreate(null)
        mapManager.onViewCreated(viewModel, mapView, null)
        viewModel.init(launcher)
        viewModel.cameraUpdate.observeForever { mapManager.updateCamera(it) }
        viewModel.bottomSheetData.observeForever { mapManager.loadMapClusters() }
        viewModel.onResume()
        settle()
        fetch()
    }

    /** Lets the fetch debounce pass and the camera settle. */
    private fun fetch() {
        settle()
        time.advanceTimeBy(300, TimeUnit.MILLISECONDS)
        settle()
    }

    private fun <T : Any> consume(value: LiveData<ConsumableValue<T>>): T? {
        var result: T? = null
        value.value?.consume { result = it }
        return result
    }

    private fun list(): List<WonoloListItemModel> = viewModel.bottomSheetData.value!!
    private fun jobIds() = list().filterIsInstance<JobCellViewHolder.Model>().map { it.jobModel.id }
    private fun nearbyRequests() = backend.received().filter { it.path!!.contains("near_with_details") }

    private val launcher = object : ActivityResultLauncher<JobDetailFragmentArgs>() {
        override fun launch(input: JobDetailFragmentArgs, options: ActivityOptionsCompat?) {
            launched.add(input)
        }

        override fun unregister() {}
        override val contract: ActivityResultContract<JobDetailFragmentArgs, *> get() = throw UnsupportedOperationException()
    }

    // ---- jobs near a location: list, map, job detail ----

    @Test
    fun loadsNearbyJobsIntoTheListAndOntoTheMap() {
        grantLocation(sanFrancisco)
        signIn(breaches = listOf(Breach(type = "no_show", points = 1)))

        openScreen()

        // One request for the area around the user, sorted by start time.
        val request = nearbyRequests().single().requestUrl!!
        assertEquals(37.79, request.queryParameter("search_latitude")!!.toDouble(), 0.05)
        assertEquals(37.7936, request.queryParameter("user_latitude")!!.toDouble(), 0.0001)
        assertEquals("start_time", request.queryParameter("sort[field]"))
        assertEquals("asc", request.queryParameter("sort[order]"))
        assertEquals(viewModel.searchLabel.value, context.getString(R.string.current_location))

        // Count, banner, breach banner, then the open jobs of the area under date headers.
        val rows = list()
        assertEquals(JobCountViewHolder.Model(3 to false), rows[0])
        assertTrue(rows[2] is BreachPointsViewHolder.Model)
        assertEquals(listOf(1001L, 1002L, 1003L), jobIds().sorted())
        assertTrue(rows[3] is DateViewHolder.Model)
        assertFalse(rows.any { it is NoResultsViewHolder.Model || it is JobLoadingViewHolder.Model })
        // The flat-rate job's cell shows no hourly pay.
        val hourly = rows.filterIsInstance<JobCellViewHolder.Model>().associate { it.jobModel.id to it.jobCellModel.hourlyRate }
        assertEquals(null, hourly[1003L])
        assertEquals("\$20.00/hr", hourly[1001L])

        // At this zoom the three jobs make one cluster marker; tapping it shows them in the carousel.
        settle { MapsStandIn.lastMap().markerPositions.isNotEmpty() }
        assertEquals(1, MapsStandIn.lastMap().markerPositions.size)
        MapsStandIn.lastMap().clickMarker(0)
        assertEquals(3, viewModel.carouselData.value!!.size)

        // Tapping a job opens its detail, from the list view while the sheet is expanded.
        viewModel.onJobRequestClicked(viewModel.jobRequestsList.first())
        assertEquals(viewModel.jobRequestsList.first().id, launched.single().jobRequestId.toLong())
    }

    @Test
    fun loadsTheNextPageWhenMoreJobsThanAPage() {
        grantLocation(sanFrancisco)
        signIn()
        val template = backend.table("job_requests").first { it["id"] == 1001L }
        (1..32).forEach { n -> backend.table("job_requests").add(HashMap(template).apply { put("id", 2000L + n) }) }

        openScreen()
        assertEquals(NearbyJobsRepository.PAGE_SIZE, jobIds().size)
        assertEquals(JobLoadingViewHolder.Model::class.java, list().last().javaClass)
        // After a quiet period the map offers to load more.
        time.advanceTimeBy(15, TimeUnit.SECONDS)
        assertEquals(ReloadButtonState.LOAD_MORE, viewModel.reloadOrMoreState.value)

        viewModel.onRefreshOrLoadMoreClicked()

        assertEquals(35, jobIds().toSet().size)
        assertFalse(list().any { it is JobLoadingViewHolder.Model })
        assertTrue(nearbyRequests().last().requestUrl!!.queryParameter("next_page") != null)
    }

    @Test
    fun filtersUpdatedBeforeTheFirstCameraIdleStillLetTheJobsLoad() {
        grantLocation(sanFrancisco)
        signIn()
        // A fetch fired before the map has a camera position has nothing to fetch for yet.
        viewModel.onFiltersUpdated()
        fetch()
        assertTrue(nearbyRequests().isEmpty())

        openScreen()
        assertEquals(1, nearbyRequests().size)
        assertEquals(listOf(1001L, 1002L, 1003L), jobIds().sorted())
    }

    // ---- filters and sort ----

    @Test
    fun sortChosenInFiltersChangesTheRequestAndTheList() {
        grantLocation(sanFrancisco)
        signIn()
        openScreen()
        val filters = FindWorkFiltersViewModel_Factory.newInstance(nearbyJobs, SegmentAnalytics_Factory.newInstance(context), userRepository)
        filters.init()
        assertEquals(listOf(SortFilterViewHolder.Model(NearbyJobRequestSortType.START_TIME)), filters.filters.value)

        filters.onSortSelected(NearbyJobRequestSortType.HIGHEST_TOTAL_PAY)
        assertTrue(filters.onShowJobsClicked())
        viewModel.onFiltersUpdated()
        fetch()

        val request = nearbyRequests().last().requestUrl!!
        assertEquals("wage", request.queryParameter("sort[field]"))
        assertEquals("desc", request.queryParameter("sort[order]"))
        // Highest pay first, and no date headers outside the start-time sort.
        assertEquals(listOf(1001L, 1002L, 1003L), jobIds())
        assertFalse(list().any { it is DateViewHolder.Model })

        // Showing jobs without a change asks for no reload; reset goes back to start time.
        assertFalse(filters.onShowJobsClicked())
        filters.onResetClicked()
        assertEquals(listOf(SortFilterViewHolder.Model(NearbyJobRequestSortType.START_TIME)), filters.filters.value)
    }

    // ---- no results, location primer, errors ----

    @Test
    fun withoutLocationThePrimerOpensOnceAndTheListAsksToShareLocation() {
        val directions = mutableListOf<Int>()
        viewModel.navigationEvent.observeForever { it.consume { d -> directions.add(d.actionId) } }

        openScreen()
        // The request screen is opened the first time only; the camera shows the United States.
        assertEquals(listOf(R.id.action_findWorkFragment_to_locationRequestActivity), directions)
        assertTrue(findWorkRepository.hasShowedRequestLocationActivity)
        viewModel.onStop()
        viewModel.onResume()
        fetch()

        assertTrue(nearbyRequests().isEmpty())
        assertEquals(NoResultsState.SHARE_LOCATION, list().filterIsInstance<NoResultsViewHolder.Model>().single().noResultsState)
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, consume(viewModel.bottomSheetStateUpdate))
        viewModel.init(launcher)
        assertEquals(listOf(R.id.action_findWorkFragment_to_locationRequestActivity), directions)
    }

    @Test
    fun emptyAreaOffersNotificationsThenTheWholeCountry() {
        val nevada = LatLng(39.5, -116.5)
        grantLocation(nevada)
        signIn(wonoloMode = false)
        openScreen()
        assertEquals(NoResultsState.TURN_ON_NOTIFICATIONS, list().filterIsInstance<NoResultsViewHolder.Model>().single().noResultsState)

        signIn(wonoloMode = true)
        viewModel.onNotificationEnabled()
        fetch()
        assertEquals(NoResultsState.SEE_UNITED_STATES, list().filterIsInstance<NoResultsViewHolder.Model>().single().noResultsState)
        assertTrue(list()[2] is LumosViewHolder.Model)

        // The whole country brings the jobs of both coasts.
        viewModel.onSeeUnitedStatesClicked()
        fetch()
        assertEquals(listOf(1001L, 1002L, 1003L, 1004L), jobIds().sorted())
    }

    @Test
    fun failedLoadShowsAnError() {
        grantLocation(sanFrancisco)
        backend.shutdown()
        openScreen()
        assertEquals(R.string.unable_to_load_jobs, consume(viewModel.errorMessage))
    }

    @Test
    fun reloadRulesFollowWhatTheListShows() {
        val reload: ShouldReloadDataUseCaseSync = ShouldReloadDataUseCaseSync_Factory.newInstance(permissionManager, userRepository)
        val askingForLocation = listOf(JobCountViewHolder.Model(0 to false), NoResultsViewHolder.Model(NoResultsState.SHARE_LOCATION))
        assertEquals(false to false, reload(askingForLocation))
        grantLocation(sanFrancisco)
        // Location granted since: reload and go to the user.
        assertEquals(true to true, reload(askingForLocation))

        // A breach row reloads once the breach is cleared; only count and loading rows reload.
        signIn()
        assertEquals(true to false, reload(listOf(BreachPointsViewHolder.Model())))
        assertEquals(true to false, reload(listOf(JobCountViewHolder.Model(0 to false), JobLoadingViewHolder.Model(false))))
    }

    // ---- location search ----

    private fun searchViewModel(): FindWorkSearchViewModel {
        val resources = ResourceResolver_Factory.newInstance(context)
        val places = PlacesRepository(context)
        val history = AddLocationToHistoryUseCase_Factory.newInstance(findWorkRepository)
        val initial = GetInitialListAsyncUseCase_Factory.newInstance(permissionManager, findWorkRepository, userRepository, resources)
        return FindWorkSearchViewModel_Factory.newInstance(
            initial,
            SearchLocationAsyncUseCase_Factory.newInstance(places, permissionManager, initial),
            GetSelectedResultDetailsUseCase_Factory.newInstance(places, permissionManager, history, userRepository),
            GetSubmittedAddressDetailsUseCase_Factory.newInstance(places, permissionManager, history),
            SegmentAnalytics_Factory.newInstance(context),
            RuntimeBehavior_Factory.newInstance(emptySet()),
            time
        )
    }

    @Test
    fun searchListsCurrentLocationHomeAndHistoryAndMovesTheSearchThere() {
        val search = searchViewModel()
        search.init(androidx.navigation.NavController(context))
        assertEquals(listOf(SearchLocationPermissionViewHolder.Model), search.searchResults.value)

        grantLocation(sanFrancisco)
        signIn()
        // History keeps the newest first, once per place, at most ten.
        val history = AddLocationToHistoryUseCase_Factory.newInstance(findWorkRepository)
        (1..11).forEach { n -> history(LocationSearchResultModel(LatLng(40.0 + n, -100.0), "Place $n")) }
        history(LocationSearchResultModel(LatLng(41.0, -100.0), "Place 1"))
        search.onSearchQuery("")

        val rows = search.searchResults.value!!
        assertTrue(rows[0] is CurrentLocationViewHolder.Model)
        assertEquals(SearchResultViewHolder.Model.LocationType.HOME, (rows[1] as SearchResultViewHolder.Model).type)
        assertEquals(listOf("Place 1", "Place 11", "Place 10"), rows.drop(2).take(3).map { (it as SearchResultViewHolder.Model).label })
        assertEquals(2 + 10, rows.size)

        // Picking the current location moves the find-work search there, labelled as such.
        search.onResultClicked(rows[0])
        search.selectedResult.value!!.consume { viewModel.onSearchResult(it) }
        assertEquals(context.getString(R.string.current_location), viewModel.searchLabel.value)
        assertTrue(viewModel.cameraUpdate.value != null)

        // A place without coordinates keeps the map and tells the user.
        viewModel.onSearchResult(LocationSearchResultModel(null, "Nowhere"))
        assertEquals(R.string.location_couldnt_be_found, consume(viewModel.errorMessage))
    }
}
