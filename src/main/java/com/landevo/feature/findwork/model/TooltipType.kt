/*
 * Tooltip kinds; the only value is NONE.
 */
package com.landevo.feature.findwork.model

enum class TooltipType {
    NONE
}
