/*
 * Converts ValidateReferralCodeRequestModel to and from a JSON object with the keys referral_code,
 * auth_token and device_info. Delegate adapters are created once from the Moshi instance. The auth
 * token delegate takes its qualifier from the @AuthToken annotation on its own field. The referral
 * code is required and non-null, so fromJson fails if the key is missing or holds null. The auth
 * token and device info are assigned after construction, so their defaults survive when those keys
 * are absent. toJson always writes all three keys in the same order.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.AuthToken
import com.landevo.network.model.DeviceInfoRequestBaseModel.DeviceInfoRequestModel

class ValidateReferralCodeRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateReferralCodeRequestModel>() {
    /**
     * The index order here (0 referral_code, 1 auth_token, 2 device_info) must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referral_code", "auth_token", "device_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(),"referralCode")

    /**
     * The qualifier lookup below finds this field by its string name, so the property name and
     * that string must stay the same.
     */
    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtAuthTokenAdapter"), "authToken")

    private val deviceInfoRequestModelAdapter: JsonAdapter<DeviceInfoRequestModel> =
        moshi.adapter<DeviceInfoRequestModel>(DeviceInfoRequestModel::class.java,
            emptySet(),"deviceInfo")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ValidateReferralCodeRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateReferralCodeRequestModel? {
        var referralCode: String? = null
        // The flag separates an explicit null token, which is stored, from a missing key, which
        // keeps the inherited value.
        var authTokenIsSet: Boolean = false
        var authToken: String? = null
        var deviceInfo: DeviceInfoRequestModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws a JsonDataException at once, before the rest of the
                    // object is read.
                    referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode",
                        "referral_code", reader)
                }
                1 -> {
                    authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
                    authTokenIsSet = true
                }
                2 -> {
                    deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceInfo",
                        "device_info", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing referral_code key is caught only here, after the whole object is read; for
        // example, {"auth_token":"t"} fails with a missing-property error.
        return ValidateReferralCodeRequestModel(
            referralCode = referralCode ?: throw Util.missingProperty("referralCode", "referral_code", reader)
        ).also {
            it.authToken = if (authTokenIsSet) authToken else it.authToken
            // A null deviceInfo can only mean the key was absent, because an explicit null already
            // threw above.
            it.deviceInfo = deviceInfo ?: it.deviceInfo
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidateReferralCodeRequestModel?) {
        // Passing null is refused; wrap this adapter with nullSafe() to allow null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referral_code")
        stringAdapter.toJson(writer, value_.referralCode)
        writer.name("auth_token")
        nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }
}
