package io.castle.highwind.android

/**
 * The values of one sensor collected during a sampling round.
 */
internal class SampleSeries {
    private val values = mutableListOf<FloatArray>()

    fun add(sample: FloatArray) {
        values.add(sample.copyOf())
    }
}
