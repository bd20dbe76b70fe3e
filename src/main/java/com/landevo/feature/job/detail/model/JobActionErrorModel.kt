/*
 * Holds the error body returned for a failed job action, as Moshi reads it, and picks a reason or
 * message from whichever top-level or nested field the response filled in.
 */
package com.landevo.feature.job.detail.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.models.ModularOnboardModel

@JsonClass(generateAdapter = true)
data class JobActionErrorModel(
    val metadata: ModularOnboardModel? = null,
    val error: Error? = null,
    val errors: Errors? = null,
    val message: String? = null,
    val reason: String? = null
) {
    /**
     * This is not a constructor parameter, so the adapter assigns it after construction; it stays
     * 0 when absent.
     */
    var code: Int = 0

    val parsedReason: String?
        get() = reason ?: error?.reason

    /**
     * The top-level message wins, then error.message, then the first base entry; it is null if all
     * are missing or base is empty.
     */
    val parsedMessage: String?
        get() = message ?: error?.message ?: errors?.base?.firstOrNull()

    @JsonClass(generateAdapter = true)
    data class Error(
        val message: String? = null,
        val reason: String? = null,
        val actions: List<ApiErrorAction>? = null,
        val details: ErrorDetails? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class ErrorDetails(
            @Json(name = "icon_urls") val iconUrls: List<String>? = null,
            @Json(name = "reverse_pin") val reversePin: String? = null,
        )
    }

    @JsonClass(generateAdapter = true)
    data class Errors(
        val base: List<String>? = null
    )
}
