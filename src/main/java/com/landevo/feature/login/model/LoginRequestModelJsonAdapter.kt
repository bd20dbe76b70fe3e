/*
 * Converts LoginRequestModel to and from JSON with Moshi, using the keys user, auth and
 * device_info. Each nested object goes through an adapter fetched once from the Moshi instance at
 * construction, so reading and writing only walk the top-level object and hand each value to its
 * adapter. Reading builds the model from user and auth, then sets deviceInfo afterwards because it
 * is not a constructor parameter.
 */
package com.landevo.feature.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.landevo.network.model.DeviceInfoRequestBaseModel

class LoginRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequestModel>() {
    /**
     * The index order here is what the when branches in fromJson match on: 0 user, 1 auth, 2
     * device_info.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "auth", "device_info")

    private val nullableLoginRequestUserModelAdapter: JsonAdapter<LoginRequestModel.LoginRequestUserModel?> =
        moshi.adapter<LoginRequestModel.LoginRequestUserModel?>(LoginRequestModel.LoginRequestUserModel::class.java, setOf<Annotation>(), "user")

    private val nullableAuthModelAdapter: JsonAdapter<LoginRequestModel.AuthModel?> =
        moshi.adapter<LoginRequestModel.AuthModel?>(LoginRequestModel.AuthModel::class.java, setOf<Annotation>(), "auth")

    private val deviceInfoRequestModelAdapter: JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel> =
        moshi.adapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel>(DeviceInfoRequestBaseModel.DeviceInfoRequestModel::class.java, setOf<Annotation>(), "deviceInfo")

    override fun fromJson(reader: JsonReader): LoginRequestModel? {
        reader.beginObject()
        var user: LoginRequestModel.LoginRequestUserModel? = null
        var auth: LoginRequestModel.AuthModel? = null
        var deviceInfo: DeviceInfoRequestBaseModel.DeviceInfoRequestModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = nullableLoginRequestUserModelAdapter.fromJson(reader)
                1 -> auth = nullableAuthModelAdapter.fromJson(reader)
                // An explicit JSON null for device_info fails with an error naming both the
                // property and the JSON key, while user and auth accept null.
                2 -> deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceInfo", "device_info", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginRequestModel(
            user = user,
            auth = auth
        ).also {
            // When device_info was absent, the value the model already holds after construction is
            // kept rather than replaced with null.
            it.deviceInfo = deviceInfo ?: it.deviceInfo
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequestModel?) {
        // Null is rejected because this adapter always writes an object; wrapping it with nullSafe
        // handles null values instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableLoginRequestUserModelAdapter.toJson(writer, value_.user)
        writer.name("auth")
        nullableAuthModelAdapter.toJson(writer, value_.auth)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("LoginRequestModel")
        append(')')
    }
}
