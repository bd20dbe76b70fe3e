package com.landevo.network

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for `Date` class which will be serialized to ISO-8601 format with:
 * - "yyyy-MM-dd'T'HH:mm:ssZ" format
 * - milliseconds are dropped
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UtcIsoDate
