/*
 * Lists referral friend states with a priority from 0 to 3; Moshi reads and writes each as its
 * annotated name.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.Json

@Suppress("unused")
enum class FriendStatus(val priority: Int) {
    @Json(name = "non_user")
    NONE(0),

    @Json(name = "pending_signup")
    PENDING_SIGNUP(1),

    @Json(name = "pending_first_job")
    PENDING_FIRST_JOB(2),

    @Json(name = "wonoloing")
    WONOLOING(3)
}
