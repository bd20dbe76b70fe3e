/*
 * Converts GetPhoneNumberVerificationCodeUserWrapper to and from a JSON object with "user",
 * "auth_token" and "device_info". The constructor takes only the nested user model, so fromJson
 * collects all three values first, builds the wrapper, then assigns the two inherited properties.
 * The token adapter is requested with the AuthToken qualifier read from its own field, so Moshi
 * may supply a token-specific adapter instead of the plain String one. The other two use
 * unqualified adapters for their model types.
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

class GetPhoneNumberVerificationCodeUserWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPhoneNumberVerificationCodeUserWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "user",
        "auth_token",
        "device_info"
    )

    private val getPhoneNumberVerificationCodeAdapter: JsonAdapter<GetPhoneNumberVerificationCode> =
        moshi.adapter(
            GetPhoneNumberVerificationCode::class.java,
            emptySet(),
            "users"
        )

    // The qualifier annotation on this field is read back reflectively below.
    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtAuthTokenAdapter"),
        "authToken"
    )

    private val deviceInfoRequestModelAdapter: JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel> =
        moshi.adapter(
            DeviceInfoRequestBaseModel.DeviceInfoRequestModel::class.java,
            emptySet(),
            "deviceInfo"
        )

    override fun fromJson(reader: JsonReader): GetPhoneNumberVerificationCodeUserWrapper {
        var users: GetPhoneNumberVerificationCode? = null
        // Tells an absent "auth_token" (0, keep the base model's value) apart from an explicit
        // null (1, overwrite it with null).
        var set = 0
        var authToken: String? = null
        var deviceInfo: DeviceInfoRequestBaseModel.DeviceInfoRequestModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for "user" fails here at once; a missing "user" key fails
                // later, at construction, through missingProperty.
                0 -> users = getPhoneNumberVerificationCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("users", "user", reader)

                1 -> {
                    authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
                    set = 1
                }

                // Unlike auth_token, device_info may be omitted but not null; when it is omitted,
                // the wrapper keeps the base model's value.
                2 -> deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceInfo", "device_info", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPhoneNumberVerificationCodeUserWrapper(users = users ?: throw Util.missingProperty(
            "users",
            "user",
            reader
        )).also {
            // Example: {"user":{...},"auth_token":null} sets set to 1, so authToken becomes null
            // even if the base value was non-null; without that key it is left untouched.
            it.authToken = if (set == 0) it.authToken else authToken
            it.deviceInfo = deviceInfo ?: it.deviceInfo
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetPhoneNumberVerificationCodeUserWrapper?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        getPhoneNumberVerificationCodeAdapter.toJson(writer, value_.users)
        writer.name("auth_token")
        nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter")
        append('(')
        append("GetPhoneNumberVerificationCodeUserWrapper")
        append(')')
    }
}
