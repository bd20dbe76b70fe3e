/*
 * Shows a web page full screen, with an optional bottom bar that holds one button. newInstance
 * packs the URL, the button title and the bar's visibility into the arguments. onCreateView reads
 * them, shows a progress bar until loading reaches 100, and loads the URL, falling back to a fixed
 * default address when there are no arguments. A button tap passes the URL to mContext when it
 * implements IFullscreenWebWithBottomContainerFragment. After each page finishes, MyWebViewClient
 * pads the page bottom when the bar is visible and reports a missing network connection.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.landevo.R;
import com.landevo.base.CustomWebViewClient;
import com.landevo.base.WOWebView;
import com.landevo.design.snackbar.WonoloSnackBar;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.Utils;

public class FullscreenWebWithBottomContainerFragment extends Hilt_FullscreenWebWithBottomContainerFragment {

    /**
     * Kept as a field because MyWebViewClient reads its visibility after each page load.
     */
    private RelativeLayout mBottomViewContainer;

    public static FullscreenWebWithBottomContainerFragment newInstance(String url, String buttonTitle, boolean isBottomViewVisible) {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putString("titleButton", buttonTitle);
        bundle.putBoolean("isBottomViewVisible", isBottomViewVisible);
        FullscreenWebWithBottomContainerFragment fragment = new FullscreenWebWithBottomContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Implemented by the hosting context to handle the bottom button's tap.
     */
    public interface IFullscreenWebWithBottomContainerFragment {
        void bottomButtonClick(String url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fullscreenweb_with_bottom_view_1_button, container, false);
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        final WOWebView webView = view.findViewById(R.id.webview);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs up to 100, and any lower value keeps the bar visible, so it hides
                // only once the load completes.
                if (progressBar != null) {
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mBottomViewContainer = view.findViewById(R.id.rl_bottom_container);
        // Hidden by default and shown only when the arguments ask for it, so missing arguments
        // leave it hidden.
        mBottomViewContainer.setVisibility(View.GONE);

        Bundle bundle = getArguments();
        String URL;
        if (bundle != null) {
            URL = bundle.getString("URL");
            final boolean isBottomViewVisible = bundle.getBoolean("isBottomViewVisible");
            if (isBottomViewVisible) {
                mBottomViewContainer.setVisibility(View.VISIBLE);
                Button nextButton = view.findViewById(R.id.btn_next_full_screen_web);
                String stringButton = bundle.getString("titleButton");
                // A missing or empty title falls back to the back-button label.
                if (KotlinUtils.Companion.textIsNotEmpty(stringButton)) {
                    nextButton.setText(stringButton);
                } else {
                    nextButton.setText(R.string.button_back);
                }
                // Copied into a final local so the click listener can capture it.
                final String finalURL = URL;
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap does nothing when the host context does not implement the
                        // callback interface.
                        if (mContext instanceof IFullscreenWebWithBottomContainerFragment) {
                            ((IFullscreenWebWithBottomContainerFragment) mContext).bottomButtonClick(finalURL);
                        }
                    }
                });
            }
        } else {
            URL = "https://www.jobsite.example";
        }
        webView.loadUrl(URL);
        return view;
    }

    private class MyWebViewClient extends CustomWebViewClient {
        public void onPageFinished(WebView webView, String url){
            super.onPageFinished(webView, url);
            // Padding is applied only while the fragment is attached, since getResources needs it,
            // and only while the bar is visible.
            if (webView instanceof WOWebView && isAdded() && mBottomViewContainer != null && mBottomViewContainer.getVisibility() == View.VISIBLE) {
                // Divides the pixel dimension by the screen density to get density-independent
                // units. Example: 168 px at density 3.0 gives 56.
                int height = (int) (getResources().getDimension(R.dimen.rl_bottom_container_height) / (getResources().getDisplayMetrics().density));
                ((WOWebView) webView).paddingBottomBackToTopView(height);
            }
            // Checked after every page finish, so each load without a network shows a snackbar and
            // records one analytics event.
            if (!Utils.isNetworkAvailable()) {
                WonoloSnackBar.Companion.showSnackbar(mContext, getString(R.string.no_internet_connection), webView, 0);
                segmentAnalytics.trackNoInternetError();
            }
        }
    }
}
