/*
 * One page of friends read from the result key, with required pagination details from meta.
 */
package com.landevo.feature.referral.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.landevo.common.model.PaginationMeta

@JsonClass(generateAdapter = true)
data class AllFriendsResponseModel(
    @Json(name = "result")
    val friends: List<Friend>,
    @Json(name = "meta")
    val meta: PaginationMeta
)
