/*
 * Converts a Contact to and from a JSON object whose keys are first_name, last_name, emails,
 * phone_numbers and addresses, handing each value to an adapter for its type that the constructor
 * builds once from the given Moshi. fromJson records which keys it saw in a bitmask. When all five
 * keys are present it calls Contact's constructor directly. Otherwise it passes the mask to a
 * reflectively found constructor that fills the missing fields with their defaults. That
 * constructor is cached in constructorRef.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Contact>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so the order
   * must match the when branches 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "emails", "phone_numbers", "addresses")

  /**
   * One adapter serves both firstName and lastName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val listOfContactEmailAdapter: JsonAdapter<List<ContactEmail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactEmail::class.java),
      emptySet(), "emails")

  private val listOfContactPhoneAdapter: JsonAdapter<List<ContactPhone>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactPhone::class.java),
      emptySet(), "numbers")

  private val listOfContactAddressAdapter: JsonAdapter<List<ContactAddress>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactAddress::class.java),
      emptySet(), "addresses")

  /**
   * The reflective constructor lookup runs on first need and is then reused. Concurrent first
   * calls may each look it up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<Contact>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Contact").append(')')
    }

  override fun fromJson(reader: JsonReader): Contact {
    var firstName: String? = null
    var lastName: String? = null
    var emails: List<ContactEmail>? = null
    var numbers: List<ContactPhone>? = null
    var addresses: List<ContactAddress>? = null
    // Starts with every bit set. Reading a key clears its bit: bit 1 for first_name, 2 for
    // last_name, 3 for emails, 4 for phone_numbers and 5 for addresses. Bit 0 and bits 6 and up
    // are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        2 -> {
          // An explicit JSON null for a list throws. A missing key only leaves the list null and
          // its bit set.
          emails = listOfContactEmailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emails",
              "emails", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        3 -> {
          numbers = listOfContactPhoneAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("numbers", "phone_numbers", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        4 -> {
          addresses = listOfContactAddressAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addresses", "addresses", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // This equals -1 with bits 1 to 5 cleared, meaning every key was read. For example, reading
    // only first_name and emails gives -1 & ~2 & ~8 = 0xfffffff5, which takes the else branch.
    if (mask0 == 0xffffffc1.toInt()) {
      return Contact(
        firstName = firstName,
        lastName = lastName,
        emails = emails!!,
        numbers = numbers!!,
        addresses = addresses!!
      )
    } else {
      // The parameter list must match Contact's defaults constructor exactly: six value
      // parameters, the int mask and the marker.
      val localConstructor = this.constructorRef ?:
          Contact::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, List::class.java, List::class.java, List::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Bits still set in mask0, including bit 0 for the leading parameter passed as null here,
      // make the constructor use those parameters' defaults instead of the null arguments.
      return localConstructor.newInstance(
          null,
          firstName,
          lastName,
          emails,
          numbers,
          addresses,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * All five keys are written in a fixed order. A null Contact is rejected, so callers needing
   * null output must wrap this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: Contact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("emails")
    listOfContactEmailAdapter.toJson(writer, value_.emails)
    writer.name("phone_numbers")
    listOfContactPhoneAdapter.toJson(writer, value_.numbers)
    writer.name("addresses")
    listOfContactAddressAdapter.toJson(writer, value_.addresses)
    writer.endObject()
  }
}
