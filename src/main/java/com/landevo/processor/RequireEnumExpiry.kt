package com.landevo.processor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Marks an enum class as requiring each enum constant to have an [Expiry] annotation.
 *
 * Fails if [Expiry] is missing or not in the expected format.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class RequireEnumExpiry
