/*
 * Adds fixed client-identification headers and a Castle request token to every request before
 * passing it on.
 */
package com.landevo.network.interceptor

import android.os.Build
import io.castle.android.Castle
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Takes default headers, Castle token for X-Castle-Request-Token header and sets them for each
 * request
 */
class InternalApiHeadersInterceptor : Interceptor {

    /**
     * Built once per interceptor instance from the device manufacturer, model and Android release,
     * then reused for every request.
     */
    private val userAgent = "Wonolo Android Client 5.11.6 (51106000) (${Build.MANUFACTURER} " +
            "${Build.MODEL}; ${Build.VERSION.CODENAME} ${Build.VERSION.RELEASE}) (API Version: 23)"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so a request that already sets Accept or
        // User-Agent carries both values.
        val requestBuilder = chain.request().newBuilder()
                .addHeader("Accept", "application/vnd.wonolo.v2+json")
                .addHeader("User-Agent", userAgent)
                .addHeader("X-wonolo-app-version", "5.11.6")
                .addHeader("X-wonolo-app-platform", "android")

        // A token is created for each request rather than cached, so each call carries its own
        // token.
        val requestToken = Castle.createRequestToken()
        requestBuilder.addHeader("X-Castle-Request-Token", requestToken)

        return chain.proceed(requestBuilder.build())
    }
}
