/*
 * Drives the Google map on the find-work screen and sends map events to FindWorkViewModel.
 * onViewCreated stores the view model, map view and location button, and registers this class as
 * the map-ready callback through OnMapAndViewReadyListener. onMapReady then sets up location
 * display, the compass position and a ClusterManager filled from viewModel.jobRequestsList.
 * Tapping a marker or cluster hides it and draws an enlarged copy on top; tapping the map removes
 * that copy. Camera requests are ConsumableValue pairs of an update and an animate flag, and the
 * latest one is kept so a request made before the map exists is applied in onMapReady.
 */
package com.landevo.feature.findwork.view

import android.graphics.Bitmap
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator
import com.landevo.R
import com.landevo.common.model.ConsumableValue
import com.landevo.feature.findwork.FindWorkViewModel
import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel.NearbyJobRequestsModel
import com.landevo.utils.PermissionManager
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * This is supposed to encapsulate the major work with GoogleMap interface + all interactions with the UI
 */
class FindWorkMapManager @Inject constructor(val permissionManager: PermissionManager) : OnMapReadyCallback {

    /**
     * Null until setupClusterManager runs, so loadMapClusters does nothing before the map is
     * ready.
     */
    private var clusterManager: ClusterManager<NearbyJobRequestsModel>? = null
    private var mapView: MapView? = null
    var onCameraIdleListener: (() -> Unit)? = null
    var onMarkerClickedListener: (() -> Unit)? = null
    /**
     * Kept even while map is null, so onMapReady can apply a request that arrived before the map
     * existed.
     */
    private var lastCameraUpdateConsumable: ConsumableValue<Pair<CameraUpdate, Boolean>>? = null
    private var myLocation: FloatingActionButton? = null
    var map: GoogleMap? = null
        private set
    /**
     * onViewCreated must run before onMapReady, loadMapClusters or any map listener reads this, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FindWorkViewModel
    /**
     * The enlarged copy added to the map; mostRecentClickedMarker is the original marker hidden
     * with alpha 0 beneath it.
     */
    private var highlightedMarker: Marker? = null
    private var mostRecentClickedMarker: Marker? = null

    fun onViewCreated(
        viewModel: FindWorkViewModel,
        mapView: MapView?,
        myLocation: FloatingActionButton?
    ) {
        this.viewModel = viewModel
        this.mapView = mapView
        this.myLocation = myLocation

        // With a null mapView no ready listener is registered, so onMapReady is not reached from
        // here.
        mapView?.apply {
            OnMapAndViewReadyListener(this, this@FindWorkMapManager)
        }
    }

    // Map methods
    override fun onMapReady(map: GoogleMap) {
        this.map = map

        // The location layer is turned on only when permission is granted. The map's own location
        // button stays off because the myLocation button handles that action.
        if (permissionManager.checkLocationPermission()) {
            map.isMyLocationEnabled = true
        }
        map.uiSettings.isMyLocationButtonEnabled = false
        map.clear()

        // Reposition the compass button
        repositionCompassButton()

        // Setup clustering
        setupClusterManager(map)

        // Initialize the listeners
        map.setOnCameraIdleListener {
            val cameraPosition = map.cameraPosition
            val projection = map.projection
            viewModel.onCameraIdle(
                cameraPosition = cameraPosition,
                projection = projection
            )
            onCameraIdleListener?.invoke()
        }

        // A fully transparent button (alpha 0) ignores clicks.
        myLocation?.setOnClickListener { clickedView ->
            if (clickedView.alpha > 0f) {
                viewModel.onMyLocationClicked()
            }
        }

        // Move the camera to the location if there is any updates during the onResume / onMapReady
        lastCameraUpdateConsumable?.consumedValue?.let {
            // Move to the exact location without animation
            map.moveCamera(it.first)
        } ?: updateCamera(lastCameraUpdateConsumable) // Request to move the camera
    }

    private fun setupClusterManager(googleMap: GoogleMap) {
        // Setup clustering
        val context = mapView?.context ?: return
        val manager = ClusterManager<NearbyJobRequestsModel>(context, googleMap)
        manager.setAlgorithm(
            PreCachingAlgorithmDecorator(
                WonoloNonHierarchicalDistanceBasedAlgorithm()
            )
        )
        val customClusterRenderer = JobMarkerClusterRenderer(
            mapView!!.context,
            googleMap,
            manager
        )

        manager.renderer = customClusterRenderer

        // A tap on the enlarged copy returns true and goes no further. Other taps go to the
        // manager, which calls the cluster or item listener below.
        googleMap.setOnMarkerClickListener { clickedMarker ->
            if (clickedMarker == highlightedMarker) true
            else manager.onMarkerClick(clickedMarker)
        }

        // The lambda's last expression is the view model's result, so viewModel.onClusterClicked
        // decides the Boolean the click listener returns; onClusterItemClicked works the same way.
        manager.setOnClusterClickListener {
            val icon = customClusterRenderer.generateClusterIcon(it)
            val clickedMarker = customClusterRenderer.getMarker(it)
            highlightMarker(clickedMarker, icon, googleMap)
            onMarkerClickedListener?.invoke()
            viewModel.onClusterClicked(it)
        }
        manager.setOnClusterItemClickListener {
            val icon = customClusterRenderer.generateItemIcon(it)
            val clickedMarker = customClusterRenderer.getMarker(it)
            highlightMarker(clickedMarker, icon, googleMap)
            onMarkerClickedListener?.invoke()
            viewModel.onClusterItemClicked(it)
        }
        clusterManager = manager
        loadMapClusters()

        // The view model is told only when a highlight was actually removed.
        googleMap.setOnMapClickListener {
            if (removeHighlightedMarker()) {
                viewModel.onHighlightedMarkerRemoved()
            }
        }
    }

    /**
     * Returns true only if a highlight existed. In that case it also makes the hidden original
     * marker visible again.
     */
    fun removeHighlightedMarker(): Boolean {
        highlightedMarker?.apply {
            remove()
            highlightedMarker = null
            mostRecentClickedMarker?.alpha = 1f
            return true
        }
        return false
    }

    private fun highlightMarker(
        clickedMarker: Marker,
        icon: Bitmap,
        googleMap: GoogleMap
    ) {
        mostRecentClickedMarker?.alpha = 1f
        removeHighlightedMarker()

        clickedMarker.alpha = 0f

        // Scales the icon by 1.5 on each side; a 40×60 icon becomes 60×90.
        val width = (icon.width * 1.5).roundToInt()
        val height = (icon.height * 1.5).roundToInt()
        val highlightedMarkerIcon = Bitmap.createScaledBitmap(icon, width, height, true)

        // A zIndex of 1 draws the copy above the cluster markers at the clicked marker's position.
        highlightedMarker = googleMap.addMarker(
            MarkerOptions()
                .position(clickedMarker.position)
                .zIndex(1f)
                .icon(BitmapDescriptorFactory.fromBitmap(highlightedMarkerIcon))
        )
        mostRecentClickedMarker = clickedMarker
    }

    private fun repositionCompassButton() {
        // Move the compass in the map to the top right corner
        mapView?.findViewWithTag<View?>("GoogleMapCompass")?.apply {
            // Position in RelativeLayout containers uses addRule
            val rlp = RelativeLayout.LayoutParams(this.height, height)

            // Align to top
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            // Passing 0 as the subject removes the rule, so any existing left alignment cannot
            // clash with the right alignment added next; the bottom rule is cleared the same way.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)

            // Align to right
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)

            // Update margins: 128dp top, 8dp right
            rlp.setMargins(
                0, // Left
                mapView!!.resources.getDimensionPixelSize(R.dimen.margin_128_dp), // Top
                mapView!!.resources.getDimensionPixelSize(R.dimen.margin_8_dp), // Right
                0 // Bottom
            )
            layoutParams = rlp
        }
    }

    /**
     * Each call replaces all items with the current viewModel.jobRequestsList and then asks the
     * manager to re-cluster.
     */
    fun loadMapClusters() {
        clusterManager?.clearItems()
        clusterManager?.addItems(
            viewModel.jobRequestsList
        )
        clusterManager?.cluster()
    }

    /**
     * Drops the view and map references so they are not held after the screen is destroyed.
     */
    fun onDestroy() {
        map = null
        mapView = null
        myLocation = null
    }

    /**
     * The request is stored before the null-map check, so onMapReady can apply it later. The
     * second value of the pair selects animateCamera when true and moveCamera when false.
     */
    fun updateCamera(cameraUpdateConsumable: ConsumableValue<Pair<CameraUpdate, Boolean>>?) {
        lastCameraUpdateConsumable = cameraUpdateConsumable
        if (map == null) {
            return
        }

        cameraUpdateConsumable?.consume { targetBounds ->
            if (targetBounds.second) {
                map?.animateCamera(targetBounds.first)
            } else {
                // Move camera without animation
                map?.moveCamera(targetBounds.first)
            }

            // Check if the user has granted location permission, if so enable user location
            if (permissionManager.checkLocationPermission()) {
                map?.apply {
                    if (!isMyLocationEnabled) {
                        isMyLocationEnabled = true
                    }
                }
            }
        }
    }
}
