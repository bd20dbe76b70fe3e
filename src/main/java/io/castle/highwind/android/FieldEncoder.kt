/*
 * Appends hex-encoded fields to a caller's string buffer, one entry per call, choosing the layout
 * from wireTypeIndex of the field's wire type. Subclasses supply buildParams.
 */
package io.castle.highwind.android

import kotlin.math.round

abstract class FieldEncoder(_name: String) {
    val name = _name

    fun appendField(buffer: MutableList<String>, field: ProtoField) {
        // ProtoField sets wire type 1 for null values, so those fields add nothing to the buffer.
        if (field.wireType == 1) return
        buffer.add(when (wireTypeIndex(field.wireType)) {
            0, 1, 2 -> field.encodeTag()
            3 -> field.encodeTag().plus((field.value as Int).toHex())
            4 -> {
                // Strings are cut to 200 chars, then written as a one-byte size followed by the
                // converted bytes.
                val value = (field.value as String).take(200)
                val int8array = EncodingUtils.convertToUInt(value, 255)
                field.encodeTag().plus(int8array.size.toHex()).plus(int8array.toHex())
            }
            5 -> {
                val value = field.value as Int
                val tag = field.encodeTag()
                // values above 127 take two bytes with the high bit set
                when {
                    value <= 127 -> {
                        tag.plus(value.toHex())
                    }
                    else -> {
                        // For 300, 0x012c or 0x8000 gives 0x812c, written as 812c. Bits above
                        // 0x7fff are dropped.
                        tag.plus(value.and(0x7fff).or(0x8000).toHex(2))
                    }
                }
            }
            6 -> {
                // Doubles are scaled by ten and rounded, so 2.46 becomes 25, written as 19.
                field.encodeTag().plus(round((field.value as Double) * 10).toInt().toHex())
            }
            7 -> {
                // The string is appended unchanged, with no size prefix.
                field.encodeTag().plus(field.value as String)
            }
            else -> throw NoWhenBranchMatchedException()
        })
    }

    abstract fun buildParams(): Params

}
