/*
 * Formats a number as unpadded lowercase hex, so 10 gives a.
 */
package io.castle.highwind.android

object HexFormatFunction : (Number) -> CharSequence {
    override fun invoke(value: Number): CharSequence {
        return value.toInt().toString(16)
    }

}
