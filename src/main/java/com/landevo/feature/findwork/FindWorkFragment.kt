/*
 * Shows a map of jobs with a draggable job list sheet, a snapping carousel and a search sheet, and
 * keeps them in step with FindWorkViewModel and FindWorkSearchViewModel. LiveData from the view
 * models feeds the three adapters, FindWorkMapManager and the sheet states. User gestures flow
 * back as view model calls. The binding and the two BottomSheetBehavior fields are shared by the
 * observers, the back callback and the click handlers, and must exist before observers fire, so
 * onViewCreated sets them up before initObservers. The MapView gets no lifecycle of its own, so
 * every fragment lifecycle callback forwards to it by hand.
 */
package com.landevo.feature.findwork

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnLayout
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.landevo.R
import com.landevo.base.KEYBOARD_HEIGHT
import com.landevo.base.WonoloBaseActivity
import com.landevo.common.model.ConsumableValue
import com.landevo.common.ui.InfiniteRecyclerViewScrollListener
import com.landevo.common.ui.TouchClickListener
import com.landevo.common.ui.recyclerview.WonoloRecyclerViewAdapter
import com.landevo.databinding.FragmentFindWorkBinding
import com.landevo.design.decoration.PaddedDividerItemDecoration
import com.landevo.feature.findwork.data.ReloadButtonState
import com.landevo.feature.findwork.model.TooltipType
import com.landevo.feature.findwork.search.FindWorkSearchViewModel
import com.landevo.feature.findwork.view.FindWorkMapManager
import com.landevo.feature.findwork.view.ViewTransitionBottomSheetCallback
import com.landevo.managers.MyJobsManager
import com.landevo.utils.NumberUtils
import com.landevo.utils.Utils
import com.landevo.utils.gone
import com.landevo.utils.invisible
import com.landevo.utils.navigateSafely
import com.landevo.utils.setMarginBottom
import com.landevo.utils.setPaddingTop
import com.landevo.utils.visible
import com.landevo.viewmodels.LumosViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val MAP_SAVE_STATE = "mapViewSaveState"

@AndroidEntryPoint
class FindWorkFragment : Hilt_FindWorkFragment() {

    @Inject
    lateinit var findWorkMapManager: FindWorkMapManager

    @Inject
    lateinit var myJobsManager: MyJobsManager

    private val jobsListAdapter = WonoloRecyclerViewAdapter(this)
    private val carouselAdapter = WonoloRecyclerViewAdapter(this)
    private val searchAdapter = WonoloRecyclerViewAdapter(this)
    private var infiniteRecyclerViewScrollListener: InfiniteRecyclerViewScrollListener? = null
    private val searchViewModel: FindWorkSearchViewModel by hiltNavGraphViewModels(R.id.main_navigation)
    private val lumosViewModel: LumosViewModel by hiltNavGraphViewModels(R.id.main_navigation)
    private var hasUIFinishedLoading = false

    override fun getPageName(): String = "tab_find_work"

    override fun hasDataLoaded(): Boolean = false

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment starts. A true result asks the view model to refresh the job data.
     */
    private val reloadLauncher = registerForActivityResult(StartJobDetailsForReload()) {
        if (it) viewModel.onRefreshDataRequested()
    }
    /**
     * Picks the snackbar anchor from the sheet states, checked in order: an expanded search sheet
     * wins, then the job sheet state. Example: if KEYBOARD_HEIGHT is 900 and the bottom navigation
     * is 168, the spacer gets a bottom margin of 732 and the snackbar sits above the keyboard. If
     * search is expanded but KEYBOARD_HEIGHT is 0, or the job sheet is half expanded, no anchor is
     * set.
     */
    private val errorMessageObserver = Observer<ConsumableValue<Int>> {
        it.consume { errorMessageId ->
            binding?.root?.let { view ->
                val snackbar = Snackbar
                    .make(view, errorMessageId, Snackbar.LENGTH_LONG)
                if (searchBottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    if (KEYBOARD_HEIGHT > 0) {
                        val bottomNavigationHeight = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_height)
                        binding?.keyboardHeight?.setMarginBottom(KEYBOARD_HEIGHT - bottomNavigationHeight)
                        snackbar.anchorView = binding?.keyboardHeight
                    }
                } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    snackbar.anchorView = binding?.myLocation
                } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    snackbar.anchorView = binding?.showMap
                }
                snackbar.show()
            }
        }
    }
    /**
     * Starts disabled. showSearch enables it and hideSearch disables it, so Back is intercepted
     * only while the search sheet is open.
     */
    private val onBackPressed = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            hideSearch()
        }
    }

    /**
     * The two behaviors are assigned in initMapOverlay and initSearch and stay null until then.
     * The binding is null outside the view lifecycle, hence the null-safe calls throughout.
     */
    internal var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    internal var searchBottomSheetBehavior: BottomSheetBehavior<View>? = null
    internal var binding: FragmentFindWorkBinding? = null
    internal val viewModel: FindWorkViewModel by hiltNavGraphViewModels(R.id.main_navigation)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Prepares the Maps SDK before the layout holding the MapView is inflated.
        MapsInitializer.initialize(requireContext())
        binding = FragmentFindWorkBinding.inflate(
            inflater,
            container,
            false
        )
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the reload launcher to the view model so it can open job details and get a reload
        // result back.
        viewModel.init(reloadLauncher)
        val navController = findNavController()
        searchViewModel.init(navController)
        binding?.notificationBanner?.setLabelProvider(this.viewModel)
        binding?.tooltip?.apply {
            dismissListener = viewModel::onTooltipDismissed
            dimissOnClickOutside = true
        }
        // initMap runs before initLists, but its camera-idle lambda reads the scroll listener only
        // when it fires, by which time initLists has stored it.
        initMap(savedInstanceState)
        initMapOverlay()
        initLists()
        initObservers()
    }

    private fun initLists() {
        // PREVENT_WHEN_EMPTY holds back scroll-position restoration until the adapter has items,
        // so the position survives while data reloads.
        carouselAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        jobsListAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // One layout manager is shared by the list and the paging listener. The listener is
        // attached to the list and also kept in a field so the map camera can reset it.
        LinearLayoutManager(requireContext()).also { layoutManager ->
            binding?.jobsList?.layoutManager = layoutManager
            binding?.jobsList?.adapter = jobsListAdapter
        }.let { layoutManager ->
            InfiniteRecyclerViewScrollListener(
                layoutManager,
                object : InfiniteRecyclerViewScrollListener.DataLoader {
                    // The page and itemsCount arguments are ignored, so the view model alone
                    // tracks which page comes next.
                    override fun loadNextPage(page: Int, itemsCount: Int, view: RecyclerView) =
                        viewModel.loadNextPage()
                })
        }.also {
            binding?.jobsList?.addOnScrollListener(it)
        }.also { infiniteRecyclerViewScrollListener = it }

        binding?.carousel?.apply {
            adapter = carouselAdapter
            // Makes a fling on the carousel settle on a single item.
            LinearSnapHelper().attachToRecyclerView(this)
        }

        binding?.searchList?.apply {
            adapter = searchAdapter
            addItemDecoration(PaddedDividerItemDecoration(context, RecyclerView.VERTICAL, true))
            // Any scroll state change in the search results hides the keyboard.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    binding?.searchBar?.let { Utils.hideKeyboardFrom(it) }
                }
            })

        }
    }

    private fun initObservers() {
        viewModel.cameraUpdate.observe(viewLifecycleOwner) {
            findWorkMapManager.updateCamera(it)
        }

        viewModel.bottomSheetStateUpdate.observe(viewLifecycleOwner) {
            // Consumed once, so a configuration change does not reapply an old state. Any
            // non-expanded state also scrolls the list back to the top.
            it.consume {
                bottomSheetBehavior?.state = it
                if (it != BottomSheetBehavior.STATE_EXPANDED) {
                    binding?.jobsList?.scrollToPosition(0)
                }
            }
        }

        viewModel.isMyLocationButtonVisible.observe(viewLifecycleOwner) {
            binding?.myLocation?.animate()?.alpha(if (it) 1f else 0f)?.setDuration(100)
        }

        // Each new list also reloads the map clusters. trackDataLoaded fires only on the first
        // delivery for this fragment instance, because hasUIFinishedLoading is never reset.
        viewModel.bottomSheetData.observe(viewLifecycleOwner) {
            jobsListAdapter.setData(it)
            findWorkMapManager.loadMapClusters()
            if (!hasUIFinishedLoading) {
                trackDataLoaded(true)
                hasUIFinishedLoading = true
            }
        }

        viewModel.carouselData.observe(viewLifecycleOwner) {
            // The adapter is cleared before new items are set. A null or empty carousel also drops
            // the highlighted map marker.
            carouselAdapter.clearData()
            carouselAdapter.setData(it)
            if (it.isNullOrEmpty()) {
                findWorkMapManager.removeHighlightedMarker()
            }
        }

        // At most one of the two buttons is enabled and visible: RELOAD shows refreshJobs,
        // LOAD_MORE shows loadMore, and any other state hides both.
        viewModel.reloadOrMoreState.observe(viewLifecycleOwner) {
            binding?.refreshJobs?.apply {
                isEnabled = it == ReloadButtonState.RELOAD
                isClickable = it == ReloadButtonState.RELOAD
            }?.animate()?.alpha(if (it == ReloadButtonState.RELOAD) 1f else 0f)?.setDuration(100)
            binding?.loadMore?.apply {
                isEnabled = it == ReloadButtonState.LOAD_MORE
                isClickable = it == ReloadButtonState.LOAD_MORE
            }?.animate()?.alpha(if (it == ReloadButtonState.LOAD_MORE) 1f else 0f)?.setDuration(100)
        }

        // Both view models share one error observer, so their errors get the same anchoring rules.
        viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            it.consume {
                findNavController().navigate(it)
            }
        }

        searchViewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModel.searchLabel.observe(viewLifecycleOwner) { binding?.searchBar?.setText(it) }
        searchViewModel.searchResults.observe(viewLifecycleOwner) {
            searchAdapter.setData(it)
        }
        searchViewModel.selectedResult.observe(viewLifecycleOwner) {
            // Search is closed before the result is passed on, so the job sheet reacts to the
            // result with the search sheet already hidden.
            it.consume {
                hideSearch()
                viewModel.onSearchResult(it)
            }
        }

        viewModel.tooltipType.observe(viewLifecycleOwner) { tipType -> binding?.let { updateTooltip(tipType, it) } }
    }

    /**
     * Waits for layout before acting. Only TooltipType.NONE hides the tooltip; other types and
     * null leave it as it is.
     */
    private fun updateTooltip(tipType: TooltipType?, binding: FragmentFindWorkBinding) {
        binding.root.doOnLayout {
            if (tipType == TooltipType.NONE) {
                binding.tooltip.gone()
            }
        }

    }

    /**
     * Restores the MapView from the saved bundle if one exists. A marker tap collapses the job
     * sheet. When the camera settles, the paging listener is reset so that later scrolls page
     * against the current map results.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        val mapViewBundleSaveState = savedInstanceState?.getBundle("mapViewSaveState")
        binding?.map?.onCreate(mapViewBundleSaveState)
        findWorkMapManager.onViewCreated(viewModel, binding?.map, binding?.myLocation)
        findWorkMapManager.onMarkerClickedListener = {
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        findWorkMapManager.onCameraIdleListener = {
            infiniteRecyclerViewScrollListener?.resetState()
        }
    }

    private fun initMapOverlay() {
        binding!!.apply {
            // The job list view itself is the bottom sheet, and its state is restored from the
            // view model.
            bottomSheetBehavior = BottomSheetBehavior.from(jobsList)
            bottomSheetBehavior?.setState(viewModel.bottomSheetState)

            val bottomSheetCallback = ViewTransitionBottomSheetCallback(
                this,
                bottomSheetBehavior!!,
                viewModel
            )
            bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)

            // Posted so it runs after layout. It replays a full or zero slide so the callback's
            // view transitions match the restored state. Other states, such as half expanded, get
            // no replay.
            jobsList.post {
                binding?.jobsList?.let {
                    if (viewModel.bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetCallback.onSlide(it, 1f)
                    } else if (viewModel.bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetCallback.onSlide(it, 0f)
                    }
                }
            }

            // A touch on the collapsed sheet opens it to half expanded and reports the click. In
            // other states the touch only reaches the list.
            binding?.jobsList?.setOnTouchListener(
                TouchClickListener {
                    if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        viewModel.reportClick("map_to_split_view")
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                }
            )

            // expandedOffset is the status bar height minus the 16dp margin. Example: a 72 px
            // status bar with a 48 px margin gives 24 px. The header is padded by the full status
            // bar height so it clears the status bar.
            context?.let {
                bottomSheetBehavior?.expandedOffset = NumberUtils.getStatusBarHeight(
                    it
                ) - resources.getDimensionPixelSize(R.dimen.margin_16_dp)
                header.setPaddingTop(NumberUtils.getStatusBarHeight(it))
            }

            // A map tap collapses the sheet and resets the list to the top, the same as a marker
            // tap plus a scroll reset.
            map.setOnClickListener {
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                binding?.jobsList?.scrollToPosition(0)
            }

            // Both buttons call the same handler; the view model decides between reload and load
            // more from its own state.
            refreshJobs.setOnClickListener { viewModel.onRefreshOrLoadMoreClicked() }
            loadMore.setOnClickListener { viewModel.onRefreshOrLoadMoreClicked() }
            showMap.setOnClickListener { viewModel.onShowMapClicked() }

            initSearch(bottomSheetCallback)
        }
    }

    /**
     * The search sheet starts hidden and shares the job sheet's transition callback, so both
     * sheets drive the same view transitions.
     */
    fun initSearch(bottomSheetCallback: ViewTransitionBottomSheetCallback) {
        binding!!.apply {
            searchBottomSheetBehavior = BottomSheetBehavior.from(searchList)
            searchBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            searchBottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)

            searchBar.apply {
                // The search bar becomes editable only through showSearch; its back action and a
                // chosen result both go through hideSearch.
                onTrueClickListener = View.OnClickListener {
                    showSearch()
                    viewModel.reportClick("search_job_start")
                }
                onBackPressedListener = View.OnClickListener { hideSearch() }
                searchQueryListener = searchViewModel
            }

            filterButton.setOnClickListener {
                viewModel.reportClick("view_filter")
                findNavController().navigateSafely(
                    FindWorkFragmentDirections.actionFindWorkFragmentToFindWorkFiltersBottomSheetDialog()
                )
            }
        }
    }

    /**
     * Undoes each step of showSearch and also tells the search view model that search has ended.
     * It is reached from Back, the search bar's back action, and a selected result.
     */
    internal fun hideSearch() {
        binding?.searchBar?.isEditable = false
        searchBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        binding?.filterButton?.visible()
        onBackPressed.isEnabled = false
        binding?.searchSeparator?.visible()
        searchViewModel.onExit()
    }

    private fun showSearch() {
        binding?.searchBar?.isEditable = true
        searchBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding?.filterButton?.gone()
        onBackPressed.isEnabled = true
        binding?.searchSeparator?.invisible()
    }

    /**
     * The map and its manager are torn down while the binding still exists; the binding is then
     * cleared because the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.map?.onDestroy()
        findWorkMapManager.onDestroy()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The bundle starts as a copy of outState. The MapView writes its state into it, and it is
        // stored under the key that initMap reads back.
        val mapViewSaveState = Bundle(outState)
        binding?.map?.onSaveInstanceState(mapViewSaveState)
        outState.putBundle("mapViewSaveState", mapViewSaveState)
        super.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwards low-memory events to the MapView, which does not receive them on its own.
        binding?.map?.onLowMemory()
    }

    override fun onResume() {
        // Requires the host activity to be a WonoloBaseActivity; the cast throws otherwise.
        // Keyboard resizing is turned off while this screen is shown.
        super.onResume()
        myJobsManager.getJobSummary()
        (activity as WonoloBaseActivity).setShouldResizeForKeyboard(false)
        viewModel.onResume()
        binding?.map?.onResume()
        binding?.notificationBanner?.init("find_work", false)
        lumosViewModel.fetchLumosItems()
    }

    override fun onPause() {
        super.onPause()
        // Pause, start and stop are forwarded to the MapView so it follows the fragment lifecycle.
        binding?.map?.onPause()
    }

    override fun onStart() {
        super.onStart()
        binding?.map?.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding?.map?.onStop()
        // The view model is told about the stop after the map has been stopped.
        viewModel.onStop()
    }
}
