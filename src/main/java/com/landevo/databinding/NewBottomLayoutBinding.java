/*
 * Binds the new_bottom_layout tree: a RelativeLayout root holding two AppCompatButtons, bottom_btn
 * and top_btn. bind checks bottom_btn, then takes the root itself as newBottomViewRl, then checks
 * top_btn. The first absent button ends the block and is named in a NullPointerException.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class NewBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton bottomBtn;

  @NonNull
  public final RelativeLayout newBottomViewRl;

  @NonNull
  public final AppCompatButton topBtn;

  private NewBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton bottomBtn, @NonNull RelativeLayout newBottomViewRl,
      @NonNull AppCompatButton topBtn) {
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
  public static NewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the branch below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.new_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBottomLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      AppCompatButton bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      // newBottomViewRl is rootView itself, cast instead of looked up. It and getRoot() therefore
      // refer to the same object, and no id check is needed for it.
      RelativeLayout newBottomViewRl = (RelativeLayout) rootView;

      id = R.id.top_btn;
      AppCompatButton topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout has already failed at the cast above with
      // ClassCastException.
      return new NewBottomLayoutBinding((RelativeLayout) rootView, bottomBtn, newBottomViewRl,
          topBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
