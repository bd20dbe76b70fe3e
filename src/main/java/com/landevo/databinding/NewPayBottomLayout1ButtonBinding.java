/*
 * Binds the new_pay_bottom_layout_1_button layout, a RelativeLayout root with one Button,
 * center_btn. bind looks up center_btn, reuses the root itself as newBottomViewRl1Button and
 * returns the binding. If the button is absent, it throws a NullPointerException naming
 * center_btn.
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

public final class NewPayBottomLayout1ButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button centerBtn;

  @NonNull
  public final RelativeLayout newBottomViewRl1Button;

  private NewPayBottomLayout1ButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button centerBtn, @NonNull RelativeLayout newBottomViewRl1Button) {
    this.rootView = rootView;
    this.centerBtn = centerBtn;
    this.newBottomViewRl1Button = newBottomViewRl1Button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPayBottomLayout1ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPayBottomLayout1ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. addView below performs the attach and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.new_pay_bottom_layout_1_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPayBottomLayout1ButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.center_btn;
      Button centerBtn = ViewBindings.findChildViewById(rootView, id);
      if (centerBtn == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of an id lookup, so newBottomViewRl1Button and
      // getRoot() are the same object.
      RelativeLayout newBottomViewRl1Button = (RelativeLayout) rootView;

      return new NewPayBottomLayout1ButtonBinding((RelativeLayout) rootView, centerBtn,
          newBottomViewRl1Button);
    }
    // center_btn is the only id that can reach here, since the root field needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
