/*
 * Converts PaymentDestinationModel to and from JSON. fromJson splits the sixteen known keys into
 * two groups: ten constructor arguments, tracked by clearing bits in mask0, and six mutable
 * properties, tracked by isSet flags. Unknown keys are skipped. If all ten arguments were seen it
 * builds the object with the primary constructor; otherwise it uses a cached reflective Kotlin
 * defaults constructor. It then overwrites only the flagged properties. The nested user object is
 * handed to the adapter Moshi supplies for PaymentDestinationUserModel, and toJson writes all
 * sixteen keys in the options order.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PaymentDestinationModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentDestinationModel>() {
  /**
   * selectName returns the index in this list. Indexes 0–9 match the constructor parameters in
   * order and 10–15 match the properties set after construction, so reordering this list breaks
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "name", "last4", "status",
      "id", "active", "type", "bank_name", "brand", "need_verification_document", "city", "state",
      "address", "zipcode", "mSSN", "legalName")

  /**
   * Taken from the Moshi instance, so nested user objects use whatever adapter is registered for
   * that type.
   */
  private val paymentDestinationUserModelAdapter: JsonAdapter<PaymentDestinationModel.PaymentDestinationUserModel> =
      moshi.adapter(PaymentDestinationModel.PaymentDestinationUserModel::class.java, emptySet(),
      "_user")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * These adapters return non-null values, so a JSON null for id, active or
   * need_verification_document reaches the ?: throw branch and fails with Util.unexpectedNull.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  @Volatile
  private var constructorRef: Constructor<PaymentDestinationModel>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PaymentDestinationModel").append(')')
  }

  override fun fromJson(reader: JsonReader): PaymentDestinationModel {
    var _user: PaymentDestinationModel.PaymentDestinationUserModel? = null
    var name: String? = null
    var lastFour: String? = null
    var status: String? = null
    // These primitive starting values matter only on the primary-constructor path. When the key is
    // missing, the mask bit stays set and the defaults constructor ignores the passed value.
    var id: Long = 0L
    var isActive: Boolean = false
    var type: String? = null
    var bankName: String? = null
    var brand: String? = null
    var isNeedVerificationDocument: Boolean = false
    // Properties outside the constructor are only assigned when present in the JSON
    var city_: String? = null
    var city_isSet: Int = 0
    var state_: String? = null
    var state_isSet: Int = 0
    var address: String? = null
    var address_isSet: Int = 0
    var zipcode: String? = null
    var zipcode_isSet: Int = 0
    var mSSN: String? = null
    var mSSN_isSet: Int = 0
    var legalName: String? = null
    var legalName_isSet: Int = 0
    // A cleared bit marks a constructor parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null user is rejected here, so a cleared bit 0 always means _user holds a
          // value.
          _user = paymentDestinationUserModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("_user", "user", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          lastFour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "active", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          bankName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          isNeedVerificationDocument = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isNeedVerificationDocument",
              "need_verification_document", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          city_ = nullableStringAdapter.fromJson(reader)
          city_isSet = 1
        }
        11 -> {
          state_ = nullableStringAdapter.fromJson(reader)
          state_isSet = 1
        }
        12 -> {
          address = nullableStringAdapter.fromJson(reader)
          address_isSet = 1
        }
        13 -> {
          zipcode = nullableStringAdapter.fromJson(reader)
          zipcode_isSet = 1
        }
        14 -> {
          mSSN = nullableStringAdapter.fromJson(reader)
          mSSN_isSet = 1
        }
        15 -> {
          legalName = nullableStringAdapter.fromJson(reader)
          legalName_isSet = 1
        }
      }
    }
    reader.endObject()
    val result: PaymentDestinationModel
    // -1024 has exactly the low ten bits cleared, one per constructor parameter. For example, JSON
    // with only name and id clears 2 and 0x10, giving -19. The defaults constructor then runs and
    // the other eight parameters take their declared defaults.
    if (mask0 == -1024) {
      // The cast cannot fail on this path because bit 0 is cleared only after a non-null user was
      // read.
      @Suppress("UNCHECKED_CAST")
      result = PaymentDestinationModel(
          _user as PaymentDestinationModel.PaymentDestinationUserModel,
          name,
          lastFour,
          status,
          id,
          isActive,
          type,
          bankName,
          brand,
          isNeedVerificationDocument
      )
    } else {
      // The parameter types mirror the primary constructor plus the Int mask and
      // DefaultConstructorMarker that Kotlin adds for default arguments. The result is cached, so
      // later partial objects skip the reflective lookup.
      val localConstructor: Constructor<PaymentDestinationModel> = this.constructorRef ?:
          PaymentDestinationModel::class.java.getDeclaredConstructor(PaymentDestinationModel.PaymentDestinationUserModel::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
          _user,
          name,
          lastFour,
          status,
          id,
          isActive,
          type,
          bankName,
          brand,
          isNeedVerificationDocument,
          mask0,
          null
      )
    }
    // When the key was absent, the property keeps the value construction gave it rather than being
    // reset. When the key was present with JSON null, the property is set to null.
    result.city = if (city_isSet == 0) {
      result.city
    } else {
      city_
    }
    result.state = if (state_isSet == 0) {
      result.state
    } else {
      state_
    }
    result.address = if (address_isSet == 0) {
      result.address
    } else {
      address
    }
    result.zipcode = if (zipcode_isSet == 0) {
      result.zipcode
    } else {
      zipcode
    }
    result.mSSN = if (mSSN_isSet == 0) {
      result.mSSN
    } else {
      mSSN
    }
    result.legalName = if (legalName_isSet == 0) {
      result.legalName
    } else {
      legalName
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PaymentDestinationModel?) {
    // A null model throws here instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // _user is written through the same nested adapter that fromJson uses to read it.
    writer.name("user")
    paymentDestinationUserModelAdapter.toJson(writer, value_._user)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("last4")
    nullableStringAdapter.toJson(writer, value_.lastFour)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("bank_name")
    nullableStringAdapter.toJson(writer, value_.bankName)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("need_verification_document")
    booleanAdapter.toJson(writer, value_.isNeedVerificationDocument)
    // These six keys are written even though fromJson handles them outside the constructor;
    // reading them back goes through the isSet path.
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("mSSN")
    nullableStringAdapter.toJson(writer, value_.mSSN)
    writer.name("legalName")
    nullableStringAdapter.toJson(writer, value_.legalName)
    writer.endObject()
  }
}
