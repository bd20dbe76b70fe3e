package io.castle.highwind.android

/**
 * How a field's value is written. [code] is the value ProtoField keeps in wireType (1 is reserved
 * for a null value, which is not written at all); wireTypeIndex turns it into the 3-bit index that
 * FieldEncoder switches on and the tag carries.
 */
enum class WireType(val code: Int) {
    /** One byte holding a small int. */
    HalfByte(4),

    /** A length byte, then the UTF-8 bytes of a string of up to 200 chars. */
    WrappedString(5),

    /** An unsigned int in one byte up to 127, else two bytes with the top bit set. */
    VarInt(6),

    /** A double in tenths in one byte; ProtoField turns values above 25.5 into a VarInt. */
    Float64(7),

    /** Text that is already hex, written as it is. */
    HexEncoded(8)
}

/**
 * The encoder index of a wire type code: one below the code, so Float64 (7) is 6 and HexEncoded
 * (8) is 7.
 */
fun wireTypeIndex(wireType: Int): Int = wireType - 1
