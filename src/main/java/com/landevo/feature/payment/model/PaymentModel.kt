/*
 * Models one payment entry as Moshi reads it from JSON, with each server key mapped to a property
 * and the timestamp read through the UtcIsoDate qualifier. It serves as a pay-list item, sorts
 * newest first and is Serializable. Its init block flags the ends of the payment timeline once per
 * construction, and its computed properties read the nested detail to produce a link action,
 * button label and display amount.
 */
package com.landevo.feature.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.models.PayListItem
import com.landevo.network.UtcIsoDate
import com.landevo.utils.PayUtils
import java.io.Serializable
import java.util.Date
import java.util.Locale

/**
 * The generated adapter leaves a property at its default when its key is absent, so a payload
 * without kind or color yields NONE and "yellow".
 */
@JsonClass(generateAdapter = true)
data class PaymentModel(
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "timestamp") @UtcIsoDate
    var timestamp: Date? = null,
    @Json(name = "logo_url")
    val logoURL: String? = null,
    @Json(name = "amount")
    val amount: Double = 0.0,
    @Json(name = "kind")
    var kind: PaymentType = PaymentType.NONE,
    @Json(name = "job_business_name")
    val businessName: String? = null,
    @Json(name = "job_id")
    val jobID: Int? = null,
    @Json(name = "status")
    var status: String = "",
    @Json(name = "color")
    val color: String = "yellow",
    @Json(name = "bonus_descriptor")
    val bonusDescriptor: String? = null,
    @Json(name = "bonus_category")
    val bonusCategory: String? = null,
    @Json(name = "bonus_payment_descriptor")
    val bonusPaymentDescriptor: String? = null,
    @Json(name = "payment_status")
    val paymentStatus: String? = null,
    @Json(name = "payment_status_color")
    val paymentStatusColor: String? = null,
    @Json(name = "job_start_time")
    val jobStartTime: String? = null,
    @Json(name = "payment_timeline")
    val paymentTimelineModels: List<PaymentTimelineModel>? = null,
    @Json(name = "payment_components_breakdown")
    val paymentComponentBreakdownModel: PaymentComponentBreakdownModel? = null,
    @Json(name = "payment_deduction")
    val paymentDeduction: String? = null,
    @Json(name = "overpayment_transaction_id")
    val overpaymentTransactionId: Int? = null,
    @Json(name = "payment_deduction_transaction_id")
    val paymentDeductionTransactionId: Int? = null,
    @Json(name = "total")
    val paymentTotal: String? = null,
    @Json(name = "sub_total")
    val paymentSubTotal: String? = null,

    @Json(name = "detail")
    val _detail: PayDetailModel? = null,
) : PayListItem, Comparable<PaymentModel>, Serializable {

    // This runs for every constructor, including the secondary one, and sets flags on the timeline
    // objects themselves; with one entry that entry gets isFirst true and isEnd false, and with
    // three the first gets isFirst and the third isEnd.
    init {
        // Mark the first timeline entry, and the last one as the end when there is more than one
        paymentTimelineModels?.firstOrNull()?.isFirst = true
        paymentTimelineModels?.lastOrNull()?.isEnd = (paymentTimelineModels?.size ?: 0) > 1
    }

    // The primary constructor's init has already run with no timeline; id and kind are assigned
    // afterwards, which is why both are var.
    constructor(id: Int, isJob: Boolean) : this() {
        this.id = id
        kind = if (isJob) PaymentType.JOB else PaymentType.BONUS
    }

    // Orders newest first: the other timestamp is compared against this one, so a later date sorts
    // earlier. Entries without a timestamp sort after all dated ones and equal to each other.
    override fun compareTo(other: PaymentModel): Int {
        var diff = 0
        try {
            diff = compareValues(other.timestamp, this.timestamp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return diff
    }

    override fun getType(): Int = 2

    val isJob: Boolean
        get() = kind === PaymentType.JOB
    val isError: Boolean
        get() = status == "error"

    val linkAction: String?
        get() = if (_detail != null && _detail.nextProcess != null) {
            _detail.nextProcess?.linkAction
        } else null

    val textButton: String
        get() {
            // Any missing link in detail, nextProcess or textButton, or an empty label, gives "".
            val textButton =
                if (_detail == null || _detail.nextProcess == null || _detail.nextProcess?.textButton == null || _detail.nextProcess?.textButton?.length!! <= 0) {
                    ""
                } else {
                    _detail.nextProcess?.textButton
                }
            // Locale.US keeps the uppercasing independent of the device locale, so "pay now"
            // becomes "PAY NOW".
            return textButton?.uppercase(Locale.US)!!
        }

    val amountString: String
        get() = if (amount > 0) PayUtils.formatCurrency(amount) else ""
}
