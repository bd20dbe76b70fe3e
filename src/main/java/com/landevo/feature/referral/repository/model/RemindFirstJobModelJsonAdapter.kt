/*
 * Reads and writes RemindFirstJobModel as a JSON object with the keys remind_user_id, auth_token
 * and device_info. Each value is handled by its own adapter, obtained from the Moshi instance when
 * the adapter is constructed. fromJson gathers the fields into locals and builds the model from
 * the required id. It then assigns the optional token and device info onto the new object. toJson
 * writes all three keys in a fixed order.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.AuthToken
import com.landevo.network.model.DeviceInfoRequestBaseModel

class RemindFirstJobModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemindFirstJobModel>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match branches 0,
   * 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remind_user_id", "auth_token",
      "device_info")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "remindUserId")

  /**
   * The AuthToken qualifier is read back from this field by name, so Moshi returns the adapter
   * registered for that qualifier; the string passed below must match the field name.
   */
  @field:AuthToken
  private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtAuthTokenAdapter"), "authToken")

  private val deviceInfoRequestModelAdapter:
      JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel> =
          moshi.adapter(DeviceInfoRequestBaseModel.DeviceInfoRequestModel::class.java, emptySet(),
          "deviceInfo")

  /**
   * Capacity 41 is the exact output length: 21 for the prefix, 19 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RemindFirstJobModel").append(')')
  }

  override fun fromJson(reader: JsonReader): RemindFirstJobModel {
    var remindUserId: Int? = null
    var authToken: String? = null
    // Tells an explicit JSON null apart from a missing key: {"auth_token": null} sets the token to
    // null, while a missing key keeps the constructor's value.
    var authToken_set = false
    var deviceInfo: DeviceInfoRequestBaseModel.DeviceInfoRequestModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val remindUserId1 = intAdapter.fromJson(reader)
            // A JSON null for the id fails here rather than later as a missing property.
            if (remindUserId1 == null) {
               throw Util.unexpectedNull("remindUserId", "remind_user_id", reader)
            }
            remindUserId = remindUserId1
        }
        1 -> {
          authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
          authToken_set = true
        }
        2 -> {
            val deviceInfo1 = deviceInfoRequestModelAdapter.fromJson(reader)
            if (deviceInfo1 == null) {
               throw Util.unexpectedNull("deviceInfo", "device_info", reader)
            }
            deviceInfo = deviceInfo1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so the reader stays positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If remind_user_id never appeared, this throws missingProperty after the whole object has
    // been consumed.
    return RemindFirstJobModel(
        remindUserId = remindUserId ?: throw Util.missingProperty("remindUserId", "remind_user_id",
            reader)
    ).apply {
      this.authToken = if (authToken_set) authToken else this.authToken
      // A JSON null already threw above, so a null here only means the key was absent, and the
      // existing value is kept.
      this.deviceInfo = deviceInfo ?: this.deviceInfo
    }
  }

  override fun toJson(writer: JsonWriter, value: RemindFirstJobModel?) {
    // Adapters must be wrapped in nullSafe to write a null model.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remind_user_id")
    intAdapter.toJson(writer, value.remindUserId)
    writer.name("auth_token")
    nullableStringAtAuthTokenAdapter.toJson(writer, value.authToken)
    writer.name("device_info")
    deviceInfoRequestModelAdapter.toJson(writer, value.deviceInfo)
    writer.endObject()
  }
}
