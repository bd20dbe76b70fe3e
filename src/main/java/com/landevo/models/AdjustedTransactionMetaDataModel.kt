/*
 * Holds a balance and a total, either copied from another instance or read from JSON, where a
 * missing key gives the optString or optInt default rather than null.
 */
package com.landevo.models

import org.json.JSONObject

class AdjustedTransactionMetaDataModel() {
    var currentBalance: String? = null
    var total: Int? = null

    constructor(adjustedTransaction: AdjustedTransactionMetaDataModel) : this() {
        currentBalance = adjustedTransaction.currentBalance
        total = adjustedTransaction.total
    }

    constructor(input: JSONObject) : this() {
        currentBalance = input.optString("current_balance")
        total = input.optInt("total")
    }
}
