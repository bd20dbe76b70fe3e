/*
 * Referral sources, each paired with the Int that ReferralCodeModel stores in type.
 */
package com.landevo.models

enum class ReferralCodeType(val value: Int) {
    NORMAL(1),
    REFERRAL_CODE(2),
    RADIO(3),
    OTHER(4),
    JOB_BOARD(5)

}
