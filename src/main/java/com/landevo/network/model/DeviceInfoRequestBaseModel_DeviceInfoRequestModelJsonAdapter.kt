/*
 * Maps DeviceInfoRequestModel to a flat JSON object with six snake_case keys, in both directions.
 * The options list and the index cases in fromJson must stay in the same order, since selectName
 * reports positions. Non-null fields use stringAdapter and nullable ones use nullableStringAdapter
 * or nullableIntAdapter. Reading starts from a default-constructed model, so absent keys keep the
 * values copied from DeviceInfo.
 */
package com.landevo.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceInfoRequestBaseModel_DeviceInfoRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel>() {
    /**
     * selectName returns a key's position in this list, or -1 for any key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mac_address", "device_name", "carrier_name", "battery_level", "app_id", "vendor_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "macAddress")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceName")

    /**
     * Uses the boxed Integer type so a JSON null can be read and written for battery.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "battery")

    override fun toString(): String {
        return (71).let {
            val result = StringBuilder(it)
            result.append("GeneratedJsonAdapter(").append("DeviceInfoRequestBaseModel.DeviceInfoRequestModel").append(')')
            result.toString()
        }
    }

    /**
     * The ...Set flags tell an explicit JSON null apart from an absent key. With
     * DeviceInfo.battery at 80, {"battery_level":null} yields null while {} keeps 80. macAddress
     * and appId need no flag: a null there throws, and absence leaves the default.
     */
    override fun fromJson(reader: JsonReader): DeviceInfoRequestBaseModel.DeviceInfoRequestModel {
        var macAddress: String? = null
        var deviceName: String? = null
        var deviceNameSet = false
        var carrier: String? = null
        var carrierSet = false
        var battery: Int? = null
        var batterySet = false
        var appId: String? = null
        var vendorId: String? = null
        var vendorIdSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> macAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("macAddress", "mac_address", reader)
                1 -> {
                    deviceName = nullableStringAdapter.fromJson(reader)
                    deviceNameSet = true
                }
                2 -> {
                    carrier = nullableStringAdapter.fromJson(reader)
                    carrierSet = true
                }
                3 -> {
                    battery = nullableIntAdapter.fromJson(reader)
                    batterySet = true
                }
                4 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "app_id", reader)
                5 -> {
                    vendorId = nullableStringAdapter.fromJson(reader)
                    vendorIdSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Overwrites the constructor defaults only for keys actually read, which keeps absent
        // fields intact.
        val _result = DeviceInfoRequestBaseModel.DeviceInfoRequestModel()
        _result.macAddress = macAddress ?: _result.macAddress
        _result.deviceName = if (deviceNameSet) deviceName else _result.deviceName
        _result.carrier = if (carrierSet) carrier else _result.carrier
        _result.battery = if (batterySet) battery else _result.battery
        _result.appId = appId ?: _result.appId
        _result.vendorId = if (vendorIdSet) vendorId else _result.vendorId
        return _result
    }

    /**
     * Throws on a null model; each property is written through the same adapter used to read it,
     * in a fixed key order.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceInfoRequestBaseModel.DeviceInfoRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mac_address")
        stringAdapter.toJson(writer, value_.macAddress)
        writer.name("device_name")
        nullableStringAdapter.toJson(writer, value_.deviceName)
        writer.name("carrier_name")
        nullableStringAdapter.toJson(writer, value_.carrier)
        writer.name("battery_level")
        nullableIntAdapter.toJson(writer, value_.battery)
        writer.name("app_id")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("vendor_id")
        nullableStringAdapter.toJson(writer, value_.vendorId)
        writer.endObject()
    }
}
