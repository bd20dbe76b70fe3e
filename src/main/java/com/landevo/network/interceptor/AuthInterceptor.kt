/*
 * Appends the current user's auth_token query parameter to each outgoing request that lacks one,
 * and passes requests that already carry it through unchanged.
 */
package com.landevo.network.interceptor

import com.landevo.repository.UserRepository
import dagger.Lazy
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val repository: Lazy<UserRepository>) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return if (chain.request().url.queryParameter("auth_token") == null) {
            val urlBuilder = chain.request().url.newBuilder()
            // The repository is created on the first request that needs a token, and the token is
            // read again on every such request, so a changed token takes effect on the next call.
            urlBuilder.addQueryParameter("auth_token", repository.get().authToken)
            val requestBuilder = chain.request().newBuilder()
            val request = requestBuilder.url(urlBuilder.build()).build()
            chain.proceed(request)
        } else {
            chain.proceed(chain.request())
        }
    }
}
