/*
 * Converts ValidateJobAcceptanceRequestModel to and from a JSON object with the keys
 * job_request_id, auth_token and device_info. Each value is delegated to a per-type adapter that
 * is obtained once from the Moshi instance. fromJson collects the values into locals and builds
 * the model from the id alone. It then copies the auth token and device info onto the inherited
 * mutable properties. toJson writes the three keys in a fixed order.
 */
package com.landevo.feature.job.acceptance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.AuthToken
import com.landevo.network.model.DeviceInfoRequestBaseModel.DeviceInfoRequestModel

internal class ValidateJobAcceptanceRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateJobAcceptanceRequestModel>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("job_request_id",
        "auth_token", "device_info")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(),
        "id")

    // The qualifier on this field is read back by name to build the adapter.
    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableStringAtAuthTokenAdapter"), "authToken")

    private val deviceInfoRequestModelAdapter:
            JsonAdapter<DeviceInfoRequestModel> = moshi.adapter(DeviceInfoRequestModel::class.java,
        setOf(), "deviceInfo")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ValidateJobAcceptanceRequestModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ValidateJobAcceptanceRequestModel {
        var id: Long? = null
        var authToken: String? = null
        var deviceInfo: DeviceInfoRequestModel? = null
        // An explicit null auth token in the JSON still overrides the default.
        var isAuthTokenSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null id throws here, while a missing id key is caught only
                // after the loop.
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "job_request_id",
                            reader)
                1 -> {
                    isAuthTokenSet = true
                    authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
                }
                // A null device_info is rejected, whereas an absent one leaves the model's default
                // in place.
                2 -> deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceInfo",
                            "device_info", reader)
                -1 -> {
                    // Both the name and its value are skipped, so unknown keys are ignored without
                    // breaking the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"auth_token":"x"} with no job_request_id throws a missing-property error
        // here.
        return ValidateJobAcceptanceRequestModel(
            id = id ?: throw Util.missingProperty("id", "job_request_id", reader)
        ).also {
            // {"job_request_id":5} keeps the model's default token, while adding "auth_token":null
            // sets it to null.
            it.authToken = if (isAuthTokenSet) authToken else it.authToken
            it.deviceInfo = deviceInfo ?: it.deviceInfo
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidateJobAcceptanceRequestModel?) {
        // A null model cannot be written directly; callers must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("job_request_id")
        longAdapter.toJson(writer, value_.id)
        writer.name("auth_token")
        nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }
}
