/*
 * Pairs encoded data with an integer size, as returned by buildParams.
 */
package io.castle.highwind.android

data class Params(
    val data: String,
    val size: Int
)
