/*
 * Turns a failed call's Throwable into an ApiError by parsing the HTTP error body, and can wrap
 * that result as an exception.
 */
@file:JvmName("ApiErrorModelKt")

package com.landevo.network.model

import com.squareup.moshi.Moshi
import retrofit2.HttpException

fun Throwable.responseError(moshi: Moshi): ApiError? {
    return if (this is HttpException) {
        val errorBodyString: String =
            response()?.errorBody()?.string() ?: ""
        // Tries the current error shape, then the legacy shape, and finally a bare model holding
        // only the status code. A parse that returns null yields null, with no fallback.
        try {
            moshi.adapter(ApiErrorModel::class.java).fromJson(errorBodyString)?.apply {
                code = this@responseError.code()
            }
        } catch (ex: Exception) {
            try {
                moshi.adapter(LegacyApiErrorModel::class.java).fromJson(errorBodyString)?.apply {
                    code = this@responseError.code()
                }
            } catch (exNested: Exception) {
                ApiErrorModel(code = this.code())
            }
        }
    } else {
        null
    }
}

fun Throwable.toApiException(moshi: Moshi): Throwable =
    this.responseError(moshi)?.let { ApiErrorException(it) } ?: this
