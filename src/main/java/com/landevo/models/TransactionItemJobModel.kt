package com.landevo.models

import org.json.JSONObject

/**
 * The job an adjustment belongs to, as listed in the adjustment's "job" object. A key that is
 * absent or null leaves its field null.
 */
class TransactionItemJobModel(json: JSONObject) {
    val jobId: Long? = if (json.isNull("id")) null else json.optLong("id")
    val customerName: String? = json.stringOrNull("customer_name")
    val jobStartDate: String? = json.stringOrNull("start_date")
    val address: String? = json.stringOrNull("address")
    val city: String? = json.stringOrNull("city")
    val stateCode: String? = json.stringOrNull("state_code")
    val zip: String? = json.stringOrNull("zip")

    private fun JSONObject.stringOrNull(key: String): String? = if (isNull(key)) null else optString(key)
}
