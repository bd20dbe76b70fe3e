package com.landevo.feature.account

/**
 * Enumerates the tooltip types that may be presented on the account tab.
 */
enum class TooltipType {
    /**
     * Only value so far; loadTooltip always returns it.
     */
    NONE,
}
