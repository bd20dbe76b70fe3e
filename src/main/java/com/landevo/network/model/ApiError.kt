/*
 * Common read-only view of a server error: its message, reason and status code.
 */
package com.landevo.network.model

interface ApiError {
    val parsedMessage: String?
    val parsedReason: String?
    val code: Int?
}
