/*
 * Names the reward kinds by their JSON strings; any unlisted string decodes to ENHANCED_CHAT
 * through the fallback annotation.
 */
package com.landevo.models

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "ENHANCED_CHAT")
enum class LoyaltyProgramRewardType {
    @Json(name = "enhanced_chat")
    ENHANCED_CHAT,
    @Json(name = "early_notification")
    EARLY_NOTIFICATION,
    @Json(name = "cash_bonus")
    CASH_BONUS,
}
