/*
 * Holds one invited friend as decoded from JSON, with snake_case keys mapped to fields and both
 * dates read through the UtcIsoDate qualifier, and serves as a list item model. isInviteAllowed
 * reads the mutable lastRemindAt, so setting that field after a reminder changes its answer
 * without building a new object.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.network.UtcIsoDate
import com.landevo.utils.Utils
import java.util.Date

@JsonClass(generateAdapter = true)
data class InvitedFriend(
    @Json(name = "phone_number")
    val phoneNumber: String?,
    @Json(name = "user_id")
    val userId: Int?,
    @Json(name = "status")
    val status: FriendStatus,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "avatar_url")
    val avatarUrl: String?,
    @Json(name = "invited_by_me")
    val isInvitedByMe: Boolean,
    @Json(name = "first_job_date")
    @UtcIsoDate
    val firstJobDate: Date?,
    @Json(name = "referral_type")
    val referralType: ReferralType?,
    @Json(name = "last_remind_at")
    @UtcIsoDate
    var lastRemindAt: Date?
) : WonoloListItemModel {
    // A new reminder is allowed once the last one is more than a day old
    val isInviteAllowed: Boolean
        get() = lastRemindAt?.let {
            val mTime = it.time
            val sec = Utils.getCurrentTimeMillisecond()
            // The comparison is strict: if the last reminder was at time T, the result is true
            // only once the current time is past T + 86,400,000 ms, and exactly one day later it
            // is still false. A null lastRemindAt gives true.
            mTime + (1000 * 60 * 60 * 24) < sec
        } ?: true
}
