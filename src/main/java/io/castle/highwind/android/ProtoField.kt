/*
 * Describes one field for FieldEncoder as a number, a value and a wire type. It normalizes these
 * at construction and encodes the tag byte.
 */
package io.castle.highwind.android

import kotlin.math.roundToInt

class ProtoField(
    var fieldNumber: Int,
    var value: Any?,
    var wireType: Int
) {
    constructor(number: Int, type: Any?, encoding: WireType) : this(number, type, encoding.code)

    init {
        when {
            value == null -> {
                wireType = 1
            }
            // Type 7 values above 25.5 switch to type 6 as a rounded Int, so 30.4 becomes 30.
            wireType == 7 && (value as Double) > 25.5 -> {
                wireType = 6
                value = (value as Double).roundToInt()
            }
            wireType == 6 && (value as Int) < 0 -> {
                value = 0
            }
        }
    }

    fun encodeTag(): String {
        // Field 2 with index 4 gives (2 shl 3) or 4 = 0x14.
        return (
            fieldNumber.and(0x1f).shl(3)
                .or(wireTypeIndex(wireType).and(7))
            ).toHex()
    }

}
