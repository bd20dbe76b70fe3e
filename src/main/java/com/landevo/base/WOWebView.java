/*
 * A WebView preset with JavaScript, DOM storage, a wide viewport with overview mode, text zoom
 * fixed at 100 and a CustomWebViewClient. Its two helpers make room at the bottom of the loaded
 * page. Each first runs a check script through evaluateJavascript, and only when the callback's
 * result string equals "true" does it load a javascript: URL that makes the change.
 */
package com.landevo.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.landevo.R;

import java.util.Locale;

public class WOWebView extends WebView {
    public WOWebView(Context context) {
        super(context);
        initView();
    }

    public WOWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setLoadWithOverviewMode(true);
        this.getSettings().setUseWideViewPort(true);
        this.getSettings().setTextZoom(100);
        this.getSettings().setDomStorageEnabled(true);
        this.setWebViewClient(new CustomWebViewClient());
    }

    /**
     * Appends to the body a white div, 1px wide, whose height is the given value in CSS pixels,
     * with an id taken from a string resource; for example, height 80 gives "80px". The check by
     * id stops repeated calls from adding a second div.
     */
    public void addNewDivToBodyWebView(int height) {
        String id = getContext().getString(R.string.wo_new_bottom_div_webview_id);
        String script = String.format(Locale.getDefault(),
                "javascript:(function(){ return document.getElementById(\"%s\") == null;})();",
                id);
        // evaluateJavascript hands back a JSON-encoded result, so a boolean true arrives as the
        // string "true".
        evaluateJavascript(script, result -> {
            if (result.equalsIgnoreCase("true")) {
                String js = String.format(Locale.getDefault(),
                        "javascript:(function(){" +
                                "var div = document.createElement(\"div\");\n" +
                                "div.id = \"%s\";\n" +
                                "div.style.width = \"1px\";\n" +
                                "div.style.height = \"%dpx\";\n" +
                                "div.style.background = \"white\";\n" +
                                "document.body.appendChild(div);" +
                                "})();", id, height);
                loadUrl(js);
            }
        });
    }

    /**
     * Sets the CSS bottom of the first element with class back-to-top to the given height in
     * pixels; the inner undefined test skips pages that have no such element.
     */
    public void paddingBottomBackToTopView(int height) {
        String functionEvaluateBackToTopView = String.format(Locale.getDefault(),
                "javascript:(function(){ return document.getElementsByClassName(\"%s\") != null;})();",
                "back-to-top");
        evaluateJavascript(functionEvaluateBackToTopView, result -> {
            if (result.equalsIgnoreCase("true")) {
                String js = String.format(Locale.getDefault(),
                        "javascript:(function(){" +
                                "var backToTop = document.getElementsByClassName(\"%s\")[0];\n" +
                                "if (backToTop !== undefined) { " +
                                "backToTop.style.bottom = \'%spx\';" +
                                "}" +
                                "})();", "back-to-top", height);
                loadUrl(js);
            }
        });
    }
}
