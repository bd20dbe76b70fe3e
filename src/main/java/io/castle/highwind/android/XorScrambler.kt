/*
 * Scrambles and unwraps hex strings by XORing each digit against a repeating hex key.
 */
package io.castle.highwind.android

import kotlin.math.min

object XorScrambler {
    val cipher = XorScrambleCodec()

    class XorScrambleCodec {
        fun shuffleXor(source: String, length: Int, rotation: Char, data: String): String {
            // The key source is the first length chars of source. A length beyond the source's
            // size throws.
            val prefix = String(source.toCharArray().slice(0 until length).toCharArray())
            // rotation must be a single hex digit, so a gives a shift of 10.
            val shift = rotation.toString().toInt(16)
            val beginning = prefix.toCharArray().toTypedArray()
            // An empty prefix throws here, from the modulo by zero.
            val rotatable = shift % beginning.size
            val drop = min(rotatable, beginning.size)
            // the key is the prefix rotated left by the shift
            val droppedBeginning = beginning.slice(0 until drop)
            val remaining = beginning.slice(drop until beginning.size)
            val droppedEnd = beginning.slice((drop + beginning.size) until beginning.size)
            val moved = droppedBeginning + droppedEnd
            // With prefix abcd and rotation 6, the shift is 2 and the key is cdab.
            val keyChars = remaining + moved
            var index = 0
            var columns = keyChars.size
            var xored = arrayListOf<String>()
            val key = String(keyChars.toCharArray())

            for (char in data.toCharArray()) {
                // The output keeps data's length, with one lowercase hex digit per input digit.
                xored.add(char.toString().toInt(16).xor(key[index].toString().toInt(16)).toString(16))
                index = (index + 1) % columns
            }

            return xored.joinToString(separator = "")
        }

        fun unwrapXor(a: String, b: String): String {
            // The first char of a is dropped before the XOR, and b itself is appended after the
            // result.
            val body = a.substring(1 until a.length)
            var index = 0
            var columns = b.length
            var xored = arrayListOf<String>()
            for (char in body.toCharArray()) {
                xored.add(char.toString().toInt(16).xor(b[index].toString().toInt(16)).toString(16))
                index = (index + 1) % columns
            }

            return xored.joinToString(separator = "").plus(b)
        }
    }

}
