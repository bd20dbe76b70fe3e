/*
 * Converts InvitedFriendsResponseModel to and from a JSON object whose one recognised key, result,
 * holds an array of friends. Reading hands the array to a Moshi list adapter, which decodes each
 * element as an InvitedFriend. It ignores other keys and fails if result is null or missing.
 * Writing emits only that one key.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class InvitedFriendsResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvitedFriendsResponseModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * The parameterized List<InvitedFriend> type makes Moshi supply a collection adapter that
     * reads each element with the InvitedFriend adapter.
     */
    private val listOfInvitedFriendAdapter: JsonAdapter<List<InvitedFriend>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InvitedFriend::class.java), emptySet(), "friends")

    override fun fromJson(reader: JsonReader): InvitedFriendsResponseModel? {
        var friends: List<InvitedFriend>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> friends = listOfInvitedFriendAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friends", "result", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is valid and gives an empty list. Only a missing result throws here.
        return InvitedFriendsResponseModel(friends = friends ?: throw Util.missingProperty("friends", "result", reader))
    }

    override fun toJson(writer: JsonWriter, value: InvitedFriendsResponseModel?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("result")
        listOfInvitedFriendAdapter.toJson(writer, value!!.friends)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InvitedFriendsResponseModel)"
    }
}
