/*
 * Converts EmployerModel objects to and from JSON with Moshi, mapping twenty-one snake_case keys
 * to constructor arguments. fromJson walks the object once and dispatches each key by its index in
 * options to a shared string, int or CustomerRatings adapter, clearing that index's bit in mask0.
 * The mask then selects either the plain constructor or a defaults constructor found by
 * reflection. The key order in options, the bit each branch clears and the constructor argument
 * order must stay in step.
 */
package com.landevo.feature.job.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployerModelJsonAdapter(moshi: Moshi) : JsonAdapter<EmployerModel>() {
  /**
   * selectName returns a key's position in this list, from 0 for avatar_url to 20 for
   * customer_ratings. Each when branch and mask bit below depends on these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar_url", "avatar_thumb_url",
      "avatar_medium_url", "avatar_large_url", "workplace_image_url",
      "workplace_image_thumb_url", "workplace_image_medium_url", "workplace_image_large_url",
      "logo_thumb_url", "logo_medium_url", "logo_large_url", "logo_url", "business_name",
      "last_name", "middle_name", "first_name", "phone", "email", "customer_id", "id",
      "customer_ratings")

  /**
   * One adapter instance serves all eighteen string keys, even though it is requested under the
   * name avatarFull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "avatarFull")

  /**
   * This non-null Int adapter is shared by customer_id and id, and fromJson turns a null result
   * into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "customerId")

  /**
   * Nested customer_ratings objects go to whatever CustomerRatings adapter this Moshi instance
   * supplies, and the result may be null.
   */
  private val nullableCustomerRatingsAdapter: JsonAdapter<CustomerRatings?> =
      moshi.adapter<CustomerRatings?>(CustomerRatings::class.java, emptySet(), "customerRatings")

  /**
   * The defaults constructor is found on first use and reused. A race between threads only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EmployerModel>? = null

  override fun fromJson(reader: JsonReader): EmployerModel {
    var avatarFull: String? = null
    var avatarThumb: String? = null
    var avatarMedium: String? = null
    var avatarLarge: String? = null
    var workplaceLogoFull: String? = null
    var workplaceLogoThumb: String? = null
    var workplaceLogoMedium: String? = null
    var workplaceLogoLarge: String? = null
    var logoThumb: String? = null
    var logoMedium: String? = null
    var logoLarge: String? = null
    var logoFull: String? = null
    var businessName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var firstName: String? = null
    var phone: String? = null
    var email: String? = null
    // customerId and id start at 0 but are nullable so a null adapter result can be caught. A
    // missing key leaves its mask bit set, so the constructor default replaces this 0.
    var customerId: Int? = 0
    var id: Int? = 0
    var customerRatings: CustomerRatings? = null
    // mask0 starts with all bits set and branch i clears bit 1 shl i. Any set bit among the low 21
    // marks a key absent from the JSON.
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
          avatarFull = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          avatarThumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          avatarMedium = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          avatarLarge = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          workplaceLogoFull = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          workplaceLogoThumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          workplaceLogoMedium = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          workplaceLogoLarge = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          logoThumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          logoMedium = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          logoLarge = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
          logoFull = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }
        12 -> {
          businessName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          middleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          customerId = intAdapter.fromJson(reader)
          // An explicit JSON null for customer_id or id fails the parse, while an absent key falls
          // back to the default.
          if (customerId == null) {
            throw Util.unexpectedNull("customerId", "customer_id", reader)
          }
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          // Index 20 clears bit 0x100000, the highest bit this adapter uses.
          customerRatings = nullableCustomerRatingsAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
      }
    }
    reader.endObject()
    // With all 21 keys present, bits 0 to 20 are cleared and -1 becomes 0xffe00000, so the plain
    // constructor gets every value. Example: if email (index 17) is missing, bit 0x20000 stays
    // set, mask0 is 0xffe20000, and the else branch runs.
    if (mask0 == 0xffe00000.toInt()) {
      return EmployerModel(avatarFull, avatarThumb, avatarMedium, avatarLarge, workplaceLogoFull,
          workplaceLogoThumb, workplaceLogoMedium, workplaceLogoLarge, logoThumb, logoMedium,
          logoLarge, logoFull, businessName, lastName, middleName, firstName, phone, email,
          customerId as Int, id as Int, customerRatings)
    } else {
      // The parameter types must match the Kotlin defaults constructor of EmployerModel: eighteen
      // Strings, two primitive ints, CustomerRatings, then the int mask and the
      // DefaultConstructorMarker. Any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val localConstructor = constructorRef ?:
          EmployerModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          CustomerRatings::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { constructorRef = this }
      // Arguments go in declaration order, with mask0 before the null marker. For each set bit the
      // constructor ignores the passed placeholder 0 or null and uses that property's default.
      return localConstructor.newInstance(avatarFull, avatarThumb, avatarMedium, avatarLarge,
          workplaceLogoFull, workplaceLogoThumb, workplaceLogoMedium, workplaceLogoLarge,
          logoThumb, logoMedium, logoLarge, logoFull, businessName, lastName, middleName,
          firstName, phone, email, customerId, id, customerRatings, mask0, null)
    }
  }

  /**
   * Names all 21 keys in the same order as options and passes null strings and ratings to their
   * nullable adapters. The value itself must not be null.
   */
  override fun toJson(writer: JsonWriter, value_: EmployerModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarFull)
    writer.name("avatar_thumb_url")
    nullableStringAdapter.toJson(writer, value_.avatarThumb)
    writer.name("avatar_medium_url")
    nullableStringAdapter.toJson(writer, value_.avatarMedium)
    writer.name("avatar_large_url")
    nullableStringAdapter.toJson(writer, value_.avatarLarge)
    writer.name("workplace_image_url")
    nullableStringAdapter.toJson(writer, value_.workplaceLogoFull)
    writer.name("workplace_image_thumb_url")
    nullableStringAdapter.toJson(writer, value_.workplaceLogoThumb)
    writer.name("workplace_image_medium_url")
    nullableStringAdapter.toJson(writer, value_.workplaceLogoMedium)
    writer.name("workplace_image_large_url")
    nullableStringAdapter.toJson(writer, value_.workplaceLogoLarge)
    writer.name("logo_thumb_url")
    nullableStringAdapter.toJson(writer, value_.logoThumb)
    writer.name("logo_medium_url")
    nullableStringAdapter.toJson(writer, value_.logoMedium)
    writer.name("logo_large_url")
    nullableStringAdapter.toJson(writer, value_.logoLarge)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoFull)
    writer.name("business_name")
    nullableStringAdapter.toJson(writer, value_.businessName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("middle_name")
    nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("customer_id")
    intAdapter.toJson(writer, value_.customerId)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("customer_ratings")
    nullableCustomerRatingsAdapter.toJson(writer, value_.customerRatings)
    writer.endObject()
  }

  /**
   * Capacity 35 is the length of GeneratedJsonAdapter(EmployerModel).
   */
  override fun toString(): String {
    return buildString(35) {
        append("GeneratedJsonAdapter(").append("EmployerModel").append(')')
    }
  }
}
