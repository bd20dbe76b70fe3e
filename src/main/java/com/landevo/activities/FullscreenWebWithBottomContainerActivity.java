/*
 * Shows a web page with its toolbar hidden and a single bottom button that closes the screen. The
 * address comes from the "theURL" extra, with a default otherwise, and "title" sets the activity
 * title. A progress bar follows load progress. When each page finishes, MyWebViewClient asks the
 * WOWebView to pad its back-to-top view by the bottom container's height, so the page content is
 * not hidden under the button.
 */
package com.landevo.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.landevo.R;
import com.landevo.base.CustomWebViewClient;
import com.landevo.base.WOWebView;

public class FullscreenWebWithBottomContainerActivity extends NavigationBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The toolbar is hidden after initToolbar, and only if it was found.
        super.onCreate(savedInstanceState); setContentView(R.layout.activity_fullscreenweb_with_bottom_view_1_button); super.initToolbar(); if(toolbar != null) toolbar.setVisibility(View.GONE);
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        WOWebView webView = (WOWebView) findViewById(R.id.webview);
        webView.setWebViewClient(new MyWebViewClient());

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progressBar != null) {
                    if(progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        Button continueButton = (Button) findViewById(R.id.btn_next_full_screen_web);
        // The button is labelled as a back action and finishes this activity rather than going
        // forward.
        continueButton.setText(R.string.button_back);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullscreenWebWithBottomContainerActivity.this.finish();
            }
        });
        // This address is used when the extras are missing or lack "theURL".
        String theURL = "https://www.jobsapp.example";

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("theURL")) {
                theURL = extras.getString("theURL");
            }

            if (extras.containsKey("title")) {
                setTitle(extras.getString("title"));
            }
        }
        webView.loadUrl(theURL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    private class MyWebViewClient extends CustomWebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Padding is only applied when the view is a WOWebView, since only that type has
            // paddingBottomBackToTopView.
            if (view instanceof WOWebView) {
                // getDimension returns pixels, so dividing by density gives density-independent
                // units. For example, a 64dp container on a density-2.0 screen is 128px, and 128 /
                // 2.0 gives 64. The cast to int drops any fraction.
                int padding = (int) (getResources().getDimension(R.dimen.rl_bottom_container_height) / getResources().getDisplayMetrics().density);
                ((WOWebView) view).paddingBottomBackToTopView(padding);
            }
        }
    }
}
