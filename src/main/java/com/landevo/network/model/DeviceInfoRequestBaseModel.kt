/*
 * Wraps device details under a device_info JSON key for request bodies. Each new
 * DeviceInfoRequestModel copies the DeviceInfo values current at construction, so later DeviceInfo
 * changes do not alter a model already built.
 */
package com.landevo.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class DeviceInfoRequestBaseModel {
    @Json(name = "device_info")
    var deviceInfo: DeviceInfoRequestModel = DeviceInfoRequestModel()

    @JsonClass(generateAdapter = true)
    class DeviceInfoRequestModel {
        @Json(name = "mac_address")
        var macAddress: String = DeviceInfo.macAddress
        @Json(name = "device_name")
        var deviceName: String? = DeviceInfo.deviceName
        @Json(name = "carrier_name")
        var carrier: String? = DeviceInfo.carrier
        @Json(name = "battery_level")
        var battery: Int? = DeviceInfo.battery
        @Json(name = "app_id")
        var appId: String = DeviceInfo.appId
        @Json(name = "vendor_id")
        var vendorId: String? = DeviceInfo.vendorId
    }
}
