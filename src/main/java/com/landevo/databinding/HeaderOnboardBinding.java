/*
 * Binds the three required views of the header_onboard layout, whose root must be a LinearLayout.
 * inflate creates the tree and passes its root to bind. bind searches for each view by id in a
 * fixed order, stops at the first one it cannot find and throws, and otherwise builds the instance
 * with final references. getRoot returns the same root object.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.ProportionalCollapsing;

public final class HeaderOnboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProportionalCollapsing from com.landevo.base, so the view under
   * R.id.collapsing_toolbar must be that class or a subclass.
   */
  @NonNull
  public final ProportionalCollapsing collapsingToolbar;

  /**
   * Plain View type, so only View methods are available on it.
   */
  @NonNull
  public final View fakeHeaderBackButton;

  @NonNull
  public final TextView headerTitle;

  private HeaderOnboardBinding(@NonNull LinearLayout rootView,
      @NonNull ProportionalCollapsing collapsingToolbar, @NonNull View fakeHeaderBackButton,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.fakeHeaderBackButton = fakeHeaderBackButton;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOnboardBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id for the error message.
    int id;
    // The lookups run in the order collapsing_toolbar, fake_header_back_button, header_title; a
    // break leaves id at the first absent one, so only that view is reported.
    missingId: {
      id = R.id.collapsing_toolbar;
      ProportionalCollapsing collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fake_header_back_button;
      View fakeHeaderBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fakeHeaderBackButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new HeaderOnboardBinding((LinearLayout) rootView, collapsingToolbar,
          fakeHeaderBackButton, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
