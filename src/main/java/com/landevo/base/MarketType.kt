/*
 * Maps stored integer codes to market states; fromInt returns null for any code other than 0 or 1.
 */
package com.landevo.base

enum class MarketType(val index : Int) {

    ACTIVE_MARKET(0),
    INACTIVE_MARKET(1);

    companion object {
        private val map = values().associateBy(MarketType::index)
        fun fromInt(type: Int) = map[type]
    }
}
