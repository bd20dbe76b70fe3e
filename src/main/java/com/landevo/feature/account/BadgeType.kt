package com.landevo.feature.account

/**
 *  Enumerates the types of badges that appear in the Account tab list.
 */
enum class BadgeType
