/*
 * Selects DateOnlyAdapter for Date values that are carried as yyyy-MM-dd strings.
 */
package com.landevo.network

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DateOnly
