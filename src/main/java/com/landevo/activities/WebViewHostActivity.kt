/*
 * Hosts a WebView showing either inline HTML passed in the navigation arguments or, when that HTML
 * is empty, a remote URL, with a toolbar titled from the URL's host. URLs containing the custom
 * scheme are handed to the system and the activity closes, both at launch and when the page
 * navigates. Page file-upload requests are stored as a pending callback, served by an image picker
 * launched through the activity result API, and the callback is always answered and cleared
 * afterwards. Analytics record the page view and, once per activity, the first fully loaded page.
 */
package com.landevo.activities

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.navArgs
import com.google.android.material.snackbar.Snackbar
import com.landevo.R
import com.landevo.databinding.ActivityWebViewHostBinding
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.reporting.AnalyticsConstants
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.gone
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.setWonoloColor
import com.landevo.utils.trackPageViewName
import com.landevo.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewHostActivity : Hilt_WebViewHostActivity() {

    private lateinit var binding: ActivityWebViewHostBinding
    private var hasUIFinishedLoading = false
    /**
     * Single-Uri callback; it is answered only when no array callback is pending.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from the page's file chooser; it must be answered once and nulled, or the
     * page cannot ask again.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the result API requires.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
                // Neither callback is pending, so there is nobody to deliver the picked image to.
                if (uploadMessage == null && uploadMessageAboveL == null) return@registerForActivityResult
                val data = result.data
                val resultImage: Uri? = if (data != null) data.data else {
                    null
                }
                // The array callback takes precedence and receives the full Intent so multi-select
                // clip data is kept.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(result.resultCode, result.data)
                } else if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(resultImage)
                    uploadMessage = null
                }
        } else {
            // Release the pending file chooser callback so the page can ask again
            onActivityResultAboveL(result.resultCode, null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val args by navArgs<WebViewHostActivityArgs>()
        val title = args.title
        val url = args.url
        val content = args.content

        // Runs before the toolbar and WebView are set up; on a match it starts the external view
        // and finishes this activity.
        checkForDeeplink(url)

        setSupportActionBar(binding.toolbar)

        val drawable = if(args.hasCloseButton) {
            AppCompatResources.getDrawable(this, R.drawable.ic_button_close)
        }
        else {
            AppCompatResources.getDrawable(this, R.drawable.back_white_button)
        }
        // Wrapping lets the tint apply without changing the shared drawable; the non-null
        // assertion throws if the resource cannot be loaded.
        val wrapDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrapDrawable, Color.BLACK)

        var host = Uri.parse(url).host?.replace("www.", "") ?: ""
        //If website is either wonolo.com or wonolo.link, set host = wonolo.com
        if(host.contains("wonolo.com") || host.contains("wonolo.link")) {
            host = "wonolo.com"
        }

        supportActionBar?.setHomeAsUpIndicator(wrapDrawable)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // An empty host falls back to the title passed in the arguments.
        supportActionBar?.title = if(host.isNotNullOrEmpty()) { host } else { title }

        binding.toolbar.setWonoloColor()

        setUpWebViewClient(content, url)
    }

    // Open possible wonolo deeplinks
    private fun checkForDeeplink(url: String): Boolean {
        // A plain substring match, so the scheme can appear anywhere in the URL.
        if(url.contains("wonolo://")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            finish()
            return true
        }
        return false
    }

    private fun setUpWebViewClient(content: String?, url: String) {
        // Offline, nothing is loaded and the snackbar stays until dismissed.
        if (!Utils.isNetworkAvailable()) {
            val snackBarText = getString(R.string.no_internet_connection)
            WonoloSnackBar.showSnackbar(this, snackBarText, binding.root, Snackbar.LENGTH_INDEFINITE)
            segmentAnalytics.trackNoInternetError()
            binding.progressBar.gone()
        }  else {
            binding.progressBar.gone()

            // Inline HTML is loaded first; a null argument becomes an empty document.
            binding.webView.loadDataWithBaseURL("", content ?: "", "text/html", "UTF-8", "")
            // Only when there is no inline content is the URL loaded, and only in that case are
            // the clients and JavaScript configured.
            if (!KotlinUtils.textIsNotEmpty(content)) {
                binding.webView.loadUrl(url.trim())

                binding.webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        // Progress runs from 0 to 100, and the bar hides once a page completes.
                        if (newProgress >= 100) {
                            binding.progressBar.gone()
                            // The flag makes the data-loaded event fire for the first completed
                            // page only, not for later in-page navigations.
                            if(!hasUIFinishedLoading) {
                                trackDataLoaded()
                                hasUIFinishedLoading = true
                            }
                        }
                        else {
                            binding.progressBar.visible()
                        }
                    }

                    override fun onShowFileChooser(
                        webView: WebView,
                        filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams
                    ): Boolean {
                        uploadMessageAboveL = filePathCallback
                        openImageChooserActivity()
                        // Returning true tells the WebView the chooser is handled and the callback
                        // will be invoked later.
                        return true
                    }
                }

                binding.webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String ): Boolean {
                        // Returning true cancels the WebView's own load, since the link has
                        // already been handed to another app.
                        if(checkForDeeplink(url)) {
                            return true
                        }
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }

                binding.webView.settings.javaScriptEnabled = true
                binding.webView.settings.loadWithOverviewMode = true
                binding.webView.settings.useWideViewPort = true
            }
        }
    }

    private fun trackDataLoaded() {
        val args by navArgs<WebViewHostActivityArgs>()
        val payload = HashMap<String, Any>()
        val name = args.pageName
        // Without a page name, the event is named by the class's simple name,
        // "WebViewHostActivity".
        if(name != null) payload["name"] = name
        else payload["name"] = this.javaClass.simpleName
        payload["data_loaded"] = "yes"
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, payload)
    }

    override fun trackActivityViewPage() {
        val args by navArgs<WebViewHostActivityArgs>()
        val name = args.pageName
        if(name != null) trackPageViewName(name, false)
        else trackPageViewName(this.javaClass.simpleName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Browser history is walked back first, and the activity closes only when the WebView has
        // nothing to go back to.
        if(binding.webView.canGoBack()) binding.webView.goBack()
        else {
            super.onBackPressed()
            finish()
        }
    }


    private fun openImageChooserActivity() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        pickImageLauncher.launch(intent)
    }

    private fun onActivityResultAboveL(resultCode: Int, intent: Intent?) {
        // Called for both success and cancellation, so the page is answered in every picker
        // outcome.
        if (uploadMessageAboveL == null) return
        val results = ArrayList<Uri>()
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    // Multi-select results arrive as clip data, one Uri per item.
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results.add(item.uri)
                    }
                }
                // dataString is added after clipData items, and only when that Uri is not
                // already listed.
                if (dataString != null) {
                    // Example: clip items [a, b] plus dataString a give [a, b]; no clip data and
                    // dataString c give [c]; a cancelled pick gives an empty array.
                    val dataUri = Uri.parse(dataString)
                    if (!results.contains(dataUri)) results.add(dataUri)
                }
            }
        }
        // An empty array, rather than null, is delivered when nothing was picked.
        uploadMessageAboveL?.onReceiveValue(results.toTypedArray())
        uploadMessageAboveL = null
    }
}
