/*
 * Builds a transaction list and metadata from a JSON object. Each key is optional, so a missing
 * array or object leaves that field null, while a present array yields a list, possibly an empty
 * one.
 */
package com.landevo.models

import org.json.JSONObject

class AdjustedTransactionModel() {
    var metadata: AdjustedTransactionMetaDataModel? = null
    var transactions: ArrayList<TransactionItemModel>? = null

    constructor(input: JSONObject) : this() {
        input.optJSONArray("transactions")?.let {
            transactions = ArrayList()
            for (i in 0 until it.length()) {
                if (it.opt(i) != null)
                    transactions?.add(TransactionItemModel(it.opt(i) as JSONObject))
            }

        }

        input.optJSONObject("metadata")?.let {
            metadata = AdjustedTransactionMetaDataModel(it)
        }
    }
}
