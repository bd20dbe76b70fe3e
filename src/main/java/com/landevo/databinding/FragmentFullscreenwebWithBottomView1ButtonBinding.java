/*
 * Binds the full-screen web layout that has a bottom button, giving typed access to its button,
 * progress bar, bottom container and WOWebView under a LinearLayout root. The flow matches the
 * other bindings here: inflate without attaching, attach by hand if asked, then resolve the four
 * IDs in order before constructing.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOWebView;

public final class FragmentFullscreenwebWithBottomView1ButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnNextFullScreenWeb;

  public final ProgressBar progressBar;

  public final RelativeLayout rlBottomContainer;

  public final WOWebView webview;

  private FragmentFullscreenwebWithBottomView1ButtonBinding(LinearLayout rootView,
      Button btnNextFullScreenWeb, ProgressBar progressBar, RelativeLayout rlBottomContainer,
      WOWebView webview) {
    this.rootView = rootView;
    this.btnNextFullScreenWeb = btnNextFullScreenWeb;
    this.progressBar = progressBar;
    this.rlBottomContainer = rlBottomContainer;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFullscreenwebWithBottomView1ButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFullscreenwebWithBottomView1ButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the root itself; if attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_fullscreenweb_with_bottom_view_1_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFullscreenwebWithBottomView1ButtonBinding bind(View rootView) {
    int id;
    // id records the ID being looked up, so a break leaves it naming the first missing view. For
    // example, with the first three views found but the webview absent, the message reports the
    // name of R.id.webview.
    missingId: {
      id = R.id.btn_next_full_screen_web;
      Button btnNextFullScreenWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFullScreenWeb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom_container;
      RelativeLayout rlBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      WOWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException before construction if the root is not a LinearLayout.
      return new FragmentFullscreenwebWithBottomView1ButtonBinding((LinearLayout) rootView,
          btnNextFullScreenWeb, progressBar, rlBottomContainer, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
