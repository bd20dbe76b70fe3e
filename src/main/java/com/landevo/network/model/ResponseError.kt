package com.landevo.network.model

import com.squareup.moshi.Moshi

/**
 * Same as [Throwable.responseError], for callers that pass the throwable as an argument. It lives
 * in its own file because both forms have the same JVM signature.
 */
fun responseError(throwable: Throwable, moshi: Moshi): ApiError? = throwable.responseError(moshi)
