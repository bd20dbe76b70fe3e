/*
 * Converts ValidateEmailRequestModel to and from a JSON object with the keys email, auth_token and
 * device_info. Each key has its own delegate adapter, built once from the Moshi instance. The auth
 * token delegate is looked up with the qualifier annotations found on its own field, so whichever
 * adapter Moshi has registered for @AuthToken strings reads and writes that value. fromJson
 * gathers the values into locals and builds the model from email alone. It then assigns authToken
 * and deviceInfo as mutable properties, so when a key is missing the model keeps its own default.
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

class ValidateEmailRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateEmailRequestModel>() {
    /**
     * selectName returns this list's index (0 email, 1 auth_token, 2 device_info), or -1 for any
     * other key, so the when branches in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "auth_token", "device_info")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(),"email")

    /**
     * Types.getFieldJsonQualifierAnnotations finds this field by the name given as a string, so
     * renaming the property without changing that string breaks the lookup.
     */
    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtAuthTokenAdapter"), "authToken")

    private val deviceInfoRequestModelAdapter: JsonAdapter<DeviceInfoRequestModel> =
        moshi.adapter<DeviceInfoRequestModel>(DeviceInfoRequestModel::class.java,
            emptySet(),"deviceInfo")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ValidateEmailRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateEmailRequestModel? {
        var email: String? = null
        // The flag tells "auth_token": null, which stores null, apart from a missing auth_token
        // key, which keeps the model's existing value.
        var authTokenIsSet: Boolean = false
        var authToken: String? = null
        var deviceInfo: DeviceInfoRequestModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
                    authTokenIsSet = true
                }
                2 -> {
                    // An explicit JSON null for device_info fails with a JsonDataException instead
                    // of counting as absent.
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
        // For example, {"email":"a"} yields email "a" with authToken and deviceInfo left at the
        // model's own values, while {"auth_token":null} overwrites authToken with null.
        return ValidateEmailRequestModel(
            email = email
        ).also {
            it.authToken = if (authTokenIsSet) authToken else it.authToken
            it.deviceInfo = deviceInfo ?: it.deviceInfo
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidateEmailRequestModel?) {
        // This adapter refuses null, so callers that need null output must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        // email and authToken may be null here; the writer's serializeNulls setting decides
        // whether such a key is written or dropped.
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("auth_token")
        nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }
}
