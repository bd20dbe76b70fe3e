package com.landevo.network

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for `Date` class which will be serialized with the
 * "yyyy-MM-dd'T'HH:mm:ss.sssZZZ" pattern.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NonIsoDate
