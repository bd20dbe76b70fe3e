/*
 * Models a server error body; message and reason prefer the top-level fields and otherwise fall
 * back to the nested error object.
 */
package com.landevo.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiErrorModel(
    val error: WonoloResponseError? = null,
    val message: String? = null,
    val reason: String? = null,
    override var code: Int? = null
) : ApiError {
    override val parsedReason: String?
        get() = reason ?: error?.reason
    override val parsedMessage: String?
        get() = message ?: error?.message
}
