/*
 * Builds a fingerprint from two EncodingUtils offsets, each divided by 15, then hex-joined.
 */
package io.castle.highwind.android

abstract class BaseFingerprint {
    val fingerprint = (EncodingUtils.primaryOffset() / 15).toHex()
        .plus((EncodingUtils.secondaryOffset() / 15).toHex())
}
