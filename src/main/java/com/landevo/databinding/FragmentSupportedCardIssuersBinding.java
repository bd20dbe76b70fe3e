/*
 * Wraps the fragment_supported_card_issuers layout, giving typed access to a ProgressBar and a
 * WOWebView under its LinearLayout root. Both inflate overloads end in bind, which searches the
 * root for each required child, stops at the first absent one and reports its resource name in a
 * NullPointerException.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOWebView;

public final class FragmentSupportedCardIssuersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WOWebView webview;

  private FragmentSupportedCardIssuersBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WOWebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportedCardIssuersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportedCardIssuersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_supported_card_issuers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportedCardIssuersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run progressBar first, then webview, so when both are absent the exception names
      // progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WOWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentSupportedCardIssuersBinding((LinearLayout) rootView, progressBar, webview);
    }
    // id holds the ID of the lookup that returned null, since each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
