/*
 * Converts AcceptMdjRequestModel to and from a JSON object with the keys job_request_ids,
 * auth_token and device_info. Each key is matched through options by index and handed to one of
 * three delegate adapters built from the supplied Moshi. Reading fills local variables, builds the
 * model from the id list, then copies the token and device info onto the new instance. Writing
 * always emits all three keys in a fixed order.
 */
package com.landevo.feature.job.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.AuthToken
import com.landevo.network.model.DeviceInfoRequestBaseModel

import java.io.IOException

class AcceptMdjRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptMdjRequestModel>() {

    /**
     * selectName returns a position in this list, so indexes 0, 1 and 2 must stay aligned with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "job_request_ids", "auth_token",
        "device_info")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType), emptySet(), "jobRequestIds")

    // The qualifier on this field is read back by name to build the adapter
    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtAuthTokenAdapter"), "authToken")

    private val deviceInfoRequestModelAdapter: JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel> =
        moshi.adapter(DeviceInfoRequestBaseModel.DeviceInfoRequestModel::class.java, emptySet(), "deviceInfo")

	override fun toString(): String {
		return "GeneratedJsonAdapter(" + "AcceptMdjRequestModel" + ")"
	}

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AcceptMdjRequestModel {
        var jobRequestIds: List<Int>? = null
        var authToken: String? = null
        var deviceInfo: DeviceInfoRequestBaseModel.DeviceInfoRequestModel? = null

        // Records whether auth_token appeared at all, so an explicit JSON null can be told apart
        // from an absent key.
        var isAPOK = false

        reader.beginObject()

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list throws here, while a missing key is caught after the loop by
                // missingProperty.
                0 -> jobRequestIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobRequestIds", "job_request_ids", reader)
                1 ->
                {
                    authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
                    isAPOK = true
                }
                2 ->{
                    deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceInfo", "device_info", reader)
                }
                -1 -> {
                    // Unknown keys and their values, nested or not, are consumed and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AcceptMdjRequestModel(
            jobRequestIds ?: throw Util.missingProperty("jobRequestIds", "job_request_ids", reader)).apply {
            // For example, {"job_request_ids":[1],"auth_token":null} sets authToken to null, while
            // leaving the key out keeps the value the new instance already holds.
            this.authToken = if(isAPOK) authToken else this.authToken
            // device_info cannot be null once present, so null here only means the key was absent,
            // and the instance's own value stays.
            this.deviceInfo = deviceInfo ?: this.deviceInfo
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, `value_`: AcceptMdjRequestModel?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("job_request_ids")
        listOfIntAdapter.toJson(writer, value_.jobRequestIds)
        writer.name("auth_token")
        // A null authToken is written as a JSON null rather than omitted.
        nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }
}
