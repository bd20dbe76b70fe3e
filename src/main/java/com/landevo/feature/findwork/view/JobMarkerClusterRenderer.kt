/*
 * Draws map markers for nearby job requests and their clusters through the maps-utils clustering
 * renderer. A single job's marker is a bitmap of one shared layout, tinted by the job's pin colour
 * and showing the employer logo. Picasso fetches the logo, and the marker icon is swapped once it
 * arrives. Two or more jobs become one cluster marker labelled through a second shared layout and
 * centred on its jobs' bounding box. Both layouts are reused for every marker, so each icon is a
 * snapshot taken by makeIcon right after the view is set up.
 */
package com.landevo.feature.findwork.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.databinding.MarkerFindWorkClusterBinding
import com.landevo.databinding.MarkerFindWorkJobRequestBinding
import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel
import com.landevo.utils.KotlinUtils

class JobMarkerClusterRenderer(
    val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<NearbyJobAPIResponseModel.NearbyJobRequestsModel>
) : DefaultClusterRenderer<NearbyJobAPIResponseModel.NearbyJobRequestsModel>(context, map, clusterManager) {

    /**
     * One inflated layout and one generator serve every job marker, so the view holds whatever the
     * last drawn job left in it until it is rewritten before the next makeIcon call.
     */
    private val itemBinding = MarkerFindWorkJobRequestBinding.inflate(LayoutInflater.from(context))
    private val itemIconGenerator = IconGenerator(context)
    private val clusterBinding = MarkerFindWorkClusterBinding.inflate(LayoutInflater.from(context))
    private val clusterIconGenerator = IconGenerator(context)

    /**
     * Animation is off so markers appear at their final place, and the empty ColorDrawable
     * backgrounds replace the generator's default bubble so only the inflated layouts show.
     */
    init {
        setAnimation(false)
        itemIconGenerator.setContentView(itemBinding.root)
        clusterIconGenerator.setContentView(clusterBinding.root)
        itemIconGenerator.setBackground(ColorDrawable())
        clusterIconGenerator.setBackground(ColorDrawable())
    }

    override fun onBeforeClusterItemRendered(
        job: NearbyJobAPIResponseModel.NearbyJobRequestsModel,
        markerOptions: MarkerOptions
    ) {
        val icon = BitmapDescriptorFactory.fromBitmap(generateItemIcon(job))
        markerOptions.icon(icon)
    }

    /**
     * The pinColour match is exact and case-sensitive: null, empty or unknown values such as "Red"
     * fall back to default_pin. The bitmap returned at once usually shows the placeholder logo,
     * and a second one replaces it on the live marker after the logo fetch succeeds.
     */
    fun generateItemIcon(job: NearbyJobAPIResponseModel.NearbyJobRequestsModel): Bitmap {
        val pinColorStr = job.pinColour
        var pinColor = ContextCompat.getColor(context, R.color.default_pin)
        if (!KotlinUtils.textIsEmptyOrNull(pinColorStr)) {
            pinColor = when (pinColorStr) {
                "red" -> ContextCompat.getColor(context, R.color.red)
                "blue" -> ContextCompat.getColor(context, R.color.blue)
                "grey" -> ContextCompat.getColor(context, R.color.grey)
                "beige" -> ContextCompat.getColor(context, R.color.beige)
                "black" -> ContextCompat.getColor(context, R.color.black)
                "green" -> ContextCompat.getColor(context, R.color.green)
                "orange" -> ContextCompat.getColor(context, R.color.orange)
                "purple" -> ContextCompat.getColor(context, R.color.purple)
                "yellow" -> ContextCompat.getColor(context, R.color.yellow)
                else -> ContextCompat.getColor(context, R.color.default_pin)
            }
        }

        // The placeholder goes in first, so a logo already in memory, which the callback below
        // sets at once, is not covered by it.
        itemBinding.imgJobLogo.setImageResource(R.drawable.pin_default)
        Picasso.get()
            .load(job.employer.logoMediumUrl)
            .placeholder(R.drawable.pin_default)
            .error(R.drawable.pin_default)
            .fetch(object : Callback {
                // fetch only fills Picasso's cache, so here the logo is put into the shared view
                // and the tint is reapplied, since another job may have changed it. A fresh bitmap
                // then goes to this job's marker; getMarker gives null when the job has no marker
                // of its own, such as while it sits in a cluster, and then nothing changes.
                override fun onSuccess() {
                    Picasso.get()
                        .load(job.employer.logoMediumUrl)
                        .into(itemBinding.imgJobLogo)
                    itemBinding.imgBgMarker.setColorFilter(pinColor)
                    val marker = getMarker(job)
                    marker?.setIcon(BitmapDescriptorFactory.fromBitmap(itemIconGenerator.makeIcon()))
                }

                override fun onError(e: Exception?) {

                }
            })
        // The tint is set here as well as in the callback because the shared view may still carry
        // the previous job's colour.
        itemBinding.imgBgMarker.setColorFilter(pinColor)
        return itemIconGenerator.makeIcon()
    }

    //Cluster
    override fun onBeforeClusterRendered(
        cluster: Cluster<NearbyJobAPIResponseModel.NearbyJobRequestsModel>,
        markerOptions: MarkerOptions
    ) {
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(generateClusterIcon(cluster)))
    }

    /**
     * Redraws the label when an existing cluster marker's membership changes, using the same
     * shared view as onBeforeClusterRendered.
     */
    override fun onClusterUpdated(
        cluster: Cluster<NearbyJobAPIResponseModel.NearbyJobRequestsModel>,
        marker: Marker
    ) {
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(generateClusterIcon(cluster)))
    }

    /**
     * getBucket and getClusterText from DefaultClusterRenderer round the size down to bucket
     * steps, so 37 jobs fall in the 20 bucket and read "20+", while 2 to 9 jobs show their exact
     * count.
     */
    fun generateClusterIcon(cluster: Cluster<NearbyJobAPIResponseModel.NearbyJobRequestsModel>): Bitmap {
        val bucketCount = getBucket(cluster)
        clusterBinding.clusterText.text = getClusterText(bucketCount)
        return clusterIconGenerator.makeIcon()
    }

    /**
     * Moves the cluster marker to the centre of the box spanning its jobs, taking each item's
     * third and fourth destructured components as latitude and longitude; jobs at latitudes 10 and
     * 20 and longitudes 30 and 34 put the marker at 15, 32.
     */
    override fun onClusterRendered(cluster: Cluster<NearbyJobAPIResponseModel.NearbyJobRequestsModel>, marker: Marker) {
        val builder = LatLngBounds.Builder()
        cluster.items.forEach { (_, _, latitude, longitude) ->
            builder.include(LatLng(latitude, longitude))
        }
        val bounds = builder.build()
        val lat = (bounds.northeast.latitude + bounds.southwest.latitude) / 2
        val lng = (bounds.northeast.longitude + bounds.southwest.longitude) / 2
        marker.position = LatLng(lat, lng)
    }

    /**
     * Any two jobs already form a cluster, so only a lone job is drawn as its own pin, and the
     * bounds built in onClusterRendered always get at least two points.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<NearbyJobAPIResponseModel.NearbyJobRequestsModel>): Boolean {
        return cluster.size > 1
    }
}
