/*
 * Holds one chat message tied to a job, with the JSON key names declared on each constructor
 * parameter. The extra mutable properties hold local state about received and uploading messages,
 * and a transfer observer that is kept out of Java serialization. Equality and hashing use only
 * id. Sorting orders messages by timestamp.
 */
package com.landevo.models

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.network.UtcIsoDate
import java.io.Serializable
import java.util.Date
import java.util.Objects

@JsonClass(generateAdapter = true)
data class ChatMessageModel (@Json(name = "id") var id: Long = 0,
                             @Json(name = "job_id") var jobId: Long = 0,
                             @Json(name = "sender_id") var senderId: Long? = null,
                             @Json(name = "receiver_id") var receiverId: Long? = null,
                             @Json(name = "timestamp") @UtcIsoDate var timeStamp: Date? = null,
                             @Json(name = "body") var message: String? = null,
                             @Json(name = "image_url") var imageUrl: String? = null,
                             @Json(name = "sender_avatar_url") var senderAvatarUrl: String? = null,
                             @Json(name = "sender_name") var senderName: String? = null): Serializable, Comparable<ChatMessageModel> {

    var isReceived: Boolean = false
    var isUploadMessage: Boolean = false
    var isUploadingImage: Boolean = false
    @Transient
    var observer: TransferObserver? = null

    var job: JobModel? = null

    /**
     * A message with no sender counts as an action message.
     */
    val isActionMessage: Boolean
        get() {
            return (senderId == null)
        }

    /**
     * Two instances with the same id are equal even if their bodies or timestamps differ, which
     * keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ChatMessageModel) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return Objects.hash(this.id)
    }

    /**
     * Both messages must have a timestamp. A null on either side raises a NullPointerException
     * instead of sorting the message first or last.
     */
    override fun compareTo(j: ChatMessageModel): Int {
        return timeStamp!!.compareTo(j.timeStamp)
    }
}
