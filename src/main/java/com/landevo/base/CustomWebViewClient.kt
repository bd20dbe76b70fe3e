/*
 * Intercepts every link a WebView tries to follow: mailto links open an external mail app, tel
 * links open the dialer, and any other address is loaded back into the same view.
 */
package com.landevo.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class CustomWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return handleUri(view, request?.url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (!url.isNullOrBlank()) {
            // Surrounding spaces are trimmed before parsing so the scheme check sees the real
            // prefix.
            return handleUri(view, Uri.parse(url.trim()))
        }
        return super.shouldOverrideUrlLoading(view, url)
    }


    /**
     * Matching is on the raw string prefix, so case matters; always returning true tells WebView
     * the load was handled here.
     */
    private fun handleUri(view: WebView?, uri: Uri?): Boolean {
        if (uri != null && uri.toString().startsWith("mailto:")) {
            view?.context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else if (uri != null && uri.toString().startsWith("tel:")) {
            view?.context?.startActivity(Intent(Intent.ACTION_DIAL, uri))
        } else {
            view?.loadUrl(uri?.toString() ?: "")
        }
        return true
    }
}
