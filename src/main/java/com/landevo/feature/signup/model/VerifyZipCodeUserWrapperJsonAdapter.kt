/*
 * Converts VerifyZipCodeUserWrapper to and from a JSON object keyed user, auth_token and
 * device_info, using nested adapters obtained from Moshi at construction. While reading, values
 * are held in locals, and the wrapper is created once the object ends. Token and device info are
 * assigned afterwards, since they live on the base class rather than in the constructor. Writing
 * emits the same three keys in the same order.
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

class VerifyZipCodeUserWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyZipCodeUserWrapper>() {
    /**
     * The indices 0, 1 and 2 handled in fromJson come from this list, so reordering it changes
     * which branch runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "auth_token",
            "device_info")

    private val verifyZipCodeAdapter: JsonAdapter<VerifyZipCode> =
            moshi.adapter(VerifyZipCode::class.java, emptySet(), "users")

    /**
     * The field's own JSON qualifier annotations, here AuthToken, are read back and passed to
     * Moshi so the matching String adapter is used.
     */
    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableStringAtAuthTokenAdapter"), "authToken")

    private val deviceInfoRequestModelAdapter: JsonAdapter<DeviceInfoRequestModel> =
            moshi.adapter(DeviceInfoRequestModel::class.java, emptySet(), "deviceInfo")

    /**
     * 46 equals the exact length: 21 prefix characters, 24 for the type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("VerifyZipCodeUserWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyZipCodeUserWrapper {
        var users: VerifyZipCode? = null
        var authToken: String? = null
        // The token may be null in the payload, so its presence is tracked separately.
        var authTokenSet = false
        var deviceInfo: DeviceInfoRequestModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // user is required: an explicit null throws at this point, and a missing key
                // throws at construction below.
                0 -> users = verifyZipCodeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("users", "user",
                                reader)

                1 -> {
                    authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
                    authTokenSet = true
                }

                // A null device_info is an error, whereas leaving the key out keeps the default
                // deviceInfo.
                2 -> deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceInfo",
                                "device_info", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = VerifyZipCodeUserWrapper(
                users = users ?: throw Util.missingProperty("users",
                        "user", reader)
        )
        // For example, {"user":{}} keeps the default token, but adding "auth_token": null sets it
        // to null because authTokenSet becomes true.
        result.authToken = if (authTokenSet) authToken else result.authToken
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        return result
    }

    /**
     * No JSON null is written for a null wrapper; this throws, so use nullSafe when the value can
     * be missing.
     */
    override fun toJson(writer: JsonWriter, value_: VerifyZipCodeUserWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        verifyZipCodeAdapter.toJson(writer, value_.users)
        writer.name("auth_token")
        nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }
}
