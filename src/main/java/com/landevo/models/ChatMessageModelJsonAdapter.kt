/*
 * Converts chat message JSON to and from ChatMessageModel with Moshi, mapping snake_case keys such
 * as body and job_id onto the model's properties. fromJson reads keys in any order and records
 * which of the nine constructor parameters it saw in a bitmask. When all nine were present it
 * calls the constructor directly; otherwise it calls the defaults constructor through cached
 * reflection. Four more values are assigned as properties after construction in both paths. toJson
 * writes all thirteen keys in one fixed order.
 */
package com.landevo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.landevo.network.UtcIsoDate
import java.lang.reflect.Constructor
import java.util.Date

public class ChatMessageModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageModel>() {
  /**
   * The position of each name here is the index selectName returns, so it picks the branch in
   * fromJson, and for the first nine names it is also the bit cleared in _mask0; reordering or
   * inserting names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "job_id",
      "sender_id",
      "receiver_id",
      "timestamp",
      "body",
      "image_url",
      "sender_avatar_url",
      "sender_name",
      "isReceived",
      "job",
      "isUploadingImage",
      "isUploadMessage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "senderId")

  // Qualifier annotations are looked up reflectively from this field by name.
  @field:UtcIsoDate
  private val nullableDateAtUtcIsoDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableDateAtUtcIsoDateAdapter"), "timeStamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isReceived")

  private val nullableJobModelAdapter: JsonAdapter<JobModel?> = moshi.adapter(JobModel::class.java,
      emptySet(), "job")

  /**
   * Filled lazily on the first partial read and reused after that; concurrent first reads may each
   * look it up, and every lookup finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ChatMessageModel>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChatMessageModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): ChatMessageModel {
    // The 0 is only a placeholder: unless the id key is read, bit 0 stays set and the defaults
    // constructor uses the model's own default for id.
    var id: Long? = 0

    reader.beginObject()
    // Starts with every bit set; each constructor field that is read clears its own bit (id bit 0
    // through sender_name bit 8), so a bit still set means that field was absent.
    var _mask0 = -1
    var jobId: Long? = 0L
    var senderId: Long? = null
    var receiverId: Long? = null
    var timeStamp: Date? = null
    var message: String? = null
    var imageUrl: String? = null
    var senderAvatarUrl: String? = null
    var senderName: String? = null
    var isReceived: Boolean? = null
    var job_: JobModel? = null
    var job_IsSet: Boolean = false
    var isUploadingImage: Boolean? = null
    var isUploadMessage: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id, job_id or any of the three boolean keys fails the whole read,
          // unlike the nullable fields, which accept null.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          jobId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobId", "job_id",
              reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // senderId
          senderId = nullableLongAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // receiverId
          receiverId = nullableLongAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            // timeStamp
            timeStamp = nullableDateAtUtcIsoDateAdapter.fromJson(reader)
            _mask0 = _mask0 and 0xffffffef.toInt()
        }
        5 -> {
          message = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // senderAvatarUrl
          senderAvatarUrl = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // senderName
          senderName = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // isReceived
          isReceived = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReceived",
              "isReceived", reader)
        }
        10 -> {
          // job is nullable, so track whether it was present at all
          job_ = nullableJobModelAdapter.fromJson(reader)
          // The flag is needed because a JSON null must still overwrite job, while a missing key
          // must leave the constructed value alone.
          job_IsSet = true
        }
        11 -> {
          // isUploadingImage
          isUploadingImage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUploadingImage", "isUploadingImage", reader)
        }
        12 -> {
            // isUploadMessage
            isUploadMessage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUploadMessage", "isUploadMessage", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when all nine low bits are cleared, meaning every constructor key was
    // present; for example, a message holding only id and body leaves mask 0xffffffde and takes
    // the reflective path.
    if (_mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChatMessageModel(
        id = id!!,
        jobId = jobId!!,
        senderId = senderId,
        receiverId = receiverId,
        timeStamp = timeStamp,
        message = message,
        imageUrl = imageUrl,
        senderAvatarUrl = senderAvatarUrl,
        senderName = senderName
  ).apply {
        // apply the non-constructor properties
        this.isReceived = isReceived ?: this.isReceived
        // Keys that were absent keep whatever value the new object already has, so these
        // properties never become null from a missing key.
        this.job = if (job_IsSet) job_ else this.job
        // set isUploading fields
          this.isUploadingImage = isUploadingImage ?: this.isUploadingImage
          this.isUploadMessage = isUploadMessage?: this.isUploadMessage
    }
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes computed masks)
      val localConstructor: Constructor<ChatMessageModel> = this.constructorRef ?:
          ChatMessageModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaObjectType, Long::class.javaObjectType,
          Date::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The parameter types must match the constructor's declared parameters in order,
          // followed by the int mask and the marker, or getDeclaredConstructor throws
          // NoSuchMethodException.
          this.constructorRef = it
      }
      // Kotlin's defaults constructor substitutes the declared default for each parameter whose
      // bit is set in _mask0; the final null fills the marker slot.
      return localConstructor.newInstance(
          id,
          jobId,
          senderId,
          receiverId,
          timeStamp,
          message,
          imageUrl,
          senderAvatarUrl,
          senderName,
          _mask0,
          null
      ).apply {
        // apply the non-constructor properties
        this.isReceived = isReceived ?: this.isReceived
        // Inside apply, job resolves to this.job, so this matches the direct path above.
        this.job = if (job_IsSet) job_ else job
          // set isUploading fields
          this.isUploadingImage = isUploadingImage ?: this.isUploadingImage
          this.isUploadMessage = isUploadMessage?: this.isUploadMessage

      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ChatMessageModel?) {
    if (value_ == null) {
      // Moshi expects callers to wrap this adapter with nullSafe when a message may be null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("job_id")
    longAdapter.toJson(writer, value_.jobId)
    writer.name("sender_id")
    nullableLongAdapter.toJson(writer, value_.senderId)
    writer.name("receiver_id")
    nullableLongAdapter.toJson(writer, value_.receiverId)
    writer.name("timestamp")
    nullableDateAtUtcIsoDateAdapter.toJson(writer, value_.timeStamp)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("sender_avatar_url")
    nullableStringAdapter.toJson(writer, value_.senderAvatarUrl)
    writer.name("sender_name")
    nullableStringAdapter.toJson(writer, value_.senderName)
    writer.name("isReceived")
    booleanAdapter.toJson(writer, value_.isReceived)
    writer.name("job")
    nullableJobModelAdapter.toJson(writer, value_.job)
      writer.name("isUploadingImage")
      booleanAdapter.toJson(writer, value_.isUploadingImage)
      writer.name("isUploadMessage")
      booleanAdapter.toJson(writer, value_.isUploadMessage)

      // isReceived, job and the two upload flags are written like any other key, so a round trip
      // keeps them.
      writer.endObject()
  }
}
