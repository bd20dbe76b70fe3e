/*
 * A Throwable that carries an ApiError, so a parsed server error can travel through exception
 * paths.
 */
package com.landevo.network.model

data class ApiErrorException(val apiError: ApiError) : Throwable()
