/*
 * Shape of the payments response body: a metadata object whose total_pay is kept as a string, and
 * a payments list, both required and non-null when parsed.
 */
package com.landevo.feature.payment.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.feature.payment.model.PaymentModel

@JsonClass(generateAdapter = true)
data class GetPaymentsResponseModel(
    @Json(name = "metadata")
    val metadata: PaymentsMetaData,
    @Json(name = "payments")
    val payments: List<PaymentModel>
) {
    @JsonClass(generateAdapter = true)
    data class PaymentsMetaData(
        @Json(name = "total_pay") val totalPay: String
    )
}
