/*
 * Drives the find-work screen by exposing map camera moves, the bottom sheet list, the carousel,
 * the reload or load-more button, navigation and error messages as LiveData, with ConsumableValue
 * wrapping one-shot events. Fetch requests from camera idle, refresh, filters and notifications
 * all go through fetchJobsSubject, which debounces them and then loads jobs for the last camera
 * position and projection recorded by onCameraIdle. Results from both the first load and later
 * pages pass through handleObservable, which updates the list, carousel, sheet state and paging
 * flag. The fragment is expected to call init with its result launcher before onResume, because
 * init decides whether the next camera idle should be skipped. The bottom sheet state itself is
 * persisted in the config repository, not in this class.
 */
package com.landevo.feature.findwork

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.landevo.MainNavigationDirections
import com.landevo.R
import com.landevo.common.ResourceResolver
import com.landevo.common.model.ConsumableValue
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.common.viewholder.JobCellViewHolder
import com.landevo.feature.findwork.data.FindWorkSignedInRepository
import com.landevo.feature.findwork.data.NearbyJobsRepository
import com.landevo.feature.findwork.data.ReloadButtonState
import com.landevo.feature.findwork.model.AnalyticsLabelProvider
import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel
import com.landevo.feature.findwork.model.TooltipType
import com.landevo.feature.findwork.search.model.LocationSearchResultModel
import com.landevo.feature.findwork.viewholder.JobLoadingViewHolder
import com.landevo.feature.findwork.viewholder.NoResultsCarouselViewHolder
import com.landevo.feature.findwork.viewholder.NoResultsViewHolder
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.network.NoNetworkException
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.ExcludeFromJacocoGeneratedReport
import com.landevo.utils.MapUtils
import com.landevo.utils.PermissionManager
import com.landevo.utils.Utils
import com.landevo.utils.toLatLng
import com.landevo.utils.toLocation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val DEFAULT_RADIUS = 50.0

private const val MY_LOCATION_DISTANCE_TRIGGER = 100f

/**
 * Built lazily so CameraUpdateFactory is only touched when the value is first used; 48 is the
 * padding in pixels around the bounds.
 */
internal val UNITED_STATES: CameraUpdate by lazy {
  CameraUpdateFactory.newLatLngBounds(
    LatLngBounds.Builder().include(EAST_COAST).include(WEST_COAST).build(),
    48
  )
}

/**
 * Radius passed to MapUtils.calculateBounds for every camera move centred on a single point, with
 * no extra padding.
 */
private const val RADIUS = 50.0
private const val MAP_PADDING = 0

/*
If a small debounce is applied, when the fragment is displayed,
it calls a fetch at the beginning and another fetch when the camera
moves to the current location. With debounce we skip the first call
and only process the second one.
 */
private const val DEBOUNCE_FETCH = 300L
/**
 * Read in seconds by the reload button debounce, so the button state settles 15 seconds after the
 * last push.
 */
private const val DEBOUNCE_TIME_BUTTON = 15L

@Suppress("TooManyFunctions")
class FindWorkViewModel @Inject constructor(
    private val permissionManager: PermissionManager,
    private val resourceResolver: ResourceResolver,
    private val loadJobRequestsIfRequiredUseCaseAsync: LoadJobRequestsIfRequiredUseCaseAsync,
    private val loadJobRequestsNextPageUseCaseAsync: LoadJobRequestsNextPageUseCaseAsync,
    private val shouldReloadDataUseCaseSync: ShouldReloadDataUseCaseSync,
    private val shouldShowLocationPrimerUseCaseAsync: ShouldShowLocationPrimerUseCaseAsync,
    private val shouldUpdateBottomSheetStateSyncUseCase: ShouldUpdateBottomSheetStateSyncUseCase,
    private val nearbyJobsRepository: NearbyJobsRepository,
    private val configRepository: FindWorkSignedInRepository,
    private val segmentAnalytics: SegmentAnalytics
) : ViewModel(), AnalyticsLabelProvider {

    /**
     * Set when the first-time location request screen is opened; onResume consumes it once, after
     * a stop, to re-centre the map.
     */
    private var hasLaunchedLocationRequest = false
    /**
     * True while location permission is missing and the request screen has never been shown; it
     * holds back the first camera placement in onResume.
     */
    private var isRequestingPermissionStillNeeded = false
    /**
     * When true, the next onCameraIdle records the position without fetching, and the flag then
     * resets to false.
     */
    private var shouldIgnoreFirstMapLoad = false

    private val compositeDisposable = CompositeDisposable()
    private val _errorMessage = MutableLiveData<ConsumableValue<Int>>()
    private val _cameraUpdate = MutableLiveData<ConsumableValue<Pair<CameraUpdate, Boolean>>>()
    private val _isMyLocationButtonVisible = MutableLiveData(false)
    private val _navigationEvent = MutableLiveData<ConsumableValue<NavDirections>>()
    private val _bottomSheetStateUpdate = MutableLiveData<ConsumableValue<Int>>()
    /**
     * Starts with a single loading item so the sheet shows a spinner before the first result
     * arrives.
     */
    private val _bottomSheetData =
        MutableLiveData<List<WonoloListItemModel>>(listOf(JobLoadingViewHolder.Model(isNextPage = false)))
    private val _carouselData = MutableLiveData<List<WonoloListItemModel>>()
    private val _searchLabel = MutableLiveData("")
    private val _reloadOrMoreState = MutableLiveData(ReloadButtonState.HIDDEN)
    private val _tooltipType = MutableLiveData(TooltipType.NONE)

    /**
     * Both are set only in onCameraIdle; other methods check isInitialized on the camera position
     * to know whether the map has reported at least once.
     */
    private lateinit var latestMapProjects: Projection
    private lateinit var latestCameraPosition: CameraPosition

    /**
     * Holds the raw jobs from the latest result that carried them; onClusterClicked filters this
     * list.
     */
    var jobRequestsList = listOf<NearbyJobAPIResponseModel.NearbyJobRequestsModel>()
        private set

    /**
     * Reset to false when a new fetch starts and set to true once a result brings raw jobs, so
     * loadNextPage does nothing while a first page is loading.
     */
    private var isLoadingNextPageEnabled = false
    /**
     * Kept so a newer fetch can dispose the running load and stop its late results from
     * overwriting newer data.
     */
    private var loadingDataDisposable: Disposable? = null
    private var hasStoppedBefore = false

    val tooltipType: LiveData<TooltipType>
        get() = _tooltipType
    val cameraUpdate: LiveData<ConsumableValue<Pair<CameraUpdate, Boolean>>>
        get() = _cameraUpdate
    val bottomSheetStateUpdate: LiveData<ConsumableValue<Int>>
        get() = _bottomSheetStateUpdate
    val isMyLocationButtonVisible: LiveData<Boolean>
        get() = _isMyLocationButtonVisible
    val searchLabel: LiveData<String>
        get() = _searchLabel
    val bottomSheetData: LiveData<List<WonoloListItemModel>>
        get() = _bottomSheetData
    val carouselData: LiveData<List<WonoloListItemModel>>
        get() = _carouselData
    val reloadOrMoreState: LiveData<ReloadButtonState>
        get() = _reloadOrMoreState
    val errorMessage: LiveData<ConsumableValue<Int>>
        get() = _errorMessage

    val navigationEvent: LiveData<ConsumableValue<NavDirections>>
        get() = _navigationEvent

    /**
     * Reads and writes go to the stored find-work config; the setter assigns the modified config
     * back so the repository's setter runs.
     */
    var bottomSheetState: Int
        get() = configRepository.findWorkConfigs.bottomSheetState
        set(value) {
            configRepository.findWorkConfigs = configRepository.findWorkConfigs.apply {
                this.bottomSheetState = value
            }
            initTooltip()
        }

    /**
     * We receive requests for new data through the fetchJobsSubject subject.
     *
     * By using the debounce
     * we avoid calling the update multiple times in a short period, optimizing the number
     * requests made to the API, thus saving the user's bandwidth and leaving the interface
     * responsive while waiting to receive the data to be displayed.
     */
    private val fetchJobsSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Debounce that stacks pushes and waits for any interaction with the button.
     * EX: When scrolling the list, we should not show the refresh button,
     * for this we set a debounce of 15s and when we stop scrolling for 15s
     * we can make a new push.
     */
    private val reloadOrMoreSubject: PublishSubject<ReloadButtonState> = PublishSubject.create()

    private var reloadLauncher:
        WeakReference<ActivityResultLauncher<JobDetailFragmentArgs>> = WeakReference(null)

    init {
        // doOnNext runs before the debounce, so every request hides the button at once, but only
        // the last request in a 300 ms window loads. For example, a camera idle at 0 ms and a
        // refresh at 200 ms give a single load at about 500 ms.
        compositeDisposable.add(
            fetchJobsSubject
                .doOnNext {
                    _reloadOrMoreState.value = ReloadButtonState.HIDDEN
                }
                .debounce(DEBOUNCE_FETCH, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Without a camera position there is nothing to fetch for yet; the first idle
                    // event requests the fetch.
                    if (!::latestCameraPosition.isInitialized) return@subscribe
                    // Disposing the running load and turning off paging keeps next-page requests
                    // from mixing with the new result.
                    loadingDataDisposable?.dispose()
                    isLoadingNextPageEnabled = false
                    // The device location is preferred as the user position; without one, the
                    // camera target serves as both user and map location.
                    handleObservable(
                        loadJobRequestsIfRequiredUseCaseAsync(
                            permissionManager.getLocationValue()?.toLatLng() ?: latestCameraPosition.target,
                            latestCameraPosition.target,
                            latestMapProjects,
                            bottomSheetState
                        )
                    )
                }
        )
        // The button state is applied only 15 seconds after the last push, and never replaces
        // RELOAD, which stays until a fetch request or a button click sets HIDDEN.
        compositeDisposable.add(
            reloadOrMoreSubject
                .debounce(DEBOUNCE_TIME_BUTTON, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (_reloadOrMoreState.value != ReloadButtonState.RELOAD) {
                        _reloadOrMoreState.value = it
                    }
                }
        )

        initTooltip()
    }

    /**
     * Sets shouldIgnoreFirstMapLoad to true when the camera position survived and
     * shouldReloadDataUseCaseSync says no reload is needed, or when permission still has to be
     * requested; otherwise the next camera idle fetches.
     */
    fun init(reloadLauncher: ActivityResultLauncher<JobDetailFragmentArgs>) {
        // If it does not have the permission and still needs to request,
        // we should not load the data yet.
        isRequestingPermissionStillNeeded =
            !configRepository.hasShowedRequestLocationActivity && !permissionManager.checkLocationPermission()
        // Since the data may still be loaded, but the screen was destroyed,
        // we will only perform a new search if the data was not loaded, or
        // if we should reload. If we need to request permissions again,
        // we should not do anything yet.
        shouldIgnoreFirstMapLoad = if (::latestCameraPosition.isInitialized) {
            !shouldReloadDataUseCaseSync(bottomSheetData.value).first
        } else {
            false
        } || isRequestingPermissionStillNeeded

        // Held weakly so the view model does not keep the fragment's launcher alive after the view
        // is gone.
        this.reloadLauncher = WeakReference(reloadLauncher)

        // FIRST_TIME opens the location request screen and records that for onResume, DIALOG opens
        // the turn-on-location dialog, and any other result or an error does nothing.
        compositeDisposable.add(
            shouldShowLocationPrimerUseCaseAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        when (it) {
                            ShouldShowLocationPrimerUseCaseAsync.LocationPrimerType.FIRST_TIME -> {
                                hasLaunchedLocationRequest = true
                                _navigationEvent.value =
                                    ConsumableValue(
                                        FindWorkFragmentDirections
                                            .actionFindWorkFragmentToLocationRequestActivity()
                                    )
                            }
                            ShouldShowLocationPrimerUseCaseAsync.LocationPrimerType.DIALOG -> {
                                _navigationEvent.value =
                                    ConsumableValue(
                                        MainNavigationDirections.actionGlobalTurnOnLocationDialogFragment()
                                    )
                            }
                            else -> {
                                // Ignore
                            }
                        }
                    },
                    {
                        // Do nothing
                    }
                )
        )
    }

    /**
     * Falls back in this order: the last camera position, then bounds around the device location
     * with the "current location" label, then the whole United States.
     */
    private fun getInitialMapLocation(): CameraUpdate {
        return if (::latestCameraPosition.isInitialized) {
            CameraUpdateFactory.newCameraPosition(latestCameraPosition)
        } else {
            permissionManager.getLocationValue()?.let {
                _searchLabel.value = resourceResolver.getString(R.string.current_location)
                CameraUpdateFactory.newLatLngBounds(
                    MapUtils.calculateBounds(it.toLatLng(), RADIUS),
                    MAP_PADDING
                )
            } ?: UNITED_STATES
        }
    }

    @Suppress("unused")
    fun onMyLocationClicked() {
        reportClick(name = "location_fab")
        goToMyLocation()
    }

    /**
     * Does nothing without a device location; the true flag in the pair separates this move from
     * the false placements made in onResume.
     */
    private fun goToMyLocation() {
        permissionManager.getLocationValue()?.let {
            _searchLabel.value = resourceResolver.getString(R.string.current_location)
            _cameraUpdate.value = ConsumableValue(
                Pair(
                    CameraUpdateFactory.newLatLngBounds(
                        MapUtils.calculateBounds(it.toLatLng(), RADIUS),
                        MAP_PADDING
                    ),
                    true
                )
            )
        }
    }

    /**
     * Called each time the map stops moving; this is the only place the camera position and
     * projection used by the fetch are set.
     */
    fun onCameraIdle(cameraPosition: CameraPosition, projection: Projection) {
        // We have updated the position of the map.
        latestCameraPosition = cameraPosition
        latestMapProjects = projection

        // Location.distanceTo returns meters, so the button shows only with permission and a
        // device location more than 100 m from the map centre; with no location the distance
        // counts as 0 and the button stays hidden.
        _isMyLocationButtonVisible.value =
            permissionManager.checkLocationPermission() &&
            (permissionManager.getLocationValue()?.distanceTo(cameraPosition.target.toLocation()) ?: 0f) > 100

        if (!shouldIgnoreFirstMapLoad) {
            fetchJobsSubject.onNext(0)
        }
        // The skip applies to a single idle event only.
        shouldIgnoreFirstMapLoad = false
    }

    /**
     * Shared by the first load and next pages; each emission is a pair of list items for the sheet
     * and, when present, the raw jobs behind them.
     */
    private fun handleObservable(observable: Flowable<Pair<List<WonoloListItemModel>, List<NearbyJobAPIResponseModel.NearbyJobRequestsModel>?>>) {
        val loadingDataDisposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // HIDDEN is pushed on every emission, and a LOAD_MORE pushed just after it
                    // replaces it inside the 15 second debounce, so only the last push takes
                    // effect.
                    reloadOrMoreSubject.onNext(ReloadButtonState.HIDDEN)
                    // The raw list is null for the loading placeholder, the no-permission list and
                    // a failed next page, so the stored jobs and the paging flag stay as they were
                    // in those cases.
                    it.second?.let { pair ->
                        jobRequestsList = pair
                        isLoadingNextPageEnabled = true
                        // A loading item in a list that also brought jobs means more pages exist,
                        // so load-more is offered.
                        if (it.first.any { item -> item is JobLoadingViewHolder.Model }) {
                            reloadOrMoreSubject.onNext(ReloadButtonState.LOAD_MORE)
                        }
                    }

                    _bottomSheetData.value = it.first

                    // With the no-results item in the sheet, the carousel shows its own no-results
                    // card; otherwise the carousel is cleared.
                    val hasNoResults = it.first.any { item -> item is NoResultsViewHolder.Model }
                    if (hasNoResults) {
                        _carouselData.value = listOf(NoResultsCarouselViewHolder.Model())
                    } else {
                        _carouselData.value = emptyList()
                    }
                    // A null answer leaves the bottom sheet where it is.
                    shouldUpdateBottomSheetStateSyncUseCase(it.first)?.run {
                        _bottomSheetStateUpdate.value = ConsumableValue(this)
                    }
                },
                {
                    // Missing network is ignored here; any other error shows the load error
                    // message and reports a page view.
                    if (it !is NoNetworkException) {
                        _errorMessage.value = ConsumableValue(R.string.unable_to_load_jobs)
                        reportPageView(
                            "unable_to_load_jobs",
                            bottomSheetState,
                            segmentAnalytics
                        )
                    }
                }
            )
        // Added to the composite so onCleared disposes it, and also stored so the next fetch can
        // dispose it early.
        compositeDisposable.add(loadingDataDisposable)
        this.loadingDataDisposable = loadingDataDisposable
    }

    /**
     * The list value is never null, since it starts with the loading item and is only ever set to
     * non-null lists.
     */
    fun loadNextPage() {
        if (isLoadingNextPageEnabled) {
            handleObservable(
                loadJobRequestsNextPageUseCaseAsync(bottomSheetData.value!!, bottomSheetState)
            )
        }
    }

    fun onJobRequestClicked(jobModel: NearbyJobAPIResponseModel.NearbyJobRequestsModel) {
        // If the launcher has been collected, the click does nothing; the start-from value follows
        // the same state mapping as labelForState.
        reloadLauncher.get()?.launch(
            JobDetailFragmentArgs.Builder()
                .setJobRequestId(jobModel.id)
                .setStartFrom(
                    when (bottomSheetState) {
                        BottomSheetBehavior.STATE_EXPANDED -> Utils.DETAIL_FROM_LIST
                        BottomSheetBehavior.STATE_COLLAPSED -> Utils.DETAIL_FROM_MAP
                        else -> Utils.DETAIL_FROM_SPLIT
                    }
                )
                .setSort(getSegmentSortType(nearbyJobsRepository.sortType))
                .build()
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun onRefreshDataRequested() {
        fetchJobsSubject.onNext(0)
    }

    /**
     * Marks the button as RELOAD so returning to the screen offers a refresh, and records the stop
     * so onResume can continue after the permission flow.
     */
    fun onStop() {
        hasStoppedBefore = true
        _reloadOrMoreState.value = ReloadButtonState.RELOAD
    }

    /**
     * Only LOAD_MORE requests the next page; RELOAD or HIDDEN starts a full fetch, and the button
     * is hidden in every case.
     */
    fun onRefreshOrLoadMoreClicked() {
        if (reloadOrMoreState.value == ReloadButtonState.LOAD_MORE) {
            reportClick("map_load_more_jobs")
            loadNextPage()
        } else {
            reportClick("refresh_jobs")
            fetchJobsSubject.onNext(0)
        }
        _reloadOrMoreState.value = ReloadButtonState.HIDDEN
    }

    /**
     * Clears the search label and moves the camera to the whole country while the sheet goes
     * half-expanded.
     */
    fun onSeeUnitedStatesClicked() {
        reportClick(name = "no_results_us_jobs")
        _bottomSheetStateUpdate.value = ConsumableValue(BottomSheetBehavior.STATE_HALF_EXPANDED)
        _searchLabel.value = ""
        _cameraUpdate.value = ConsumableValue(Pair(UNITED_STATES, true))
    }

    /**
     * With no camera update yet, the screen is new or was recreated: it waits only if permission
     * is pending and it has never stopped, and otherwise places the map. With a camera update, it
     * reloads when the use case says so, re-centres after a location request, or restores the
     * camera and skips the fetch from its idle event.
     */
    fun onResume() {
        val reloadDataWrapper = shouldReloadDataUseCaseSync(_bottomSheetData.value)
        // If we don't have data here, it means the screen has restarted
        // or it is the first time openning the screen
        if (_cameraUpdate.value == null) {
            /* If there's a location permission check in progress and it hasn't
             finished yet, we shouldn't do anything until it has finished. */
            if (isRequestingPermissionStillNeeded && !hasStoppedBefore) {
                return
            }
            // This placement must fetch when the map goes idle, so any earlier skip set by init is
            // cancelled.
            shouldIgnoreFirstMapLoad = false
            val permissionCameraUpdate =
                permissionManager.getLocationValue()?.let {
                    _searchLabel.value = resourceResolver.getString(R.string.current_location)
                    CameraUpdateFactory.newLatLngBounds(
                        MapUtils.calculateBounds(it.toLatLng(), RADIUS),
                        MAP_PADDING
                    )
                }
            _cameraUpdate.value =
                ConsumableValue(Pair(permissionCameraUpdate ?: UNITED_STATES, false))
        } else {
            if (reloadDataWrapper.first) {
                // Returning from the location request screen re-centres on the newly available
                // location once, instead of refetching at the old position.
                if (hasLaunchedLocationRequest && hasStoppedBefore) {
                    hasLaunchedLocationRequest = false
                    val permissionCameraUpdate =
                        permissionManager.getLocationValue()?.let {
                            _searchLabel.value = resourceResolver.getString(R.string.current_location)
                            CameraUpdateFactory.newLatLngBounds(
                                MapUtils.calculateBounds(it.toLatLng(), RADIUS),
                                MAP_PADDING
                            )
                        }
                    _cameraUpdate.value =
                        ConsumableValue(Pair(permissionCameraUpdate ?: UNITED_STATES, false))
                } else {
                    /* Only reload if map was added and if camera update was added,
                    that way it knows that the map is functioning correctly.
                    Otherwise the map is moved to its initial location instead. */
                    if (::latestCameraPosition.isInitialized && _cameraUpdate.value != null) {
                        // The second flag of the reload result chooses re-centring on the user
                        // over refetching at the current camera.
                        if (reloadDataWrapper.second) {
                            goToMyLocation()
                        } else {
                            fetchJobsSubject.onNext(0)
                        }
                    } else {
                        _cameraUpdate.value = ConsumableValue(Pair(getInitialMapLocation(), false))
                    }
                }
            } else {
                // The camera is restored without fetching, because the data is still current.
                shouldIgnoreFirstMapLoad = true
                _cameraUpdate.value = ConsumableValue(Pair(getInitialMapLocation(), false))
            }
        }
    }

    /**
     * Refetches only if the map has reported a position and the reload check asks for it.
     */
    fun onNotificationEnabled() {
        if (::latestCameraPosition.isInitialized &&
            shouldReloadDataUseCaseSync(_bottomSheetData.value).first
        ) {
            fetchJobsSubject.onNext(0)
        }
    }

    /**
     * Keeps the order of jobRequestsList and shows only jobs already loaded that are also in the
     * cluster; returning true marks the click as handled.
     */
    fun onClusterClicked(cluster: Cluster<NearbyJobAPIResponseModel.NearbyJobRequestsModel>): Boolean {
        // Show the already loaded jobs that belong to the clicked cluster.
        val clusterItems = mutableListOf<NearbyJobAPIResponseModel.NearbyJobRequestsModel>()

        jobRequestsList.forEach {
            if (cluster.items.contains(it)) {
                clusterItems.add(it)
            }
        }

        _carouselData.value =
            clusterItems.map {
                JobCellViewHolder.Model(
                    jobModel = it,
                    jobCellModel = it.toJobCellModel(false, resourceResolver, true)
                )
            }

        reportClick(name = "select_job")

        return true
    }

    /**
     * Shows just the tapped job in the carousel as a card view and marks the click as handled.
     */
    fun onClusterItemClicked(item: NearbyJobAPIResponseModel.NearbyJobRequestsModel): Boolean {
        _carouselData.value =
            listOf(
                JobCellViewHolder.Model(
                    jobModel = item,
                    jobCellModel = item.toJobCellModel(false, resourceResolver, true)
                )
            )
        reportClick(name = "select_job")
        return true
    }

    fun onHighlightedMarkerRemoved() {
        _carouselData.value = emptyList()
    }

    fun onFiltersUpdated() {
        fetchJobsSubject.onNext(0)
    }

    /**
     * A label resource takes priority over the plain label; a result with no location shows an
     * error and reports a page view instead of moving the camera.
     */
    fun onSearchResult(result: LocationSearchResultModel) {
        val labelResId = result.labelResId
        val label = labelResId?.let { resourceResolver.getString(it) }
        _searchLabel.value = label ?: result.label
        result.location?.let {
            _cameraUpdate.value =
                ConsumableValue(
                    Pair(
                        CameraUpdateFactory.newLatLngBounds(
                            MapUtils.calculateBounds(it, RADIUS),
                            MAP_PADDING
                        ),
                        true
                    )
                )
        } ?: run {
            _errorMessage.value = ConsumableValue(R.string.location_couldnt_be_found)
            reportPageView("location_not_found", bottomSheetState, segmentAnalytics)
        }
    }

    fun onShowMapClicked() {
        _bottomSheetStateUpdate.value = ConsumableValue(BottomSheetBehavior.STATE_COLLAPSED)
        reportClick(name = "list_to_map")
    }

    private fun initTooltip() {}

    fun onTooltipDismissed() {
        // A tooltip type is expected to be set when a tooltip is dismissed
        _tooltipType.value!!
    }

    /**
     * Click events carry the current bottom sheet label, so the same button reports differently in
     * the map, list and split views.
     */
    @ExcludeFromJacocoGeneratedReport
    fun reportClick(name: String) {
        val map =
            hashMapOf(
                "name" to name,
                "category" to "find_work",
                "label" to getLabel()
            )
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, map)
    }

    override fun getLabel(): String = labelForState(bottomSheetState)
}
