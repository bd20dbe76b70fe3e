/*
 * Encodes a geographic point as header bytes followed by one byte per bisection round. It renders
 * the result as hex, Latin-1 binary or unpadded URL-safe Base64. format maps a LocationPayload's
 * lon to x and lat to y. The header is 0xb0, or 0xa0 followed by an accuracy code when the point
 * has an accuracy. The low nibble of the first header byte is then replaced by the point's flags,
 * or by 15 when there are none.
 */
package io.castle.highwind.android

import android.util.Base64

object OutputFormatting {
    val formatter = OutputFormatter()

    class OutputFormatter {
        fun format(payload: LocationPayload, rounds: Int, output: String): String =
            encodeOutput(GeoPoint(x = payload.lon, y = payload.lat), rounds, output)

        fun encodeOutput(point: GeoPoint, rounds: Int, output: String): String {
            var identifyingInfo = arrayOf(0xb0)
            val accuracy = point.accuracy
            if (accuracy != null) {
                identifyingInfo =
                    Array(2) { index ->
                        when (index) {
                            // An accuracy without a code throws rather than producing a partial
                            // header.
                            1 -> AccuracyCodes.codes[accuracy] ?: throw IllegalStateException(
                                "Accuracy cannot be represented"
                            )
                            0 -> 0xa0
                            else -> 0xff
                        }
                    }
            }
            // With accuracy and flags 5 the first byte becomes 0xa5. With neither it becomes 0xbf.
            identifyingInfo[0] = identifyingInfo[0].and(0xf0).or(point.flags?.and(15) ?: 15)
            var xBounds = GeoBounds.xBounds
            var yBounds = GeoBounds.yBounds
            var processedPayload = Array(rounds) { 0 }
            var index = 0

            // Each round narrows both coordinate ranges and emits one byte with the x nibble high
            // and the y nibble low. A rounds value of 0 yields only the header, and a negative one
            // throws in the Array constructor.
            while (index in 0 until rounds) {
                // bisect returns an array holding the nibble and the narrowed bounds. The casts
                // throw if it holds other types.
                val xBisected = GeoBounds.bisector.bisect(xBounds, point.x)
                val xNibble = xBisected[0] as Int
                xBounds = xBisected[1] as Array<Double>

                val yBisected = GeoBounds.bisector.bisect(yBounds, point.y)
                val yNibble = yBisected[0] as Int
                yBounds = yBisected[1] as Array<Double>

                // For example, nibbles 3 and 10 give 0x3a.
                processedPayload[index] = xNibble * 16 + yNibble

                index++
            }

            // Header bytes come before the round bytes.
            processedPayload = identifyingInfo.plus(processedPayload)

            // Hex output is unpadded, so a byte below 0x10 gives one digit, for example 0x05
            // becomes 5.
            return when (output) {
                "hex" -> processedPayload.joinToString(separator = "", transform = HexFormatFunction)
                "binary" -> String(
                    processedPayload.toByteArray(),
                    Charsets.ISO_8859_1
                )
                "base64" -> String(
                    Base64.encode(
                        processedPayload.toByteArray(),
                        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                    )
                )
                else -> throw IllegalArgumentException("Invalid format")
            }
        }
    }
}
