/*
 * Gives typed access to a bottom bar of two Buttons, left and right, under a LinearLayout root.
 * The inflate overloads create the tree and pass its root to bind, which requires both buttons and
 * throws naming the first absent id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class BottomContainer2ButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button. The assignment from findChildViewById casts to that type, so the layout's
   * view with this id must be a Button or a subclass.
   */
  @NonNull
  public final Button fullWebLeftBottomBtn;

  @NonNull
  public final Button fullWebRightBottomBtn;

  private BottomContainer2ButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button fullWebLeftBottomBtn, @NonNull Button fullWebRightBottomBtn) {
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
  public static BottomContainer2ButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomContainer2ButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only lends layout params; addView attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_container_2_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomContainer2ButtonsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.full_web_left_bottom_btn;
      Button fullWebLeftBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullWebLeftBottomBtn == null) {
        break missingId;
      }

      id = R.id.full_web_right_bottom_btn;
      Button fullWebRightBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullWebRightBottomBtn == null) {
        break missingId;
      }

      return new BottomContainer2ButtonsLayoutBinding((LinearLayout) rootView,
          fullWebLeftBottomBtn, fullWebRightBottomBtn);
    }
    // id is the lookup that came back null, e.g. full_web_right_bottom_btn when only the left
    // button exists, and getResourceName spells it out for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
