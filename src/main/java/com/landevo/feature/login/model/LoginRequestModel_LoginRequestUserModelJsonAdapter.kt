/*
 * Converts JSON objects with "email" and "password" keys to and from LoginRequestUserModel using
 * Moshi. Both keys are read and written through one shared nullable string adapter. While reading,
 * fromJson clears one bit of a mask for each key it finds. If both keys appear, it calls the plain
 * constructor. Otherwise it calls a defaults constructor, found by reflection and cached in
 * constructorRef.
 */
package com.landevo.feature.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestModel_LoginRequestUserModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginRequestModel.LoginRequestUserModel>() {
  /**
   * The order of these names sets the indexes that selectName returns: 0 is email and 1 is
   * password, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<LoginRequestModel.LoginRequestUserModel>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("LoginRequestModel.LoginRequestUserModel").append(')') }

  override fun fromJson(reader: JsonReader): LoginRequestModel.LoginRequestUserModel {
    var email: String? = null
    var password: String? = null
    // All bits start set, and finding a key clears its bit, so when both keys appear the mask ends
    // at 0xfffffffc.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value, so extra fields don't stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only "email" leaves the mask at 0xfffffffe, so this check fails and the
    // defaults constructor below is used instead.
    if (mask == 0xfffffffc.toInt()) {
      return LoginRequestModel.LoginRequestUserModel(
          email = email,
          password = password
      )
    }
    // Fall back to the synthetic defaults constructor, cached after first lookup
    val localConstructor: Constructor<LoginRequestModel.LoginRequestUserModel>? =
        this.constructorRef ?:
        LoginRequestModel.LoginRequestUserModel::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the defaults constructor which arguments to replace with the declared
    // defaults; the final null fills its marker parameter.
    return localConstructor!!.newInstance(email, password, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: LoginRequestModel.LoginRequestUserModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, even when a value is null.
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
