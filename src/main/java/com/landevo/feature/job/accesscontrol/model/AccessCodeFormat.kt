/*
 * Enum of access code formats with one value, QR_CODE, which Moshi's FallbackEnum also uses for
 * unknown JSON strings; fromString maps any string to QR_CODE.
 */
package com.landevo.feature.job.accesscontrol.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(
    name = "QR_CODE",
)
enum class AccessCodeFormat {
    @Json(name = "qr_code") QR_CODE;

    companion object {
        fun fromString(codeFormat: String): AccessCodeFormat {
            return if (codeFormat == "qr_code") {
                QR_CODE
            } else {
                QR_CODE
            }
        }
    }
}
