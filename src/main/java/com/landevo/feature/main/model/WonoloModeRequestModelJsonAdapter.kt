/*
 * Converts WonoloModeRequestModel to and from a JSON object with the keys latitude, longitude,
 * speed, auth_token and device_info, handing each value to a Moshi adapter built once per
 * instance. fromJson accepts keys in any order and records in bit flags which ones it saw. It
 * builds the object with either the primary constructor or a reflective defaults constructor, then
 * assigns auth token and device info afterward because they are not constructor parameters. toJson
 * writes all five names in a fixed order.
 */
package com.landevo.feature.main.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.AuthToken
import com.landevo.network.model.DeviceInfoRequestBaseModel
import java.lang.reflect.Constructor

class WonoloModeRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WonoloModeRequestModel>() {
  /**
   * Each name's index in this list is its case number in fromJson's selectName switch, so
   * reordering the names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude",
      "speed", "auth_token", "device_info")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "speed")

  /**
   * Types.getFieldJsonQualifierAnnotations reads the AuthToken qualifier back from this field by
   * its name string, so Moshi returns the adapter registered for that qualifier; renaming the
   * field breaks the lookup.
   */
  @field:AuthToken
  private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableStringAtAuthTokenAdapter"), "authToken")

  private val deviceInfoRequestModelAdapter:
      JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel> =
      moshi.adapter(DeviceInfoRequestBaseModel.DeviceInfoRequestModel::class.java, emptySet(),
      "deviceInfo")

  @Volatile
  private var constructorRef: Constructor<WonoloModeRequestModel>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WonoloModeRequestModel").append(')')
    }

  override fun fromJson(reader: JsonReader): WonoloModeRequestModel {
    var lat: Double? = null
    var lon: Double? = null
    var speed: Float? = null
    var authToken: String? = null
    var deviceInfo: DeviceInfoRequestBaseModel.DeviceInfoRequestModel? = null
    // Bits 0 to 2 start set and are cleared as latitude, longitude and speed are read; a bit still
    // set tells the defaults constructor to use that parameter's default. authTokenSet separately
    // notes that auth_token appeared, even as an explicit null.
    var mask0 = -1
    var authTokenSet = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          lon = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          speed = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
          authTokenSet = authTokenSet or 0x1
         }
        4 -> {
          // A JSON null for device_info is rejected, while an absent key leaves deviceInfo null so
          // the object's own value survives.
          deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceInfo", "device_info", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is ...11111000, meaning all three keys appeared. Example: only latitude and speed present
    // leaves mask -6 (...11111010), bit 1 still set, so the defaults constructor fills in
    // longitude.
    val result: WonoloModeRequestModel = if (mask0 == -8) {
      // Every defaulted parameter was present, so the primary constructor is enough
      WonoloModeRequestModel(lat, lon, speed)
    } else {
      // Some parameters are missing; use the synthetic defaults constructor
      val localConstructorRef = constructorRef ?: WonoloModeRequestModel::class.java
          .getDeclaredConstructor(Double::class.javaObjectType, Double::class.javaObjectType,
          Float::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments are the three values, the mask, and null for the marker parameter.
      localConstructorRef.newInstance(lat, lon, speed, mask0, null)
    }
    // The constructed object's token is kept unless auth_token appeared, in which case even an
    // explicit null overwrites it.
    result.authToken = if (authTokenSet == 0) result.authToken else authToken
    // deviceInfo can be null here only when the key was absent, so the object's own value is kept.
    result.deviceInfo = deviceInfo ?: result.deviceInfo
    return result
  }

  override fun toJson(writer: JsonWriter, value_: WonoloModeRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.lon)
    writer.name("speed")
    nullableFloatAdapter.toJson(writer, value_.speed)
    writer.name("auth_token")
    nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
    writer.name("device_info")
    deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
    writer.endObject()
  }
}
