/*
 * Shows a web page in a full-screen WebView, taking the address, title and header style from the
 * launching intent's extras. onCreate inflates the layout and ties a progress bar to the page's
 * load progress. It then shows either the plain toolbar or the onboarding header and loads the
 * address. It also shows an indefinite snackbar when Utils.isNetworkAvailable() reports false, and
 * records a page-view analytics event when the title equals the terms-of-use string. The up arrow
 * in the options menu acts as back.
 */
package com.landevo.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.landevo.R;
import com.landevo.base.WOWebView;
import com.landevo.design.snackbar.WonoloSnackBar;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.utils.Utils;

public class FullscreenWebActivity extends Hilt_FullscreenWebActivity {

    View mHeaderContainer;
    Toolbar mToolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before the findViewById lookups below, because they only find
        // views in the inflated layout.
        super.onCreate(savedInstanceState); setContentView(R.layout.activity_fullscreenweb); super.initToolbar(); super.setUpBackOnBoard(false);

        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        WOWebView webView = (WOWebView) findViewById(R.id.webview);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progressBar != null) {
                    // Progress 100 means the page has finished loading, so the bar is hidden. Any
                    // lower value shows it again, which brings the bar back when a link starts a
                    // new load.
                    if(progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mHeaderContainer = findViewById(R.id.layout_header_onboard);
        // This default is loaded when there are no extras or the extras lack "theURL".
        String theURL = "https://www.jobsapp.example";
        String theTitle = "";

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("theURL")) {
                theURL = extras.getString("theURL");
            }

            if (extras.containsKey("title")) {
                theTitle = extras.getString("title");
                // If "title" is absent, theTitle stays the empty string, and that is what
                // initToolbarOnboard receives below.
                updateTitle(theTitle);
            }

            // There are three cases. An is_header of true, or a missing is_header key, shows the
            // onboarding header. An is_header of false shows the toolbar. With no extras at all
            // (the outer else), the toolbar is shown too.
            if(extras.containsKey("is_header")) {
                if(extras.getBoolean("is_header")) {
                    mToolbar.setVisibility(View.GONE);
                    mHeaderContainer.setVisibility(View.VISIBLE);

                    initToolbarOnboard(theTitle);

                } else {
                    mToolbar.setVisibility(View.VISIBLE);
                    mHeaderContainer.setVisibility(View.GONE);
                    // "close" defaults to false, so without it the toolbar keeps its usual
                    // navigation icon.
                    boolean showCloseIcon = extras.getBoolean("close", false);
                    if(showCloseIcon) {
                        mToolbar.setNavigationIcon(R.drawable.close_icon_nav);
                    }
                }

            } else {
                mToolbar.setVisibility(View.GONE);
                mHeaderContainer.setVisibility(View.VISIBLE);

                initToolbarOnboard(theTitle);

            }
        } else{
            mToolbar.setVisibility(View.VISIBLE);
            mHeaderContainer.setVisibility(View.GONE);
        }
        // The page loads whatever the network state; the offline snackbar below only warns and
        // does not stop the load.
        webView.loadUrl(theURL);

        if(!Utils.isNetworkAvailable()) {
            WonoloSnackBar.Companion.showSnackbar(this,
                    getString(R.string.no_internet_connection),
                    findViewById(android.R.id.content), Snackbar.LENGTH_INDEFINITE);
            segmentAnalytics.trackNoInternetError();
        }

        // The null check covers a "title" extra stored as null. The comparison is against the
        // localized resource string, so it matches only the current locale's text.
        if(null != theTitle && theTitle.equals(getResources().getString(R.string.terms_of_use_text)))
            trackingTerm();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item triggers back navigation, but the item is still passed to the
        // superclass, and that result is returned.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * On completing init.
     * this will track the terms of use viewed
     */
    private void trackingTerm() {
        segmentAnalytics.trackingSegment(
                AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
                "page", "terms_of_use"
        );
    }
}
