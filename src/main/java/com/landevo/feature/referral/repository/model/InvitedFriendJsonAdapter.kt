/*
 * Converts InvitedFriend to and from a JSON object with Moshi, matching each key against a fixed
 * option table and handing its value to the adapter for that field's type. fromJson walks the
 * object once and keeps each known value in a local. It builds the data class only after
 * endObject, so status and invited_by_me must be present, while every other field stays null when
 * its key is absent. toJson writes all ten keys in the same order as the option table.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.UtcIsoDate
import java.util.Date
import java.util.Objects

class InvitedFriendJsonAdapter(moshi: Moshi) : JsonAdapter<InvitedFriend>() {
    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson depend on it. Inserting or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone_number",
            "user_id",
            "status",
            "first_name",
            "last_name",
            "avatar_url",
            "invited_by_me",
            "first_job_date",
            "referral_type",
            "last_remind_at")

    /**
     * One shared String adapter reads and writes phone_number, first_name, last_name and
     * avatar_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "phoneNumber")

    /**
     * The boxed Integer type lets a JSON null become a null userId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userId")

    private val friendStatusAdapter: JsonAdapter<FriendStatus> = moshi.adapter(FriendStatus::class.java,
            emptySet(), "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isInvitedByMe")

    /**
     * The UtcIsoDate annotation on this field is read back by reflection through
     * getFieldJsonQualifierAnnotations, so Moshi returns the date adapter registered for that
     * qualifier. first_job_date and last_remind_at both use it. Renaming this property without
     * changing the string passed to that call breaks the lookup.
     */
    @field:UtcIsoDate
    private val nullableDateAtUtcIsoDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            Types.getFieldJsonQualifierAnnotations(InvitedFriendJsonAdapter::class.java, "nullableDateAtUtcIsoDateAdapter"), "firstJobDate")

    private val nullableReferralTypeAdapter: JsonAdapter<ReferralType?> = moshi.adapter(ReferralType::class.java,
            emptySet(), "referralType")

    /**
     * Every local starts as null, so a key that never appears can be told apart from one that was
     * read. The required ones are checked when the object is built.
     */
    override fun fromJson(reader: JsonReader): InvitedFriend? {
        var phoneNumber: String? = null
        var userId: Int? = null
        var status: FriendStatus? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatarUrl: String? = null
        var isInvitedByMe: Boolean? = null
        var firstJobDate: Date? = null
        var referralType: ReferralType? = null
        var lastRemindAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index of a known key, or -1 for any other key. Branch -1
            // skips both the name and its value, so extra fields from the server are ignored.
            when (reader.selectName(options)) {
                0 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                1 -> userId = nullableIntAdapter.fromJson(reader)
                2 -> {
                    // An explicit null status fails at once, and the error carries the reader's
                    // path. A missing status key is reported later, after endObject.
                    status = friendStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                3 -> firstName = nullableStringAdapter.fromJson(reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> avatarUrl = nullableStringAdapter.fromJson(reader)
                6 -> {
                    isInvitedByMe = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isInvitedByMe",
                                    "invited_by_me",
                                    reader)
                }
                7 -> firstJobDate = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                8 -> referralType = nullableReferralTypeAdapter.fromJson(reader)
                9 -> lastRemindAt = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are caught only here. For example, an object holding only a status
        // key gets through the loop, then throws missingProperty for invited_by_me.
        return InvitedFriend(phoneNumber = phoneNumber,
                userId = userId,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                firstName = firstName,
                lastName = lastName,
                avatarUrl = avatarUrl,
                isInvitedByMe = isInvitedByMe ?: throw Util.missingProperty("isInvitedByMe",
                        "invited_by_me",
                        reader),
                firstJobDate = firstJobDate,
                referralType = referralType,
                lastRemindAt = lastRemindAt
        )
    }

    override fun toJson(writer: JsonWriter, value: InvitedFriend?) {
        // A null value is rejected before anything is written, which is what the value!! below
        // relies on.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value!!.phoneNumber)
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value.userId)
        writer.name("status")
        friendStatusAdapter.toJson(writer, value.status)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("invited_by_me")
        booleanAdapter.toJson(writer, value.isInvitedByMe)
        writer.name("first_job_date")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value.firstJobDate)
        writer.name("referral_type")
        nullableReferralTypeAdapter.toJson(writer, value.referralType)
        writer.name("last_remind_at")
        nullableDateAtUtcIsoDateAdapter.toJson(writer, value.lastRemindAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InvitedFriend)"
    }
}
