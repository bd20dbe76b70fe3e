package com.landevo.network

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for `Date` class which will be serialized to ISO-8601 format:
 * - without ANY time zone offset
 * - "yyyy-MM-dd'T'HH:mm:ss" format
 * - milliseconds are dropped
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UtcIsoDateNoZeroOffset
