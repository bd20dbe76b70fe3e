/*
 * Sends every request to the service root from GlobalConfigRepository. It caches the parsed root
 * URL for the current APIEndpoint value and merges the root's path in front of the request's path.
 */
package com.landevo.network.interceptor

import com.landevo.api.APIEndpoint
import com.landevo.repository.GlobalConfigRepository
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor(private val globalConfigRepository: GlobalConfigRepository) :
    Interceptor {

    var cachedEndpointType: APIEndpoint = globalConfigRepository.apiEndpoint
    var cachedEndpoint: HttpUrl? = globalConfigRepository.serviceRootEndPoint.toHttpUrlOrNull()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The root string is read and parsed again only when apiEndpoint differs from the cached
        // value; a change to serviceRootEndPoint alone is not picked up.
        if (globalConfigRepository.apiEndpoint != cachedEndpointType) {
            cachedEndpointType = globalConfigRepository.apiEndpoint
            cachedEndpoint = globalConfigRepository.serviceRootEndPoint.toHttpUrlOrNull()
        }
        // A root that failed to parse fails the request here, before it can go out to the Retrofit
        // base host.
        if (cachedEndpoint == null) {
            throw IllegalArgumentException(
                "cachedEndpoint is null due to an incorrect string url in creation ")
        }

        val path = chain.request().url.pathSegments
        val paths = cachedEndpoint!!.pathSegments + path
        val urlBuilder = chain.request().url.newBuilder()
            .scheme(cachedEndpoint!!.scheme)
            .port(cachedEndpoint!!.port)
            .host(cachedEndpoint!!.host)

        // Empty segments, such as the trailing one of a root ending in /, are dropped. For
        // example, root segments [v2, ""] and request segments [users, 5] give [v2, users, 5]:
        // indexes 0 and 1 overwrite the two existing request segments and index 2 is appended,
        // yielding /v2/users/5. Query and fragment come from the original request.
        paths.filter { it.isNotEmpty() }.forEachIndexed { i, part ->
            if (i < path.size) {
                urlBuilder.setPathSegment(i, part)
            } else {
                urlBuilder.addPathSegment(part)
            }
        }

        val url = urlBuilder.build()
        val request = chain.request().newBuilder().url(url).build()
        return chain.proceed(request)
    }
}
