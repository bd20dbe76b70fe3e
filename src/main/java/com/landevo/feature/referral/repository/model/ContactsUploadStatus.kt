/*
 * Maps lowercase JSON strings to upload states; any unrecognised string decodes as COMPLETED.
 */
package com.landevo.feature.referral.repository.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "COMPLETED")
enum class ContactsUploadStatus {

    @Json(name = "in_progress")
    IN_PROGRESS,

    @Json(name = "completed")
    COMPLETED,

    @Json(name = "failed")
    FAILED
}
