/*
 * Marks String values whose JSON output is supplied by the AuthToken adapter methods.
 */
package com.landevo.network

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthToken
