package io.castle.highwind.android

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import android.util.Base64
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal open class SignalCollector(uuid: String, context: Context, version: String, userAgent: String, publishableKey: String) : SdkConfig(uuid, version, userAgent, publishableKey) {
    val sensors = MotionSensors(context)
    private val deviceInfo = DeviceInfoCollector(context, userAgent, this.sensors)

    override fun encodeBytes(bytes: ByteArray): String {
        // URL-safe alphabet with no padding and no line breaks, so the token can travel in a URL
        // or header unchanged.
        return Base64.encodeToString(bytes, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
    }

    override fun reset() {
        this.sensors.resetAndSample()
    }

    override fun createMessage(): FieldEncoder {
        return this.deviceInfo
    }

    override fun headerSize(): Int {
        return 2
    }

}

/**
 * Locks on the MotionSensors so concurrent token() calls cannot register duplicate listeners or
 * start overlapping rounds.
 */
private fun MotionSensors.resetAndSample() {
    synchronized(this) {
        val lastCollectingSample = this.lastCollected?.run {
            // Counts as recent when the last round finished within 120000 ms, in either direction,
            // which covers clock changes.
            abs(Date().time - this.time) <= 1000 * 60 * 2
        } ?: false

        // Don't reset if being sampled, or recently sample.
        if (this.sampling || lastCollectingSample) return

        // Set before registering listeners so a second caller entering later returns early.
        this.sampling = true
        this.startSensor(this.gyroscope)
        this.startSensor(this.magnetometer)
        this.startSensor(this.accelerometer)

        // Location is read only with fine or coarse permission. Without either, any earlier
        // location value is kept.
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // Providers are tried in order: GPS, then passive, then network. The first non-null
            // fix wins.
            var location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)

            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                if (location == null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                }
            }

            // The fix must be younger than 24 hours. On API 17+ its age uses elapsed realtime,
            // which wall-clock changes do not affect.
            val oneDay = location != null && if(Build.VERSION.SDK_INT >= 17) {
                TimeUnit.HOURS.convert(SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos, TimeUnit.NANOSECONDS) < 24
            } else {
                TimeUnit.HOURS.convert(System.currentTimeMillis() - location.time, TimeUnit.MILLISECONDS) < 24
            }

            // A missing or stale fix leaves the previous location value untouched rather than
            // clearing it.
            if (location != null && oneDay) {
                this.location = OutputFormatting.formatter.format(LocationPayload(
                        lat = location.latitude, lon = location.longitude), 5, "base64")
            }

        }

    }

}
