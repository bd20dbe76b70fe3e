/*
 * Reads and writes UpdateUserRequestModel as a JSON object with the keys user, auth_token and
 * device_info, passing each value to a delegate adapter obtained from Moshi when this adapter is
 * built. Reading matches each key by its index in options and holds the values in locals. It then
 * builds the model from the required user and assigns authToken and deviceInfo onto it afterwards.
 * Writing emits the three keys in that same fixed order.
 */
package com.landevo.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.AuthToken
import com.landevo.network.model.DeviceInfoRequestBaseModel

@Suppress("RedundantVisibilityModifier")
public class UpdateUserRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateUserRequestModel>() {
    /**
     * Indices 0, 1 and 2 here are the branch values in fromJson, so reordering or inserting names
     * must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "auth_token",
            "device_info")

    private val updateUserRequestUserModelAdapter:
            JsonAdapter<UpdateUserRequestModel.UpdateUserRequestUserModel> =
            moshi.adapter(UpdateUserRequestModel.UpdateUserRequestUserModel::class.java, emptySet(),
            "user")

    // The qualifier is read back from this field by name.
    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtAuthTokenAdapter"),
            "authToken")

    private val deviceInfoRequestModelAdapter:
            JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel> =
            moshi.adapter(DeviceInfoRequestBaseModel.DeviceInfoRequestModel::class.java, emptySet(),
            "deviceInfo")

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("UpdateUserRequestModel").append(')') }

    public override fun fromJson(reader: JsonReader): UpdateUserRequestModel {
        var user: UpdateUserRequestModel.UpdateUserRequestUserModel? = null
        // authToken can legitimately be null in JSON, so this flag, not the value, records whether
        // the key appeared at all.
        var authTokenSet = false
        var authToken: String? = null
        var deviceInfo: DeviceInfoRequestBaseModel.DeviceInfoRequestModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for user is rejected at once, and the error names both the property
                // and the JSON key.
                0 -> user = updateUserRequestUserModelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("user", "user", reader)
                1 -> {
                    authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
                    authTokenSet = true
                }
                2 -> deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceInfo", "device_info", reader)
            }
        }
        reader.endObject()
        // A body without a user key fails here with missingProperty; auth_token and device_info
        // may be left out.
        return UpdateUserRequestModel(
                user = user ?: throw Util.missingProperty("user", "user", reader)
            ).also {
                // For example, "auth_token": null sets authToken to null, while leaving the key
                // out keeps whatever value the constructor gave it.
                it.authToken = if (authTokenSet) authToken else it.authToken
                // An explicit null for device_info already threw while reading, so null here means
                // the key was absent and the constructor's value stays.
                it.deviceInfo = deviceInfo ?: it.deviceInfo
            }
    }

    /**
     * All three keys are always written, even when a property is null; how a null value appears is
     * up to the delegate adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: UpdateUserRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("user")
        updateUserRequestUserModelAdapter.toJson(writer, value_.user)
        writer.name("auth_token")
        nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }
}
