/*
 * Reads and writes the agreement wrapper as JSON with the keys agreement, auth_token and
 * device_info. Each value is handed to a child adapter that is taken from the Moshi instance at
 * construction. fromJson collects the values into locals while it scans the keys and builds the
 * wrapper from the required agreement. It then copies authToken and deviceInfo onto the wrapper
 * only when the input supplied them, so absent keys keep the base model's defaults. toJson writes
 * all three keys in a fixed order and rejects a null wrapper.
 */
package com.landevo.feature.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.AuthToken
import com.landevo.network.model.DeviceInfoRequestBaseModel

class AcceptAgreementAndPhoneNumberAgreementWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AcceptAgreementAndPhoneNumberAgreementWrapper>() {
    /**
     * The key order fixes the indices that selectName returns: 0 for agreement, 1 for auth_token,
     * 2 for device_info, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agreement", "auth_token",
        "device_info")

    private val acceptAgreementAndPhoneNumberRequestModelAdapter:
            JsonAdapter<AcceptAgreementAndPhoneNumberRequestModel> =
        moshi.adapter(AcceptAgreementAndPhoneNumberRequestModel::class.java, emptySet(), "agreement")

    // The qualifier on this field is read back reflectively by name below.
    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass,
                "nullableStringAtAuthTokenAdapter"), "authToken")

    private val deviceInfoRequestModelAdapter:
            JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel> =
        moshi.adapter(DeviceInfoRequestBaseModel.DeviceInfoRequestModel::class.java, emptySet(),
            "deviceInfo")

    override fun toString(): String  = buildString(67) {
        append("GeneratedJsonAdapter(").append("AcceptAgreementAndPhoneNumberAgreementWrapper")
                .append(')') }

    override fun fromJson(reader: JsonReader): AcceptAgreementAndPhoneNumberAgreementWrapper {
        var agreement: AcceptAgreementAndPhoneNumberRequestModel? = null
        var authToken: String? = null
        // Set when auth_token is present, so an explicit null still replaces the default.
        var set1 = false
        var deviceInfo: DeviceInfoRequestBaseModel.DeviceInfoRequestModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // make the parse fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A literal null for agreement throws here, while a missing agreement key is
                    // caught later by missingProperty.
                    agreement =  acceptAgreementAndPhoneNumberRequestModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("agreement", "agreement", reader)
                }
                1 -> {
                    authToken =  nullableStringAtAuthTokenAdapter.fromJson(reader)
                    set1 = true
                }
                2 -> {
                    // device_info may be absent but may not be null, and an explicit null throws
                    // here.
                    deviceInfo =  deviceInfoRequestModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deviceInfo", "device_info", reader)
                }
            }
        }
        reader.endObject()
        return AcceptAgreementAndPhoneNumberAgreementWrapper(
            agreement = agreement ?: throw Util.missingProperty("agreement", "agreement", reader)
        ).apply {
            // For example, {"auth_token": null} sets set1, so the token becomes null, but with no
            // auth_token key the base model's value stays.
            this.authToken = if (set1) authToken else this.authToken
            // deviceInfo can be null here only when the key was absent, so the default is kept in
            // that case.
            this.deviceInfo = deviceInfo ?: this.deviceInfo
        }
    }

    override fun toJson(writer: JsonWriter, value_: AcceptAgreementAndPhoneNumberAgreementWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agreement")
        acceptAgreementAndPhoneNumberRequestModelAdapter.toJson(writer, value_.agreement)
        writer.name("auth_token")
        nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }
}
