/*
 * Shows a web page or a supplied HTML string in a WOWebView and lets file inputs on the page pick
 * an image. The URL and title come from navigation arguments when those parse, and otherwise from
 * makeInstance and the setters. onCreateView then chooses one of three paths, in this order: an
 * offline snackbar, inline HTML, or loading the URL. On the URL path a chrome client drives the
 * progress bar and, when the page asks for a file, stores the WebView's callback and launches an
 * image chooser. The launcher's result handler returns the picked URIs through
 * onActivityResultAboveL and clears the stored callback.
 */
package com.landevo.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.landevo.R;
import com.landevo.activities.WebViewHostActivityArgs;
import com.landevo.base.WOWebView;
import com.landevo.design.snackbar.WonoloSnackBar;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.Utils;

public class WebViewFragment extends BaseFragment {

  /**
   * Empty defaults let the textIsNotEmpty checks in onCreateView fall through instead of failing
   * on null.
   */
  private String mURL = "";
  private String mContent = "";
  private String mTitleFragment;
  private ProgressBar mProgressBar;
  private ValueCallback<Uri> uploadMessage;
  /**
   * Holds the WebView's file callback between onShowFileChooser and the chooser result; it is set
   * back to null once answered, so each request gets exactly one reply.
   */
  private ValueCallback<Uri[]> uploadMessageAboveL;
  /**
   * Registered during field initialisation, because the activity-result API requires registration
   * before the fragment is created.
   */
  ActivityResultLauncher<Intent> imageChooserLauncher =
      registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> {
            // With no pending callback there is nobody to answer, so the result is dropped.
            if (uploadMessage == null && uploadMessageAboveL == null) {
              return;
            }
            Uri result1 = null;
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
              result1 = result.getData().getData();
            }
            // The array callback takes priority; onActivityResultAboveL reads the raw intent
            // itself rather than the single URI computed above.
            if (uploadMessageAboveL != null) {
              onActivityResultAboveL(result.getResultCode(),result.getData());
            } else if (uploadMessage != null) {
              // A cancelled or empty pick sends null, which lets the page's file input finish
              // without a file.
              uploadMessage.onReceiveValue(result1);
              uploadMessage = null;
            }
          });

  /**
   * Values are set through setters, not an arguments bundle; onCreateView replaces them if
   * navigation arguments parse.
   */
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static WebViewFragment makeInstance(String titleFragment,
      String urlToLoad) {
    WebViewFragment fragment = new WebViewFragment();
    fragment.setTitleFragment(titleFragment);
    fragment.setURL(urlToLoad);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.webview_layout, container, false);

    //safe args
    try {
      // If fromBundle throws, for example on missing arguments, mURL and the title keep what
      // makeInstance set.
      WebViewHostActivityArgs args = WebViewHostActivityArgs.fromBundle(getArguments());
      mURL = args.getUrl();
      String urlTitle = args.getTitle();
      this.setTitleFragment(urlTitle);
    } catch (Exception e) {
      // no navigation arguments; keep the values set through the setters
    }

    mProgressBar = (ProgressBar) v.findViewById(R.id.progressBar);

    //Find the WebView in the Layout and Load URL
    WOWebView mWebView = (WOWebView) v.findViewById(R.id.webView);

    if (KotlinUtils.Companion.textIsNotEmpty(mTitleFragment)) {
      updateTitle(mTitleFragment);
    }

    // The branch order gives priority first to the offline state, then to inline content, then to
    // the URL. Only the URL path installs the clients and enables JavaScript and zoom.
    if (!Utils.isNetworkAvailable()) {
      WonoloSnackBar.Companion.showSnackbar(v.getContext(), getString(R.string.no_internet_connection), mContext.findViewById(android.R.id.content),
          BaseTransientBottomBar.LENGTH_INDEFINITE);
      segmentAnalytics.trackNoInternetError();
      mProgressBar.setVisibility(View.GONE);
    } else if (KotlinUtils.Companion.textIsNotEmpty(mContent)) {
      mProgressBar.setVisibility(View.GONE);
      mWebView.loadDataWithBaseURL("", getContent(), "text/html", "UTF-8", "");
    } else if (!KotlinUtils.Companion.textIsNotEmpty(mContent) && KotlinUtils.Companion.textIsNotEmpty(mURL)) {
      // Surrounding whitespace is removed before loading.
      mURL = mURL.trim();

      mWebView.loadUrl(mURL);
      mWebView.getSettings().setSupportZoom(true);
      mWebView.getSettings().setBuiltInZoomControls(true);
      mWebView.getSettings().setDisplayZoomControls(false);
      mWebView.setWebChromeClient(new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
          if (mProgressBar != null) {
            // Progress runs from 0 to 100, so the bar shows while a page loads and hides once it
            // reaches 100.
            if (newProgress >= 100) {
              mProgressBar.setVisibility(View.GONE);
            } else {
              mProgressBar.setVisibility(View.VISIBLE);
            }
          }
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
          // Returning true means this fragment must later call filePathCallback, which the
          // launcher result does.
          uploadMessageAboveL = filePathCallback;
          openImageChooserActivity();
          return true;
        }
      });

      mWebView.setWebViewClient(new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          // Returning false keeps every link inside this WebView instead of handing it to another
          // app.
          return false;
        }
      });

      WebSettings webSettings = mWebView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setUseWideViewPort(true);
    }
    return v;
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    MenuItem verifyID = menu.findItem(R.id.verify_id);
    if (verifyID != null) {
      verifyID.setVisible(false);
    }
    // After the verify_id item is hidden, the menu is cleared, so this screen shows no option
    // items.
    menu.clear();
  }

  private void openImageChooserActivity() {
    // GET_CONTENT with CATEGORY_OPENABLE limits choices to content that can be opened as a stream,
    // filtered to images.
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("image/*");
    imageChooserLauncher.launch(Intent.createChooser(i, "Image Chooser"));
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void onActivityResultAboveL(int resultCode, Intent data) {
    if (uploadMessageAboveL == null) {
      return;
    }
    Uri[] results = null;
    if (resultCode == Activity.RESULT_OK && data != null) {
      String dataString = data.getDataString();
      ClipData clipData = data.getClipData();
      if (clipData != null) {
        results = new Uri[clipData.getItemCount()];
        for (int i = 0; i < clipData.getItemCount(); i++) {
          ClipData.Item item = clipData.getItemAt(i);
          results[i] = item.getUri();
        }
      }
      // A data string, when present, becomes the whole result and replaces any ClipData list built
      // above.
      if (dataString != null) {
        results = new Uri[]{Uri.parse(dataString)};
      }
    }
    uploadMessageAboveL.onReceiveValue(results);
    uploadMessageAboveL = null;
  }

  public void setURL(String mURL) {
    this.mURL = mURL;
  }

  public String getContent() {
    return mContent;
  }

  /**
   * Non-empty content takes precedence over the URL, but only if it is set before onCreateView
   * runs.
   */
  public void setContent(String mContent) {
    this.mContent = mContent;
  }

  public void setTitleFragment(String mTitleFragment) {
    this.mTitleFragment = mTitleFragment;
  }
}
