/*
 * Gives typed access to a bottom bar of two AppCompatButtons, left and right, under a LinearLayout
 * root. It uses the same id names as the Button-typed two-button bar but inflates its own layout
 * resource. The inflate overloads pass the root to bind, which throws naming the first missing
 * button.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class BottomContainer2ButtonsNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so bind throws ClassCastException if the view under this id is not
   * an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton fullWebLeftBottomBtn;

  @NonNull
  public final AppCompatButton fullWebRightBottomBtn;

  private BottomContainer2ButtonsNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton fullWebLeftBottomBtn,
      @NonNull AppCompatButton fullWebRightBottomBtn) {
    this.rootView = rootView;
    this.fullWebLeftBottomBtn = fullWebLeftBottomBtn;
    this.fullWebRightBottomBtn = fullWebRightBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomContainer2ButtonsNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomContainer2ButtonsNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_container_2_buttons_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomContainer2ButtonsNewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.full_web_left_bottom_btn;
      AppCompatButton fullWebLeftBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullWebLeftBottomBtn == null) {
        break missingId;
      }

      id = R.id.full_web_right_bottom_btn;
      AppCompatButton fullWebRightBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullWebRightBottomBtn == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; it runs only after both buttons were found.
      return new BottomContainer2ButtonsNewLayoutBinding((LinearLayout) rootView,
          fullWebLeftBottomBtn, fullWebRightBottomBtn);
    }
    // id names whichever button lookup failed first; the left one is checked before the right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
