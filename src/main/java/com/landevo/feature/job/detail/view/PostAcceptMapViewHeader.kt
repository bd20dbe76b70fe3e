/*
 * Shows a job detail header after the job is accepted: a static Google map with the job's marker
 * and, when a current location is known, a second marker and a straight line to it, plus category,
 * rating, requestor name, address and venue text. setValue fills the text, while initialize turns
 * mJob and mLocation into LatLng values and setMapImage draws the map once it loads
 * asynchronously. The two flag setters at the end must be called before setValue, because setValue
 * reads their flags. Taps on the rating open the requestor sheet, and taps on the map or the
 * directions button open the job's coordinates in the maps screen.
 */
package com.landevo.feature.job.detail.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.landevo.JobDetailNavigationDirections
import com.landevo.R
import com.landevo.databinding.JobDetailNewMapViewHeaderBinding
import com.landevo.feature.job.detail.JobDetailFragmentDirections
import com.landevo.models.JobModel
import com.landevo.utils.assignViews
import com.landevo.utils.debounceClick
import com.landevo.utils.gone
import com.landevo.utils.MapUtils
import com.landevo.utils.NumberUtils

class PostAcceptMapViewHeader : BaseJobDetailChildView, View.OnClickListener {
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Used only when there is no current location, so the camera centres on the job marker alone
     * at this zoom.
     */
    private val zoomLevel = 13
    /**
     * Padding in pixels around the bounds that must fit both markers, passed to newLatLngBounds.
     */
    private val mapPadding = 100
    /**
     * Cleared once by shouldHideRequestorInfoButton and never set back, so a hidden name stays
     * hidden for the life of this view.
     */
    private var isShowRequestorInfoButton = true
    private var isLocationView = false
    /**
     * Inflated and attached to this view during construction, so every child view exists before
     * the first setValue call.
     */
    private val binding: JobDetailNewMapViewHeaderBinding =
        JobDetailNewMapViewHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)


    override fun setValue(job: JobModel?) {
        super.setValue(job)
        // The map is drawn from mJob and mLocation rather than from the job argument, so it relies
        // on those fields being set by this point.
        initialize()
        val averageRating = job?.employer?.customerRatings?.customerAverageRating
        // A null rating also passes this check because null != 0.0, so the rating row shows unless
        // the rating is exactly 0.0 or this is a location view.
        if (averageRating != 0.0 && !isLocationView) {
            binding.tvJobCategory.text = context.getString(R.string.job_category, job?.category)
            binding.jobRating.setRatings(job)
        } else {
            binding.tvJobCategory.text = job?.category
            gone(binding.jobRating)
        }
        if (isShowRequestorInfoButton) {
            binding.tvCustomerNameHeader.text = job?.employer?.businessName
        } else {
            gone(binding.tvCustomerNameHeader)
        }
        binding.tvCustomerAddress.text = job?.fullAddress
        binding.tvJobCategory.text = job?.category
        // The venue row is hidden only when venue is null; an empty string keeps the row visible
        // with no text.
        job?.venue?.let {
            binding.tvCustomerVenue.text = it
        } ?: run {
            gone(binding.tvCustomerVenue)
        }

        assignViews(
            this,
            binding.btnNewMapGetDirections,
            binding.googleMapView,
            binding.jobRating
        )
    }

    /**
     * Does nothing when mJob is null, and a null mLocation leaves currentLocation null, so only
     * the job marker is drawn.
     */
    private fun initialize() {
        mJob?.apply {
            val jobLocation = LatLng(latitude, longitude)
            val currentLocation = mLocation?.let {
                LatLng(it.latitude, it.longitude)
            }
            setMapImage(currentLocation, jobLocation)
        }
    }

    /**
     * Sets up the map image and displays job and current position on it.
     */
    private fun setMapImage(currentLocation: LatLng?, jobLocation: LatLng) {
        // A new empty Bundle is passed on every call, so no earlier map state is restored.
        val mapViewBundle: Bundle? = Bundle()
        // The MapView lifecycle is driven by hand here, create then resume, and this runs again on
        // each setValue before the map is requested.
        binding.googleMapView.apply {
            onCreate(mapViewBundle)
            onResume()
        }
        MapsInitializer.initialize(mContext)

        binding.googleMapView.getMapAsync { googleMap ->
            mGoogleMap = googleMap

            // Configure map UI settings
            mGoogleMap.apply {
                uiSettings.isMyLocationButtonEnabled = true
                // Gestures are off so the map acts as a fixed preview, but taps still reach the
                // click listener set below.
                uiSettings.setAllGesturesEnabled(false)
                uiSettings.isMapToolbarEnabled = false

                // Set map click listener to open the job location in maps
                setOnMapClickListener {
                    findNavController().navigate(
                        JobDetailNavigationDirections.actionGlobalGoogleMaps(
                            jobLocation.latitude.toString(),
                            jobLocation.longitude.toString()
                        )
                    )
                }

                // Removes markers and polylines left by an earlier setValue call, so repeated
                // calls don't stack duplicates.
                clear()
                // Add a marker for job point
                val jobMarkerOptions = MarkerOptions()
                    .position(jobLocation)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            MapUtils.generateSmallIcon(
                                mContext,
                                true
                            )
                        )
                    )
                addMarker(jobMarkerOptions)

                // Add a marker for current position
                currentLocation?.let {
                    // A flat marker with a centred anchor keeps the current position icon on the
                    // exact coordinate instead of sitting above it like a pin.
                    val currentLocationMarkerOptions = MarkerOptions()
                        .position(it)
                        .flat(true)
                        .anchor(0.5f, 0.5f)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                MapUtils.generateSmallIcon(
                                    mContext,
                                    false
                                )
                            )
                        )
                    addMarker(currentLocationMarkerOptions)

                    // Fit both points (job and current) into the map view
                    setOnMapLoadedCallback {
                        // The move waits for the map loaded callback because a bounds update needs
                        // the map to have a laid out size; the bounds from both points are then
                        // inset by 100 px.
                        mGoogleMap.moveCamera(
                            CameraUpdateFactory
                                .newLatLngBounds(
                                    MapUtils.getMapBounds(it, jobLocation),
                                    mapPadding
                                )
                        )
                    }

                    //Draw polyline between two markers
                    mGoogleMap.addPolyline(
                        PolylineOptions()
                            .add(
                                LatLng(it.latitude, it.longitude),
                                LatLng(jobLocation.latitude, jobLocation.longitude)
                            )
                            .width(NumberUtils.getDpValue(mContext, 5))
                            .color(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.job_details_map_route_color
                                )
                            )
                    )
                } ?: run {
                    // With no current location, the camera centres on the job at zoom 13 once the
                    // map has loaded.
                    mGoogleMap.setOnMapLoadedCallback {
                        mGoogleMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                jobLocation,
                                zoomLevel.toFloat()
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.jobRating -> {
                // Debounced before navigating, so a quick double tap does not push the requestor
                // sheet twice.
                view.debounceClick()
                findNavController().navigate(
                    JobDetailFragmentDirections.actionJobDetailFragmentToRequestorInfoSheetDialogFragment(
                        mJob
                    )
                )
            }

            R.id.btnNewMapGetDirections,
            R.id.googleMapView -> {
                // If mJob is null the chain stops and nothing happens; otherwise both coordinates
                // go to the maps screen as strings.
                mJob?.let { job -> LatLng(job.latitude, job.longitude) }
                    ?.also { jobLocation ->
                        findNavController().navigate(
                            JobDetailNavigationDirections.actionGlobalGoogleMaps(
                                jobLocation.latitude.toString(),
                                jobLocation.longitude.toString()
                            )
                        )
                    }
            }
        }
    }



    /**
     * Must be called before setValue to take effect, since setValue reads the flag only while it
     * binds.
     */
    fun shouldHideRequestorInfoButton() {
        this.isShowRequestorInfoButton = false
    }

    /**
     * One-way switch that also hides the rating row on the next setValue, whatever the rating.
     */
    fun isLocationView() {
        this.isLocationView = true
    }
}
