/*
 * Moshi adapter for AllFriendsResponseModel that reads the result list and the meta object by key
 * index. It rejects a null or missing value for either key and skips unknown keys. Writing emits
 * both keys in a fixed order.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.common.model.PaginationMeta

@Suppress("unused")
public class AllFriendsResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllFriendsResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result", "meta")

  /**
   * Built from a parameterized List<Friend> type, so each array element is decoded by Moshi's
   * Friend adapter.
   */
  private val listOfFriendAdapter: JsonAdapter<List<Friend>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Friend::class.java), emptySet(),
      "friends")

  private val paginationMetaAdapter: JsonAdapter<PaginationMeta> = moshi.adapter(PaginationMeta::class.java,
      emptySet(), "meta")

  /**
   * The capacity 45 equals the length of the produced string: 21 characters of prefix, 23 of class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AllFriendsResponseModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): AllFriendsResponseModel {
    var friends: List<Friend>? = null
    var meta: PaginationMeta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> friends = listOfFriendAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friends",
            "result", reader)
        1 -> meta = paginationMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta",
            "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is read, so a missing key is reported as
    // missingProperty rather than failing partway.
    return AllFriendsResponseModel(
        friends = friends ?: throw Util.missingProperty("friends", "result", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AllFriendsResponseModel?): Unit {
    // A null top-level value is refused; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfFriendAdapter.toJson(writer, value_.friends)
    writer.name("meta")
    paginationMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
