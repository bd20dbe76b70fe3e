/*
 * Binds the new_pay_bottom_layout layout: a RelativeLayout root with two plain Buttons, bottom_btn
 * and top_btn, plus the root again as newBottomViewRl. bind checks bottom_btn, takes the root by
 * cast, then checks top_btn, throwing a NullPointerException for the first missing button. A
 * returned binding therefore has all four references set.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class NewPayBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bottomBtn;

  @NonNull
  public final RelativeLayout newBottomViewRl;

  @NonNull
  public final Button topBtn;

  private NewPayBottomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button bottomBtn,
      @NonNull RelativeLayout newBottomViewRl, @NonNull Button topBtn) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.newBottomViewRl = newBottomViewRl;
    this.topBtn = topBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the root is added at most once. parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.new_pay_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPayBottomLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If top_btn is missing but bottom_btn is present, the cast of the root below still runs
    // before the block breaks at top_btn.
    missingId: {
      id = R.id.bottom_btn;
      Button bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      // The root is used directly, cast rather than looked up. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout newBottomViewRl = (RelativeLayout) rootView;

      id = R.id.top_btn;
      Button topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      return new NewPayBottomLayoutBinding((RelativeLayout) rootView, bottomBtn, newBottomViewRl,
          topBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
