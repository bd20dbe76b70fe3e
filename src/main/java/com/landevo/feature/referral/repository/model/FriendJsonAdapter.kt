/*
 * Converts Friend objects to and from a six-key JSON object using Moshi. Reading accepts keys in
 * any order, hands each value to a per-type adapter, skips unknown keys and records in a bit mask
 * which defaulted constructor parameters arrived. If all of them arrived it calls Friend's
 * constructor directly; otherwise it calls the default-argument constructor by reflection and
 * caches that lookup. Writing emits all six keys in a fixed order.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FriendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Friend>() {
    /**
     * The position of each key here is the index that selectName returns, so the order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone_number",
            "phone_type", "avatar_url", "status", "invited_by_me",
            "number_of_contact_wonoloing")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "phoneNumber")

    /**
     * This one adapter serves both phone_type and avatar_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "phoneType")

    private val friendStatusAdapter: JsonAdapter<FriendStatus> =
            moshi.adapter(FriendStatus::class.java, emptySet(), "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isInvitedByMe")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "numberOfContactsWonoloing")

    /**
     * Caches the reflective constructor lookup; if two threads race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<Friend>? = null

    /**
     * The capacity 28 is the exact length of "GeneratedJsonAdapter(Friend)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Friend").append(')') }

    override fun fromJson(reader: JsonReader): Friend {
        var phoneNumberValue: String? = null
        var phoneTypeValue: String? = null
        var avatarUrlValue: String? = null
        var statusValue: FriendStatus? = null
        // These placeholders only reach the constructor together with a set mask bit, so the
        // constructor replaces them with Friend's defaults.
        var isInvitedByMeValue: Boolean? = false
        var numberOfContactsWonoloingValue: Int? = 0
        // Bit n stands for constructor parameter n; a set bit means the value was absent. Bit 0
        // (phoneNumber) is never cleared because that parameter has no default.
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
                    phoneNumberValue = stringAdapter.fromJson(reader)
                    if (phoneNumberValue == null) {
                        // An explicit JSON null is rejected here, while a missing key is caught
                        // only after the object ends.
                        throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                    }
                }
                1 -> {
                    // An explicit null still clears the bit, so Friend receives null instead of
                    // its default.
                    phoneTypeValue = nullableStringAdapter.fromJson(reader)
                    // Clear the bit of the constructor parameter that was present
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    avatarUrlValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // The status adapter maps wire strings such as "pending_signup" to
                    // FriendStatus constants.
                    statusValue = friendStatusAdapter.fromJson(reader)
                    if (statusValue == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    } else {
                        mask0 = mask0 and (1 shl 3).inv()
                    }
                }
                4 -> {
                    isInvitedByMeValue = booleanAdapter.fromJson(reader)
                    if (isInvitedByMeValue == null) {
                        throw Util.unexpectedNull("isInvitedByMe", "invited_by_me", reader)
                    } else {
                        mask0 = mask0 and (1 shl 4).inv()
                    }
                }
                5 -> {
                    numberOfContactsWonoloingValue = intAdapter.fromJson(reader)
                    if (numberOfContactsWonoloingValue == null) {
                        throw Util.unexpectedNull("numberOfContactsWonoloing", "number_of_contact_wonoloing", reader)
                    } else {
                        mask0 = mask0 and (1 shl 5).inv()
                    }
                }
            }
        }
        reader.endObject()
        // With bits 1 to 5 cleared from -1, the mask is ~0x3e, which is 0xffffffc1. So this branch
        // runs only when all five defaulted keys appeared, whatever their order.
        if (mask0 == 0xffffffc1.toInt()) {
            // All parameters with default values are present, so call the constructor directly
            return Friend(
                phoneNumber = phoneNumberValue ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
                phoneType = phoneTypeValue,
                avatarUrl = avatarUrlValue,
                status = statusValue!!,
                isInvitedByMe = isInvitedByMeValue!!,
                numberOfContactsWonoloing = numberOfContactsWonoloingValue!!
            )
        } else {
            // Reflectively invoke the synthetic constructor when not all parameters with default values are present
            val localConstructor: Constructor<Friend> = this.constructorRef ?: Friend::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, FriendStatus::class.java, Boolean::class.java,
                    Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments follow the declared parameter order and are followed by the mask and
            // the marker slot. The synthetic constructor substitutes defaults for every parameter
            // whose bit is still set.
            return localConstructor.newInstance(
                phoneNumberValue ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),// phoneNumber
                phoneTypeValue,// phoneType
                avatarUrlValue,// avatarUrl
                statusValue,// status
                isInvitedByMeValue,// isInvitedByMe
                numberOfContactsWonoloingValue,// numberOfContactsWonoloing
                mask0,// mask0
                null// DefaultConstructorMarker
            )
        }
    }

    /**
     * Every key is always written. A null phoneType or avatarUrl goes through the nullable adapter
     * rather than being left out here.
     */
    override fun toJson(writer: JsonWriter, value_: Friend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("phone_type")
        nullableStringAdapter.toJson(writer, value_.phoneType)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("status")
        friendStatusAdapter.toJson(writer, value_.status)
        writer.name("invited_by_me")
        booleanAdapter.toJson(writer, value_.isInvitedByMe)
        writer.name("number_of_contact_wonoloing")
        intAdapter.toJson(writer, value_.numberOfContactsWonoloing)
        writer.endObject()
    }
}
