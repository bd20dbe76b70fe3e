package io.castle.highwind.android

/**
 * A point to encode: x is the longitude, y the latitude. [accuracy] and [flags] are optional parts
 * of the header byte.
 */
data class GeoPoint(
    val x: Double,
    val y: Double,
    val accuracy: Int? = null,
    val flags: Int? = null
)

/**
 * A device location as read from the location manager.
 */
data class LocationPayload(val lat: Double, val lon: Double)

/**
 * Header codes for accuracy levels. No accuracy is ever passed in this app, so the table is empty
 * and an accuracy would be rejected as not representable.
 */
object AccuracyCodes {
    val codes: Map<Int, Int> = emptyMap()
}

object GeoBounds {
    val xBounds: Array<Double> = arrayOf(-180.0, 180.0)
    val yBounds: Array<Double> = arrayOf(-90.0, 90.0)
    val bisector = Bisector()

    class Bisector {
        /**
         * Halves [bounds] four times towards [value] and returns the four choices as a nibble (the
         * first halving is the top bit) together with the narrowed bounds.
         */
        fun bisect(bounds: Array<Double>, value: Double): Array<Any> {
            var low = bounds[0]
            var high = bounds[1]
            var nibble = 0
            repeat(4) {
                val middle = (low + high) / 2
                nibble = nibble shl 1
                if (value >= middle) {
                    nibble = nibble or 1
                    low = middle
                } else {
                    high = middle
                }
            }
            return arrayOf(nibble, arrayOf(low, high))
        }
    }
}
