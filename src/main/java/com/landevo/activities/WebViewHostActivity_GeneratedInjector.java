package com.landevo.activities;

public interface WebViewHostActivity_GeneratedInjector {
  void injectWebViewHostActivity(WebViewHostActivity webViewHostActivity);
}
