/*
 * Reads and writes PushNotificationRequestModel with Moshi, covering its three own fields plus the
 * inherited auth_token and device_info. fromJson records which constructor fields appeared in a
 * bit mask. When all three appeared it uses the primary constructor; otherwise it uses a
 * reflective constructor that applies defaults. The inherited properties are assigned after
 * construction. toJson always writes all five names, including nulls.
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

class PushNotificationRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotificationRequestModel>() {

  /**
   * This order must match the indexes 0–4 handled by selectName in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider", "app_id",
      "device_token", "auth_token", "device_info")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "provider")

  /**
   * getFieldJsonQualifierAnnotations reads this annotation back, so the auth token uses whatever
   * adapter Moshi has for the AuthToken qualifier.
   */
  @field:AuthToken()
  private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableStringAtAuthTokenAdapter"), "authToken")

  private val deviceInfoRequestModelAdapter:
      JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel> =
      moshi.adapter(DeviceInfoRequestBaseModel.DeviceInfoRequestModel::class.java, emptySet(),
      "deviceInfo")

  @Volatile
  private var constructorRef: Constructor<PushNotificationRequestModel>? = null

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("PushNotificationRequestModel").append(')')
  }

  override fun fromJson(reader: JsonReader): PushNotificationRequestModel {
    // All bits start set, and reading provider, appId or deviceToken clears bit 0, 1 or 2.
    // Example: with only provider and device_token present, -1 & ~1 & ~4 gives 0xfffffffa.
    var mask0 = -1
    var provider: String? = null
    var appId: String? = null
    var deviceToken: String? = null
    var authToken: String? = null
    var authTokenSet = false
    var deviceInfo: DeviceInfoRequestBaseModel.DeviceInfoRequestModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          provider = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          deviceToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
          // A separate flag is needed because null is a valid value. It tells an explicit null
          // apart from a missing key.
          authTokenSet = true
        }
        4 -> {
          // An explicit null device_info throws, while a missing key keeps the base model's value.
          deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("deviceInfo", "device_info", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0–2 are all cleared, so every own field was present and no defaults
    // are needed.
    val result = if (mask0 == 0xfffffff8.toInt()) {
      PushNotificationRequestModel(
        provider = provider,
        appId = appId,
        deviceToken = deviceToken
      )
    } else {
      // Parameters whose mask bits are still set take their Kotlin defaults. The trailing null
      // fills the marker slot.
      val localConstructor = constructorRef ?:
          PushNotificationRequestModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          provider,
          appId,
          deviceToken,
          mask0,
          null)
    }
    // The value is overwritten only when the key was seen. An explicit null clears it, and absence
    // keeps the base value.
    result.authToken = if (authTokenSet) authToken else result.authToken
    result.deviceInfo = deviceInfo ?: result.deviceInfo
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PushNotificationRequestModel?) {
    // A top-level null cannot be written here; nullSafe is required for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("app_id")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("device_token")
    nullableStringAdapter.toJson(writer, value_.deviceToken)
    writer.name("auth_token")
    nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
    writer.name("device_info")
    deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
    writer.endObject()
  }
}
