/*
 * Holds typed references to the views of a PIN popup layout rooted at a RelativeLayout. The
 * inflate overloads inflate the layout and call bind, which finds six required views in a fixed
 * order and either builds the binding or throws on the first id not found.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentNiceCheckPinPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView checkPinContentTextview;

  @NonNull
  public final TextView checkPinHeaderTextview;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View containerCenter;

  @NonNull
  public final TextView pinCodeValueTextView;

  /**
   * A RelativeLayout found by its own id below the root. It is a separate view from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout topView;

  private FragmentNiceCheckPinPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView checkPinContentTextview,
      @NonNull TextView checkPinHeaderTextview, @NonNull View containerCenter,
      @NonNull TextView pinCodeValueTextView, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.checkPinContentTextview = checkPinContentTextview;
    this.checkPinHeaderTextview = checkPinHeaderTextview;
    this.containerCenter = containerCenter;
    this.pinCodeValueTextView = pinCodeValueTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNiceCheckPinPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only supplies layout params during inflation. The root is attached by
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentNiceCheckPinPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nice_check_pin_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNiceCheckPinPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // A break leaves the failed lookup's id in id. If btn_close and top_view are both absent, only
    // btn_close is reported, because it is checked first.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.check_pin_content_textview;
      TextView checkPinContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (checkPinContentTextview == null) {
        break missingId;
      }

      id = R.id.check_pin_header_textview;
      TextView checkPinHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (checkPinHeaderTextview == null) {
        break missingId;
      }

      id = R.id.container_center;
      View containerCenter = ViewBindings.findChildViewById(rootView, id);
      if (containerCenter == null) {
        break missingId;
      }

      id = R.id.pin_code_value_text_view;
      TextView pinCodeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeValueTextView == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups succeed.
      return new FragmentNiceCheckPinPopupBinding((RelativeLayout) rootView, btnClose,
          checkPinContentTextview, checkPinHeaderTextview, containerCenter, pinCodeValueTextView,
          topView);
    }
    // Converts the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
