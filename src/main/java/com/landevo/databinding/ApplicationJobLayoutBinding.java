/*
 * Gives typed access to the application job row layout: a time icon, a padding view and a time
 * text under a RelativeLayout root. The layout's snake_case ids map to camelCase fields, so
 * R.id.text_view_summary_detail_time becomes textViewSummaryDetailTime. The inflate overloads
 * create the tree and pass its root to bind, which throws naming the first child it cannot find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ApplicationJobLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSummaryDetailTime;

  /**
   * Typed as a plain View, so bind accepts any widget class that carries the right_padding_view
   * id.
   */
  @NonNull
  public final View rightPaddingView;

  @NonNull
  public final AppCompatTextView textViewSummaryDetailTime;

  private ApplicationJobLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSummaryDetailTime, @NonNull View rightPaddingView,
      @NonNull AppCompatTextView textViewSummaryDetailTime) {
    this.rootView = rootView;
    this.imageViewSummaryDetailTime = imageViewSummaryDetailTime;
    this.rightPaddingView = rightPaddingView;
    this.textViewSummaryDetailTime = textViewSummaryDetailTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.application_job_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationJobLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image_view_summary_detail_time;
      ImageView imageViewSummaryDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSummaryDetailTime == null) {
        break missingId;
      }

      id = R.id.right_padding_view;
      View rightPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (rightPaddingView == null) {
        break missingId;
      }

      id = R.id.text_view_summary_detail_time;
      AppCompatTextView textViewSummaryDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummaryDetailTime == null) {
        break missingId;
      }

      // This cast runs after the three lookups; a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new ApplicationJobLayoutBinding((RelativeLayout) rootView,
          imageViewSummaryDetailTime, rightPaddingView, textViewSummaryDetailTime);
    }
    // id still holds the failing lookup; for example, R.id.right_padding_view yields a name ending
    // in :id/right_padding_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
