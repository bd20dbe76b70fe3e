/*
 * Reads and writes two keys: auth_token and the inherited device_info. Parsing collects the values
 * with a presence flag per key, then builds a default instance and replaces only the fields whose
 * keys appeared, so missing keys keep the constructor's values. Unknown keys are skipped.
 */
package com.landevo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.AuthToken

class AuthenticatedRequestWithDeviceInfoBaseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticatedRequestWithDeviceInfoBaseModel>() {

    private val options = JsonReader.Options.of(
        "auth_token",
        "device_info"
    )

    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, Types.getFieldJsonQualifierAnnotations(
                javaClass, "nullableStringAtAuthTokenAdapter"
            ), "authToken"
        )
    /**
     * This adapter is declared non-null, unlike the auth token adapter, so device_info must be a
     * non-null object when present.
     */
    private val deviceInfoRequestModelAdapter: JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel> =
        moshi.adapter(
            DeviceInfoRequestBaseModel.DeviceInfoRequestModel::class.java, emptySet(),
            "deviceInfo"
        )

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("AuthenticatedRequestWithDeviceInfoBaseModel")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenticatedRequestWithDeviceInfoBaseModel {
        var authToken: String? = null
        var deviceInfo: DeviceInfoRequestBaseModel.DeviceInfoRequestModel? = null
        var authToken_set = false
        var deviceInfo_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
                    authToken_set = true
                }

                1 -> {
                    deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader)
                    // An explicit "device_info": null fails with a JsonDataException naming both
                    // the property and the JSON key, instead of storing null.
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull(
                            "deviceInfo", "device_info", reader
                        )
                    }
                    deviceInfo_set = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AuthenticatedRequestWithDeviceInfoBaseModel()
        result.authToken = if (authToken_set) authToken else result.authToken
        // The earlier null check makes this !! hold whenever the flag is set; an absent key leaves
        // the inherited value in place.
        result.deviceInfo = if (deviceInfo_set) deviceInfo!! else result.deviceInfo
        return result
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticatedRequestWithDeviceInfoBaseModel?) {
        // Both keys are written every time in a fixed order, and null instances are rejected
        // before any writing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_token")
        nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }
}
