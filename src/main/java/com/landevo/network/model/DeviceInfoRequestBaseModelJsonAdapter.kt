/*
 * Converts DeviceInfoRequestBaseModel to and from a JSON object with a single device_info key. The
 * nested object goes to the Moshi adapter obtained for DeviceInfoRequestModel. Reading builds a
 * fresh model and replaces its default deviceInfo only when the key was present.
 */
package com.landevo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceInfoRequestBaseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceInfoRequestBaseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device_info")

    private val deviceInfoRequestModelAdapter: JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel> = moshi.adapter(DeviceInfoRequestBaseModel.DeviceInfoRequestModel::class.java, emptySet(), "deviceInfo")

    override fun toString(): String {
        // 48 is just the StringBuilder's starting capacity.
        return (48).let {
            val result = StringBuilder(it)
            result.append("GeneratedJsonAdapter(").append("DeviceInfoRequestBaseModel").append(')')
            result.toString()
        }
    }

    /**
     * Unknown keys are skipped. An explicit null under device_info throws. A missing key keeps the
     * default model built from the current DeviceInfo values.
     */
    override fun fromJson(reader: JsonReader): DeviceInfoRequestBaseModel {
        var deviceInfo: DeviceInfoRequestBaseModel.DeviceInfoRequestModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceInfo", "device_info", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = DeviceInfoRequestBaseModel()
        _result.deviceInfo = deviceInfo ?: _result.deviceInfo
        return _result
    }

    /**
     * Throws on a null model; otherwise writes the device_info key and lets the inner adapter
     * write the nested fields.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceInfoRequestBaseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
        writer.endObject()
    }
}
