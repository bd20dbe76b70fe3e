/*
 * Converts LocationRequestModel to and from JSON with Moshi, mapping the JSON names latitude and
 * longitude to lat and lon and adding the base class's auth_token and device_info. Reading matches
 * each name against a fixed options list and records in a bit mask which constructor fields
 * appeared. It then builds the object through either the plain constructor or the default-filling
 * one, and sets the two inherited fields afterwards. Writing emits all five names in a fixed
 * order, nulls included, and the reflected constructor is looked up once and then cached.
 */
package com.landevo.feature.job.location.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.AuthToken
import com.landevo.network.model.DeviceInfoRequestBaseModel.DeviceInfoRequestModel
import java.lang.reflect.Constructor

class LocationRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationRequestModel>() {
    /**
     * The positions in this list are the indices selectName returns, so the when branches below
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "latitude", "longitude",
            "auth_token", "device_info")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

    @field:AuthToken
    private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableStringAtAuthTokenAdapter"), "authToken")

    private val deviceInfoRequestModelAdapter: JsonAdapter<DeviceInfoRequestModel> =
            moshi.adapter(DeviceInfoRequestModel::class.java, emptySet(), "deviceInfo")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LocationRequestModel>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("LocationRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): LocationRequestModel {
        var name: String? = null
        var lat: Double? = null
        var lon: Double? = null
        var deviceInfo: DeviceInfoRequestModel? = null
        // Each bit of mask0 starts set, meaning use the default, and bits 0 to 2 are cleared as
        // name, latitude and longitude are read.
        var mask0 = -1
        // mask1 only records whether auth_token appeared, so that an explicit null can still
        // overwrite the value.
        var mask1 = 0
        var authToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lat = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lon = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
                    mask1 = 0x1
                }
                // An explicit JSON null for device_info fails the read instead of being stored.
                4 -> deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceInfo", "device_info", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<LocationRequestModel>? = constructorRef
        // With all three fields present, -1 with bits 0, 1 and 2 cleared is 0xfffffff8, so the
        // ordinary constructor runs. If latitude is missing, mask0 is 0xfffffffa and the defaults
        // path runs instead.
        val result = if (mask0 == 0xfffffff8.toInt()) {
            LocationRequestModel(
                    name,
                    lat,
                    lon
            )
        } else {
            // This constructor takes the mask and a marker after the real parameters, and applies
            // the declared default for every parameter whose bit is still set.
            val constructor = localConstructor ?: LocationRequestModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            constructor.newInstance(
                    name,
                    lat,
                    lon,
                    mask0,
                    null
            )
        }
        // Without auth_token in the JSON, the instance keeps its own value; when the name is
        // present, even a null replaces it.
        result.authToken = if(mask1 == 0) result.authToken else authToken
        // deviceInfo is non-null here only when it was read, since a null read throws above.
        result.deviceInfo = deviceInfo ?: result.deviceInfo
        return result
    }

    override fun toJson(writer: JsonWriter, value: LocationRequestModel?) {
        if (value == null) {
            // Writing a null model directly is rejected; callers must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.lat)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.lon)
        writer.name("auth_token")
        nullableStringAtAuthTokenAdapter.toJson(writer, value.authToken)
        writer.name("device_info")
        deviceInfoRequestModelAdapter.toJson(writer, value.deviceInfo)
        writer.endObject()
    }
}
