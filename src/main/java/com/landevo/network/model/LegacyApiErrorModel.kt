/*
 * Parses legacy error bodies and exposes a single reason and message through ApiError by checking
 * fields in a fixed priority order.
 */
package com.landevo.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LegacyApiErrorModel(
    val error: String? = null,
    val errors: LegacyErrors? = null,
    val message: String? = null,
    val reason: String? = null,
    override var code: Int? = null,
) : ApiError {
    /**
     * A top-level reason wins over the nested one.
     */
    override val parsedReason: String?
        get() = reason ?: errors?.reason
    /**
     * message wins, then error, then the first non-null of worker, phone, email, wage and base;
     * userSsn is never consulted.
     */
    override val parsedMessage: String?
        get() = message ?: error ?: errors?.worker ?: errors?.phone ?: errors?.email ?: errors?.wage ?: errors?.base

    @JsonClass(generateAdapter = true)
    data class LegacyErrors(
        val worker: String?,
        @Json(name = "user.ssn")
        val userSsn: String?,
        val phone: String?,
        val email: String?,
        val wage: String?,
        val base: String?,
        val reason: String?,
    )
}
