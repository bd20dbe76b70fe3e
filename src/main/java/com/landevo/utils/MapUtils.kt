package com.landevo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.landevo.R
import kotlin.math.cos

object MapUtils {

    private const val METERS_PER_MILE = 1609.344
    private const val METERS_PER_DEGREE_LATITUDE = 111_320.0

    /**
     * The square area reaching [radiusMiles] miles north, south, east and west of [center].
     */
    fun calculateBounds(center: LatLng, radiusMiles: Double): LatLngBounds {
        val meters = radiusMiles * METERS_PER_MILE
        val latDelta = meters / METERS_PER_DEGREE_LATITUDE
        val lngDelta = meters / (METERS_PER_DEGREE_LATITUDE * cos(Math.toRadians(center.latitude)))
        return LatLngBounds(
            LatLng(center.latitude - latDelta, center.longitude - lngDelta),
            LatLng(center.latitude + latDelta, center.longitude + lngDelta)
        )
    }

    /**
     * The smallest area holding both points.
     */
    fun getMapBounds(first: LatLng, second: LatLng): LatLngBounds =
        LatLngBounds.builder().include(first).include(second).build()

    /**
     * A small round marker: the job's in the route colour, the user's position as a blue dot, both
     * ringed in white.
     */
    fun generateSmallIcon(context: Context, isJobLocation: Boolean): Bitmap {
        val size = NumberUtils.getDpValue(context, if (isJobLocation) 20 else 16).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val radius = size / 2f
        paint.color = Color.WHITE
        canvas.drawCircle(radius, radius, radius, paint)
        paint.color = if (isJobLocation) {
            ContextCompat.getColor(context, R.color.job_details_map_route_color)
        } else {
            Color.rgb(66, 133, 244)
        }
        canvas.drawCircle(radius, radius, radius * 0.7f, paint)
        return bitmap
    }
}
