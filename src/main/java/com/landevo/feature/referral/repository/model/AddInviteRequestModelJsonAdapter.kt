/*
 * Converts AddInviteRequestModel to and from JSON with Moshi. Each key is matched by its index,
 * and each value goes to a per-type adapter built once from the Moshi instance. Reading collects
 * the values into locals and requires invite_phone_number. It then overlays auth_token and
 * device_info onto the defaults the new object already holds. Writing emits all three keys in a
 * fixed order.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.AuthToken
import com.landevo.network.model.DeviceInfoRequestBaseModel.DeviceInfoRequestModel

@Suppress("unused")
public class AddInviteRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddInviteRequestModel>() {
  /**
   * Positions here fix the indices matched in fromJson: 0 is the phone number, 1 the auth token
   * and 2 the device info, so reordering would mix up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("invite_phone_number",
      "auth_token", "device_info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "invitePhoneNumber")

  @field:AuthToken
  private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableStringAtAuthTokenAdapter"), "authToken")

  private val deviceInfoRequestModelAdapter: JsonAdapter<DeviceInfoRequestModel> =
      moshi.adapter(DeviceInfoRequestModel::class.java, emptySet(), "deviceInfo")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddInviteRequestModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): AddInviteRequestModel {
    var invitePhoneNumber: String? = null
    var authToken: String? = null
    // Tracks whether auth_token appeared at all, so an explicit JSON null still replaces the
    // default while an absent key keeps it.
    var authTokenSet: Boolean = false
    var deviceInfo: DeviceInfoRequestModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> invitePhoneNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("invitePhoneNumber", "invite_phone_number",
                reader)
        1 -> {
          authToken = nullableStringAtAuthTokenAdapter.fromJson(reader)
          authTokenSet = true
        }
        2 -> deviceInfo = deviceInfoRequestModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceInfo", "device_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddInviteRequestModel(
        invitePhoneNumber = invitePhoneNumber ?: throw Util.missingProperty("invitePhoneNumber",
            "invite_phone_number", reader)
    ).apply {
      this.authToken = if (authTokenSet) authToken else this.authToken
      // A missing device_info leaves the object's default in place, because an explicit null
      // already threw inside the loop.
      this.deviceInfo = deviceInfo ?: this.deviceInfo
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AddInviteRequestModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invite_phone_number")
    stringAdapter.toJson(writer, value_.invitePhoneNumber)
    writer.name("auth_token")
    nullableStringAtAuthTokenAdapter.toJson(writer, value_.authToken)
    writer.name("device_info")
    deviceInfoRequestModelAdapter.toJson(writer, value_.deviceInfo)
    writer.endObject()
  }
}
