package io.castle.highwind.android

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.util.Date

/**
 * Takes up to sampleSize events per started sensor. A finished round moves samples into
 * previousSamples and clears sampling, so readers only see completed rounds.
 */
internal class MotionSensors(val context: Context) {
    var sampling = false
    var lastCollected: Date? = null
    var location: String? = null
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    val gyroscope: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    private var sampleCounts = mutableMapOf<Int, Int>()
    private var samples = mutableMapOf<Int, SampleSeries>()
    private var previousSamples = mutableMapOf<Int, SampleSeries>()

    /**
     * A null sensor, one the device lacks, is skipped and never enters sampleCounts. It therefore
     * cannot hold back completion of the round.
     */
    fun startSensor(sensor: Sensor?) {
        sensor?.let {
            this.samples[sensor.type] = SampleSeries()
            this.sampleCounts[sensor.type] = 0
            this.sensorManager.registerListener(this.listener, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    private val listener: SensorEventListener = object: SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        override fun onSensorChanged(event: SensorEvent?) {
            event?.also {
                // The !! relies on every event coming from a sensor registered through
                // startSensor, which always seeds its count.
                val count = sampleCounts[it.sensor.type]!!
                if (count < sampleSize) {
                    sampleCounts[it.sensor.type] = count + 1
                    samples[it.sensor.type]?.add(it.values)
                }
                if (sampleCounts[it.sensor.type]!! >= sampleSize) {
                    sensorManager.unregisterListener(this, it.sensor)
                    // The round ends only when every started sensor has reached sampleSize. Only
                    // then are all listeners dropped and the buffers swapped.
                    if (sampleCounts.values.all { count -> count == sampleSize }) {
                        sensorManager.unregisterListener(listener)
                        lastCollected = Date()
                        sampling = false
                        previousSamples = samples
                        samples = mutableMapOf()
                    }
                }
            }
        }
    }

    /**
     * Returns false while a round is running, so fields are built from the last finished round
     * only.
     */
    fun hasReading(type: Int): Boolean {
        return !this.sampling && this.previousSamples.containsKey(type)
    }

    /**
     * Throws NullPointerException when no finished round holds this type. Check hasReading first.
     */
    fun getReading(type: Int): Double {
        // Readings are not computed; only the presence of samples is checked.
        previousSamples[type]!!

        return 0.0
    }

    companion object {
        internal val sampleSize = 100
    }

}
