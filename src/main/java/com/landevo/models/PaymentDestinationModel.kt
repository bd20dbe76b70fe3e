package com.landevo.models

import android.app.Activity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.api.APIClient
import com.landevo.api.APIClientResponseHandler
import com.landevo.api.APIError
import com.landevo.base.PaymentDestinationResponseHandler
import org.json.JSONObject
import java.io.Serializable

/**
 * Where the user's pay goes: a debit card or a bank account. The card and account numbers below are
 * only filled in while a new destination is being entered, and are sent once by [saveToServer].
 */
@JsonClass(generateAdapter = true)
class PaymentDestinationModel(
    @Json(name = "user") var _user: PaymentDestinationUserModel = PaymentDestinationUserModel(),
    @Json(name = "name") var name: String? = null,
    @Json(name = "last4") var lastFour: String? = null,
    @Json(name = "status") var status: String? = null,
    @Json(name = "id") var id: Long = 0L,
    @Json(name = "active") var isActive: Boolean = false,
    @Json(name = "type") var type: String? = null,
    @Json(name = "bank_name") var bankName: String? = null,
    @Json(name = "brand") var brand: String? = null,
    @Json(name = "need_verification_document") var isNeedVerificationDocument: Boolean = false
) : Serializable {

    var city: String? = null
    var state: String? = null
    var address: String? = null
    var zipcode: String? = null
    var mSSN: String? = null
    var legalName: String? = null

    var isNewPaymentDebitCard: Boolean = false
    var fullCardNumber: String? = null
    var fullCVC: String? = null
    var expMonth: String? = null
    var expYear: String? = null
    var routingNumber: String? = null
    var fullAccountNumber: String? = null

    val isDebitCard: Boolean
        get() = type?.lowercase()?.endsWith("debitcard") == true

    /**
     * Null while the server has not reported a status; false when verification failed.
     */
    val isVerified: Boolean?
        get() = status?.let { !it.equals(STATUS_VERIFICATION_FAILED, ignoreCase = true) && !it.equals(STATUS_ERRORED, ignoreCase = true) }

    val isHasAddressInfo: Boolean
        get() = !address.isNullOrBlank()

    val isEnoughAddressInfo: Boolean
        get() = !address.isNullOrBlank() && !city.isNullOrBlank() && !state.isNullOrBlank() && !zipcode.isNullOrBlank()

    /**
     * The address line is stored as "main, secondary"; these split it back.
     */
    val mainAddressFromAddress: String?
        get() = address?.substringBefore(ADDRESS_SEPARATOR)

    val secondaryAddressFromAddress: String?
        get() = address?.let { if (it.contains(ADDRESS_SEPARATOR)) it.substringAfter(ADDRESS_SEPARATOR) else null }

    /**
     * Replaces a full state name with its short form, using two arrays listed in the same order.
     */
    fun updateShortStateIfNeeded(shortStates: Array<String>, fullStates: Array<String>) {
        val index = fullStates.indexOfFirst { it.equals(state, ignoreCase = true) }
        if (index >= 0 && index < shortStates.size) {
            state = shortStates[index]
        }
    }

    /**
     * Reads the same keys as the generated JSON adapter from a payment_destination object.
     */
    fun loadFromJson(json: JSONObject) {
        name = json.optStringOrNull("name")
        lastFour = json.optStringOrNull("last4")
        status = json.optStringOrNull("status")
        id = json.optLong("id", 0L)
        isActive = json.optBoolean("active", false)
        type = json.optStringOrNull("type")
        bankName = json.optStringOrNull("bank_name")
        brand = json.optStringOrNull("brand")
        isNeedVerificationDocument = json.optBoolean("need_verification_document", false)
        city = json.optStringOrNull("city")
        state = json.optStringOrNull("state")
        address = json.optStringOrNull("address")
        zipcode = json.optStringOrNull("zipcode")
        legalName = json.optStringOrNull("legalName")
    }

    /**
     * Sends this destination (with the numbers just entered) to the server, which creates it when
     * [id] is 0 and replaces the existing one otherwise. The handler gets the saved destination.
     */
    fun saveToServer(activity: Activity, handler: PaymentDestinationResponseHandler) {
        val body = JSONObject().apply {
            put("type", if (isNewPaymentDebitCard) TYPE_DEBIT_CARD else TYPE_BANK_ACCOUNT)
            if (isNewPaymentDebitCard) {
                put("name", name)
                put("card_number", fullCardNumber)
                put("cvc", fullCVC)
                put("exp_month", expMonth)
                put("exp_year", expYear)
            } else {
                put("legal_name", legalName)
                put("routing_number", routingNumber)
                put("account_number", fullAccountNumber)
            }
            put("address", address)
            put("city", city)
            put("state", state)
            put("zipcode", zipcode)
        }
        handler.onStart()
        APIClient.getInstance().savePaymentDestination(id, body, object : APIClientResponseHandler(activity) {
            override fun onSuccess(statusCode: Int, response: JSONObject?) {
                val saved = response?.optJSONObject("payment_destination")?.let { json ->
                    PaymentDestinationModel().also { it.loadFromJson(json) }
                }
                handler.onSuccess(saved)
            }

            override fun onFailure(error: APIError) {
                // A failure without an HTTP status never reached the server.
                if (error.code == 0) {
                    handler.onFailure(error.throwable)
                } else {
                    handler.onFailureFollowAPI(error)
                }
            }

            override fun onFinish() {
                handler.onFinish()
            }
        })
    }

    private fun JSONObject.optStringOrNull(key: String): String? =
        if (has(key) && !isNull(key)) getString(key) else null

    @JsonClass(generateAdapter = true)
    class PaymentDestinationUserModel(
        @Json(name = "city") var city: String? = null,
        @Json(name = "address_state") var state: String? = null,
        @Json(name = "address") var address: String? = null,
        @Json(name = "zip") var zipcode: String? = null,
        @Json(name = "ssn") var mSSN: String? = null,
        @Json(name = "legal_name") var legalName: String? = null
    ) : Serializable

    companion object {
        private const val ADDRESS_SEPARATOR = ", "
        private const val STATUS_VERIFICATION_FAILED = "verification_failed"
        private const val STATUS_ERRORED = "errored"
        const val TYPE_DEBIT_CARD = "DebitCard"
        const val TYPE_BANK_ACCOUNT = "BankAccount"
    }
}
