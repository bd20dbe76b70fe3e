/*
 * Binds the wo_primary_progress_indicator resource: a LinearLayout root holding a status ImageView
 * and an indicator bar view. inflate produces the root and bind collects both children by id,
 * returning a binding only when both are present and throwing a NullPointerException with the
 * missing id's name otherwise.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class WoPrimaryProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatusIndicator;

  @NonNull
  public final View indicatorBar;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private WoPrimaryProgressIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatusIndicator, @NonNull View indicatorBar) {
    this.rootView = rootView;
    this.imgStatusIndicator = imgStatusIndicator;
    this.indicatorBar = indicatorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WoPrimaryProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoPrimaryProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wo_primary_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoPrimaryProgressIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Looks up img_status_indicator then indicator_bar; a layout missing both reports only
    // img_status_indicator.
    missingId: {
      id = R.id.img_status_indicator;
      ImageView imgStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusIndicator == null) {
        break missingId;
      }

      id = R.id.indicator_bar;
      View indicatorBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBar == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a LinearLayout fails after both lookups
      // succeed.
      return new WoPrimaryProgressIndicatorBinding((LinearLayout) rootView, imgStatusIndicator,
          indicatorBar);
    }
    // Entered only via a break, so id names the failed lookup; getResourceName turns it into a
    // readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
