/*
 * Reads and writes UploadContactsRequestModel as a JSON object with the keys contacts, auth_token
 * and device_info. Each value is handled by its own adapter, obtained from the Moshi instance when
 * the adapter is constructed. fromJson gathers the values into locals and builds the model from
 * the required contacts list. It then assigns the optional token and device info onto the new
 * object. toJson always writes all three keys in the same order.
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

class UploadContactsRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadContactsRequestModel>() {
  /**
   * The indexes returned by selectName follow this order and select branches 0, 1 and 2 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contacts", "auth_token",
      "device_info")

  /**
   * The adapter is built for the parameterized type List<Contact>, so each element is handled by
   * whatever adapter Moshi has for Contact.
   */
  private val listOfContactAdapter: JsonAdapter<List<Contact>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Contact::class.java), emptySet(),
      "contacts")

  /**
   * getFieldJsonQualifierAnnotations finds this field's AuthToken qualifier by the name string, so
   * the field name and the string must stay identical.
   */
  @field:AuthToken
  private val nullableStringAtAuthTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtAuthTokenAdapter"), "authToken")

  private val deviceInfoRequestModelAdapter:
      JsonAdapter<DeviceInfoRequestBaseModel.DeviceInfoRequestModel> =
          moshi.adapter(DeviceInfoRequestBaseModel.DeviceInfoRequestModel::class.java, emptySet(),
          "deviceInfo")

  /**
   * 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UploadContactsRequestModel").append(')')
  }

  override fun fromJson(reader: JsonReader): UploadContactsRequestModel {
    var contacts: List<Contact>? = null
    var authToken: String? = null
    // Set whenever auth_token appears, even with a null value, so an explicit null overrides the
    // default but an absent key does not.
    var authToken_set = false
    var deviceInfo: DeviceInfoRequestBaseModel.DeviceInfoRequestModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val contacts1 = listOfContactAdapter.fromJson(reader)
            // A JSON null list is rejected; an empty array [] is accepted and yields an empty
            // list.
            if (contacts1 == null) {
               throw Util.unexpectedNull("contacts", "contacts", reader)
            }
            contacts = contacts1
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
          // The unknown key and its whole value, including nested objects, are consumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing contacts key throws missingProperty only after endObject.
    return UploadContactsRequestModel(
        contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader)
    ).apply {
      this.authToken = if (authToken_set) authToken else this.authToken
      // Explicit nulls threw earlier, so null here means device_info was absent, and the default
      // is left in place.
      this.deviceInfo = deviceInfo ?: this.deviceInfo
    }
  }

  override fun toJson(writer: JsonWriter, value: UploadContactsRequestModel?) {
    // A null model is refused; the caller has to use nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contacts")
    listOfContactAdapter.toJson(writer, value.contacts)
    writer.name("auth_token")
    nullableStringAtAuthTokenAdapter.toJson(writer, value.authToken)
    writer.name("device_info")
    deviceInfoRequestModelAdapter.toJson(writer, value.deviceInfo)
    writer.endObject()
  }
}
