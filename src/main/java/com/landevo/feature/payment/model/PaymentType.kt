/*
 * Payment kinds read from lowercase JSON names. Any unrecognized name decodes to NONE.
 */
package com.landevo.feature.payment.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name ="NONE")
enum class PaymentType {
    @Json(name = "job")
    JOB,
    @Json(name= "bonus")
    BONUS,
    @Json(name = "none")
    NONE
}
