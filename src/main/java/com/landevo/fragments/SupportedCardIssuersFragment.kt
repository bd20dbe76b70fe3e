/*
 * Shows a supported card issuers page in a WebView loaded from a string-resource URL, with zoom
 * and a progress bar. When offline, it warns with a snackbar and an analytics event but still
 * tries to load. After each page finishes, MyWebViewClient runs a script that clicks one element
 * by id.
 */
package com.landevo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.landevo.R
import com.landevo.base.CustomWebViewClient
import com.landevo.base.WOWebView
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportedCardIssuersFragment : Hilt_SupportedCardIssuersFragment() {

    var webView: WOWebView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_supported_card_issuers, container, false)
        // The offline check only warns; nothing stops the page load below.
        if (!Utils.isNetworkAvailable()) {
            context?.let {
                WonoloSnackBar.showSnackbar(
                    it,
                    getString(R.string.no_internet_connection),
                    mContext.findViewById(android.R.id.content)
                )
            }
            segmentAnalytics.trackNoInternetError()
        }

        updateTitle(getString(R.string.supported_card_issuers_title))
        val progressBar = rootView.findViewById<ProgressBar>(R.id.progressBar)
        webView = rootView.findViewById(R.id.webview)
        webView?.loadUrl(getString(R.string.supports_instant_payouts_url_link))
        webView?.webViewClient = MyWebViewClient()

        webView?.settings?.setSupportZoom(true)
        webView?.settings?.builtInZoomControls = true
        // Pinch zoom works through the built-in controls, but the on-screen zoom buttons stay
        // hidden.
        webView?.settings?.displayZoomControls = false
        webView?.webChromeClient = object: WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress runs from 0 to 100. The bar hides at 100 and shows again for any lower
                // value, such as on a new navigation.
                progressBar?.visibility = if(newProgress == 100) View.GONE else View.VISIBLE
            }
        }

        return rootView
    }

    private inner class MyWebViewClient : CustomWebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after every finished page, including later navigations. With a null callback
            // the script's result is dropped, and a page lacking that id only errors inside its
            // own JavaScript.
            view?.evaluateJavascript("document.getElementById(\"supports-instant-payouts-for-all-of-its-debit-cards\").click()", null)
        }
    }
}
