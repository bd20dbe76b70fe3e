@file:JvmName("HexUtils")

package io.castle.highwind.android

import kotlin.math.min
import kotlin.math.pow

fun hexToText(hex: String): String {
    var result = ""

    val seq = hex.chunked(2)
    for (i in seq) {
        // Each two-digit pair becomes one char in U+0000..U+00FF. With odd input length, the last
        // single digit stands alone.
        result += Character.toChars(i.toInt(16).and(0xFF))[0]
    }

    return result
}

// Two hex digits of the lowest byte
fun Int.toHex(): String {
    val padded = "0" + this.and(0xFF).toString(16)
    return padded.slice(padded.length - 2 until padded.length)
}

fun Int.toHex(bytes: Int): String {
    // Caps the value at the largest one that fits in bytes: 300.toHex(1) gives "ff", and
    // 300.toHex(2) gives "012c". Negative input skips the loop and yields all zeros.
    val lim = min(2.0.pow((bytes * 8)) - 1, this.toDouble()).toInt()
    val padding = 2 * bytes
    var result = ""
    var value = lim shr 0

    while (value.compareTo(0) > 0) {
        result = value.toHex() + result
        value = value.ushr(8)
    }

    if (padding > 0) {
        while (result.length < padding) {
            result = "0$result"
        }
    }

    return result
}

// One hex digit per char, taken from its lowest four bits
fun String.toHex(): String {
    var result = ""

    for (i in this.toCharArray()) {
        // For example, "1a" gives "11", because '1' is 0x31 and 'a' is 0x61.
        result += (i.code and 0xF).toString(16)
    }

    return result
}

/**
 * Each element contributes exactly two hex digits.
 */
fun Array<Int>.toHex(): String {
    var sum = ""
    this.forEach { sum += it.toHex() }
    return sum
}

/**
 * Two hex digits of the lowest byte, as [toHex].
 */
fun Int.toHexByte(): String = this.toHex()

/**
 * Exactly [bytes] bytes of hex, as [toHex] with a byte count.
 */
fun Int.toHexBytes(bytes: Int): String = this.toHex(bytes)

@JvmName("hexStringToText")
fun String.hexToText(): String = hexToText(this)

/**
 * Each value's lowest byte.
 */
fun Array<Int>.toByteArray(): ByteArray = ByteArray(size) { this[it].toByte() }
