/*
 * Checks connectivity before each request and inspects each response body for a server error that
 * calls for logout. It tells the rest of the app through ordered broadcasts using the two action
 * strings in the companion object. A missing network aborts the call with NoNetworkException, an
 * IOException, so the caller sees an ordinary call failure. A logout signal is only broadcast, and
 * the response is still returned to the caller.
 */
package com.landevo.network.interceptor

import android.content.Context
import android.content.Intent
import com.squareup.moshi.Moshi
import com.landevo.network.NoNetworkException
import com.landevo.network.model.ApiErrorModel
import com.landevo.network.model.WonoloResponseError
import com.landevo.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor @Inject constructor(
    val moshi: Moshi,
    @ApplicationContext  val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before proceeding, so when offline the later interceptors and the network are
        // skipped entirely.
        if (!Utils.isNetworkAvailable())
            handleNoNetwork()

        val response = chain.proceed(chain.request())
        if (shouldLogout(response))
            handleLogout()

        return response
    }

    private fun handleLogout() {
        val logoutIntent = Intent(BROADCAST_LOGOUT)
        context.sendOrderedBroadcast(logoutIntent, null)
    }

    private fun handleNoNetwork() {
        val logoutIntent = Intent(BROADCAST_NO_NETWORK)
        context.sendOrderedBroadcast(logoutIntent, null)

        // We need to throw an exception so that we don't try and process the response.
        throw NoNetworkException()
    }

    private fun shouldLogout(response: Response): Boolean {
        // peekBody copies the body without consuming it, so Retrofit's converter can still read
        // it. Long.MAX_VALUE means the whole body is copied, for successful and failed responses
        // alike.
        val responseBody = response.peekBody(Long.MAX_VALUE).string()
        return if (responseBody.isNotEmpty()) {
            val error = getErrorFromResponse(responseBody)
            error?.shouldLogOut ?: false
        } else {
            false
        }
    }

    private fun getErrorFromResponse(responseBody: String): WonoloResponseError? {
        var error: WonoloResponseError?
        try {
            val errorModel =
                moshi.adapter(ApiErrorModel::class.java).fromJson(responseBody)
            error = errorModel?.error
        } catch (e: Exception) {
            error = null
        }
        return error
    }

    companion object {
        const val BROADCAST_NO_NETWORK = "ErrorInterceptor.NoNetworkBroadcast"
        const val BROADCAST_LOGOUT = "ErrorInterceptor.SignoutBroadcast"
    }
}
