/*
 * Holds the two children of the wo_primary_input_view_with_top_view resource, a plain top view and
 * a WOPrimaryTextInputView, under a RelativeLayout root. Both inflate overloads end in bind, which
 * finds each child by id below the root and builds the binding only when both exist; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryTextInputView;

public final class WoPrimaryInputViewWithTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View datePickerTopView;

  @NonNull
  public final WOPrimaryTextInputView textInputView;

  private WoPrimaryInputViewWithTopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View datePickerTopView, @NonNull WOPrimaryTextInputView textInputView) {
    this.rootView = rootView;
    this.datePickerTopView = datePickerTopView;
    this.textInputView = textInputView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WoPrimaryInputViewWithTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoPrimaryInputViewWithTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // requires, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.wo_primary_input_view_with_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoPrimaryInputViewWithTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Checks date_picker_top_view before text_input_view; if both are absent, only
    // date_picker_top_view is reported.
    missingId: {
      id = R.id.date_picker_top_view;
      View datePickerTopView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTopView == null) {
        break missingId;
      }

      id = R.id.text_input_view;
      // The generic lookup result is cast to WOPrimaryTextInputView at this assignment, so a view
      // with this id of another class throws ClassCastException.
      WOPrimaryTextInputView textInputView = ViewBindings.findChildViewById(rootView, id);
      if (textInputView == null) {
        break missingId;
      }

      return new WoPrimaryInputViewWithTopViewBinding((RelativeLayout) rootView, datePickerTopView,
          textInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
