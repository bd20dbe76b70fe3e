/*
 * Maps one transaction entry from an org.json object onto nullable mutable fields, and can copy
 * another instance. The JSON constructor fills every field from fixed keys and builds a nested job
 * model only when a "job" object is present. The two computed properties both look up
 * AdjustmentKind from the kind string, and one turns that result into a display colour.
 */
package com.landevo.models

import android.graphics.Color
import androidx.annotation.ColorInt
import org.json.JSONObject

class TransactionItemModel() {
    var transactionItemModelId: Long? = null
    var title: String? = null
    var amount: String? = null
    var outstandingBalance: String? = null
    var transactionDate: String? = null
    var calculation: String? = null
    var description: String? = null
    var logoUrl: String? = null
    var kind: String? = null
    var job: TransactionItemJobModel? = null
    var requestorNotes: String? = null
    var noteByAdmin: Boolean? = null

    /**
     * org.json's opt getters never throw here: a missing "id" gives 0, a missing string key gives
     * an empty string and a missing "by_admin" gives false, so these fields end up non-null even
     * when keys are absent.
     */
    constructor(json: JSONObject) : this() {
        transactionItemModelId = json.optLong("id")
        title = json.optString("title")
        amount = json.optString("amount")
        outstandingBalance = json.optString("outstanding_balance")
        transactionDate = json.optString("transaction_date")
        calculation = json.optString("calculation")
        description = json.optString("description")
        logoUrl = json.optString("logo_url")
        kind = json.optString("kind")
        val jobJson = json.optJSONObject("job")
        if (jobJson != null)
            job = TransactionItemJobModel(jobJson)

        requestorNotes = json.optString("notes")
        noteByAdmin = json.optBoolean("by_admin")
    }

    // copy constructor
    constructor(model: TransactionItemModel) : this() {
        transactionItemModelId = model.transactionItemModelId
        title = model.title
        amount = model.amount
        outstandingBalance = model.outstandingBalance
        transactionDate = model.transactionDate
        calculation = model.calculation
        description = model.description
        logoUrl = model.logoUrl
        kind = model.kind
    }

    /**
     * A null kind is looked up as an empty string; payment deductions get a green colour and every
     * other result gets black.
     */
    @get:ColorInt
    val kindColor : Int
        get() = when (AdjustmentKind.fromString(kind ?: "")) {
            AdjustmentKind.PAYMENT_DEDUCTION -> Color.rgb(27, 136, 36)
            else -> Color.BLACK
        }

    val adjustmentKind : AdjustmentKind?
        get() = AdjustmentKind.fromString(kind ?: "")

}
