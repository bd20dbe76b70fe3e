/*
 * Describes one reward row as resource ids plus format arguments; the argument arrays default to
 * empty and the sub-description to null.
 */
package com.landevo.models

data class LoyaltyProgramRewardsListItemModel(
    val imageIcon: Int,
    val descResId: Int,
    val descParams: Array<Any> = emptyArray(),
    val subDescResId: Int? = null,
    val subDescParams: Array<Any> = emptyArray()
)
