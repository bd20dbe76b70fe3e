/*
 * Describes a flag: its provider lookup key, fallback value and display text.
 */
package com.landevo.common.flag.model

interface Feature {
    val key: String
    val defaultValue: Boolean
    val title: String
    val explanation: String
    val expirationDate: String?
}
