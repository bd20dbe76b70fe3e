/*
 * Provides a shared HexEncoder that turns integers, dotted version strings and pairs of hex
 * strings into hex text.
 */
package io.castle.highwind.android

import kotlin.math.max
import kotlin.math.min

object Hex {
    val encoder = HexEncoder()

    class HexEncoder {
        fun encodeInt(input: Int): String {
            val clampedInput = max(min(input, 0x0FFFFFFF), 0)
            val byte1 = clampedInput shr 24
            val byte2 = input shr 16
            val byte3 = clampedInput shr 8
            val byte4 = input

            return byte1.toHex() + byte2.toHex() + byte3.toHex() + byte4.toHex()
        }

        fun encodeVersion(version: String): String {
            val parts = version.split(".")
            val major = parts[0].toInt(10) - 1
            val minor = parts[1].toInt(10)
            val patch = parts[2].toInt(10)

            // Packs major minus one into two bits, minor into five and patch into six, all under
            // 0x2000. For example, 2.3.4 gives 0x28c4. Fewer than three parts, or a part that is
            // not a number, throws.
            return (0x2000.or(major.and(3).shl(11)).or(minor.and(31).shl(6)).or(patch.and(63)))
                .toHex(2)
        }

        fun xorHex(a: String, b: String): String {
            var index = 0
            val columns = b.length
            val xored = arrayListOf<String>()

            for (char in a.toCharArray()) {
                // XORs digit by digit while cycling through b. The result has a's length, and any
                // non-hex digit throws.
                xored.add(char.toString().toInt(16).xor(b[index].toString().toInt(16)).toString(16))
                index = (index + 1) % columns
            }

            return xored.joinToString(separator = "")
        }
    }
}
