/*
 * Maps the JSON strings "issued" and "not_enough_earning" to constants, and is annotated to fall
 * back to NOT_ENOUGH_EARNING for unknown values.
 */
package com.landevo.feature.account.tax.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "NOT_ENOUGH_EARNING")
enum class TaxFormStatus {
    @Json(name = "issued")
    ISSUED,

    @Json(name = "not_enough_earning")
    NOT_ENOUGH_EARNING
}
