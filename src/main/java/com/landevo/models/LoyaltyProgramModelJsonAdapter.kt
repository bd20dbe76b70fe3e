/*
 * Converts LoyaltyProgramModel to and from a JSON object with the keys "unavailable",
 * "current_enrollment_level" and "eligibility_level", handing the boolean and both nested details
 * objects to adapters obtained from Moshi. fromJson collects whatever keys appear and records in a
 * bit mask whether "unavailable" was read. If it was read, fromJson calls the primary constructor
 * directly. If not, it calls the defaults-aware constructor through reflection and caches it.
 * toJson always writes all three keys in a fixed order.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class LoyaltyProgramModelJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyProgramModel>() {
  /**
   * The option indexes 0, 1 and 2 match the branches in fromJson, so reordering these names
   * changes which field each key fills.
   */
  private val options = JsonReader.Options.of("unavailable", "current_enrollment_level", "eligibility_level")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "unavailable")

  /**
   * One adapter serves both details fields because they share a type.
   */
  private val nullableLoyaltyProgramModelDetailsAdapter: JsonAdapter<LoyaltyProgramModelDetails?> = moshi.adapter(LoyaltyProgramModelDetails::class.java, emptySet(), "currentEnrollmentDetails")

  /**
   * Volatile makes a constructor found on one thread visible to other threads; if two threads
   * race, both just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LoyaltyProgramModel>? = null

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): LoyaltyProgramModel {
    var unavailable: Boolean? = false
    var currentEnrollmentDetails: LoyaltyProgramModelDetails? = null
    var eligibilityDetails: LoyaltyProgramModelDetails? = null

    // Bit 0 cleared once "unavailable" has been read; otherwise the default constructor fills it in
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "unavailable" throws instead of falling back to the default value.
        0 -> { unavailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unavailable", "unavailable", reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> currentEnrollmentDetails = nullableLoyaltyProgramModelDetailsAdapter.fromJson(reader)
        2 -> eligibilityDetails = nullableLoyaltyProgramModelDetailsAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 for a key not in options, so both the name and its value are
          // discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with only bit 0 cleared, so this holds exactly when "unavailable" was present. For
    // example, {"unavailable":true} yields -2 and takes the direct path.
    if(mask0 == -2) {
      return LoyaltyProgramModel(unavailable!!, currentEnrollmentDetails, eligibilityDetails)
    }
    else {
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = LoyaltyProgramModel::class.java.getDeclaredConstructor(Boolean::class.java, LoyaltyProgramModelDetails::class.java, LoyaltyProgramModelDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

        this.constructorRef = localConstructor
      }

      // The mask tells the synthetic constructor which parameters to replace with their declared
      // defaults, so the placeholder false in unavailable is ignored.
      return localConstructor.newInstance(unavailable, currentEnrollmentDetails, eligibilityDetails, mask0, null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: LoyaltyProgramModel?) {
    // Null is rejected here; nullSafe() has to wrap the adapter to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("unavailable")
    booleanAdapter.toJson(writer, value_.unavailable)
    writer.name("current_enrollment_level")
    nullableLoyaltyProgramModelDetailsAdapter.toJson(writer, value_.currentEnrollmentDetails)
    writer.name("eligibility_level")
    nullableLoyaltyProgramModelDetailsAdapter.toJson(writer, value_.eligibilityDetails)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"LoyaltyProgramModel"})"
  }
}
