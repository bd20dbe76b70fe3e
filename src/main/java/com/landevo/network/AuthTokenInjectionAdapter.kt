/*
 * Serializes @AuthToken strings by discarding the given value and writing the user repository's
 * current token, or an empty string when there is none. Parsing any such field yields null.
 */
package com.landevo.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.landevo.repository.UserRepository
import dagger.Lazy
import javax.inject.Inject

class AuthTokenInjectionAdapter @Inject
constructor(val userRepository: Lazy<UserRepository>) {
    @ToJson
    fun toJson(@AuthToken token: String?): String {
        return userRepository.get().authToken ?: ""
    }

    @FromJson
    @AuthToken
    fun fromJson(token: String?): String? = null
}
