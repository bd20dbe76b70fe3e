/*
 * onCreate hides the toolbar and warns with a snackbar when offline, but still loads the page. It
 * attaches a HandBookBrowser client that pads the bottom of every finished page by the button
 * bar's height. Each button closes the activity with a result code: RESULT_CANCELED for back, and
 * Utils.RESULT_RESUME_QUIZ for the quiz button, whose label depends on the IS_TAKING_QUIZ_KEY
 * extra. The intent extras "theURL" and "title" replace the default user guide URL and set the
 * title. getLayoutId and getBottomDivHeight are protected, so a subclass can change the layout and
 * the padding together.
 */
package com.landevo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.material.snackbar.Snackbar;
import com.landevo.R;
import com.landevo.base.CustomWebViewClient;
import com.landevo.base.WOWebView;
import com.landevo.design.snackbar.WonoloSnackBar;
import com.landevo.utils.Utils;

/**
 * UserGuideFullScreenWebActivity shows the user guide in a full-screen web view with back and quiz buttons.
 */

public class UserGuideFullScreenWebActivity extends Hilt_UserGuideFullScreenWebActivity {

    /**
     * Boolean extra that picks the quiz button label: true or absent shows resume, false shows
     * start.
     */
    public static final String IS_TAKING_QUIZ_KEY = "isTakingQuizKey";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        super.initToolbar();
        // Hidden after initToolbar so the web content can take the whole screen.
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }

        final ProgressBar progressBar = findViewById(R.id.progressBar);

        // The warning does not stop the page load below, which still runs when offline.
        if (!Utils.isNetworkAvailable()) {
            final WonoloSnackBar.Companion companion = WonoloSnackBar.Companion;
            companion.showSnackbar(this,
                    getString(R.string.no_internet_connection),
                    this.findViewById(android.R.id.content),
                    Snackbar.LENGTH_INDEFINITE);

            segmentAnalytics.trackNoInternetError();
        }

        final WOWebView webView = findViewById(R.id.webview);
        // The padding height is read once here, in pixels, and converted to dp each time a page
        // finishes loading.
        webView.setWebViewClient(new HandBookBrowser(getBottomDivHeight()));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {

                if (progressBar != null) {
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        Button leftButton = findViewById(R.id.full_web_left_bottom_btn);
        leftButton.setText(R.string.button_back);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns RESULT_CANCELED with an empty intent, so the caller can tell it
                // apart from the quiz result.
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        });

        Button rightButton = findViewById(R.id.full_web_right_bottom_btn);
        Intent intent = getIntent();
        // Defaults to true, so a missing intent or a missing extra shows the resume label.
        boolean result = true;
        if (intent != null) {
            result = intent.getBooleanExtra(IS_TAKING_QUIZ_KEY, true);
        }
        if (result) {
            rightButton.setText(R.string.resume_quiz);
        } else {
            rightButton.setText(R.string.start_quiz);
        }
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code telling the caller to start the quiz
                setResult(Utils.RESULT_RESUME_QUIZ, new Intent());
                finish();
            }
        });

        // Default URL, used unless the extras contain the "theURL" key.
        String theUrlString = getString(R.string.url_user_guide);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("theURL")) {
                theUrlString = bundle.getString("theURL");
            }
            if (bundle.containsKey("title")) {
                setTitle(bundle.getString("title"));
            }
        }

        webView.loadUrl(theUrlString);
    }

    protected int getBottomDivHeight() {
        // getDimension returns pixels for the current density; for example, a 56dp dimension gives
        // 112 px at density 2.0, which HandBookBrowser divides back to 56.
        return (int) getResources().getDimension(R.dimen.rl_bottom_container_height);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Get the layout id of the activity.
     */
    protected int getLayoutId() {
        return R.layout.activity_fullscreenweb_with_bottom_view_2_buttons;
    }

    /**
     * Web client that appends a spacer div to each page after it finishes loading, sized to match
     * the bottom button bar.
     */
    private class HandBookBrowser extends CustomWebViewClient {

        private int mBottomDivHeight;

        HandBookBrowser(int bottomDivHeight) {
            super();

            this.mBottomDivHeight = bottomDivHeight;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Only WOWebView has the helper that inserts the div; the pixel value is divided by
            // density and truncated, so 100 px at density 3.0 becomes 33.
            if (view instanceof WOWebView) {
                // Bottom spacer height in dp so page content is not hidden behind the buttons
                ((WOWebView) view).addNewDivToBodyWebView(
                        (int) (mBottomDivHeight / getResources().getDisplayMetrics().density));
            }
        }
    }
}
