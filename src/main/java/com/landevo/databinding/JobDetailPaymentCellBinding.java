/*
 * Wraps the job_detail_payment_cell layout, whose root is a RelativeLayout, and exposes a
 * separator view and two image views as fields. Both inflate overloads inflate the layout and then
 * pass it to bind, and bind can also be given an existing view directly. bind finds each child
 * once, so later code reads the fields instead of searching the tree.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobDetailPaymentCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bannerSeparator;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView imgDollar;

  private JobDetailPaymentCellBinding(@NonNull RelativeLayout rootView,
      @NonNull View bannerSeparator, @NonNull ImageView iconArrow, @NonNull ImageView imgDollar) {
    this.rootView = rootView;
    this.bannerSeparator = bannerSeparator;
    this.iconArrow = iconArrow;
    this.imgDollar = imgDollar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailPaymentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailPaymentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while
    // attaching stays false. Any attaching is done by hand below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.job_detail_payment_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailPaymentCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.banner_separator;
      View bannerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bannerSeparator == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.img_dollar;
      ImageView imgDollar = ViewBindings.findChildViewById(rootView, id);
      if (imgDollar == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast needs a RelativeLayout root,
      // and any other root type throws ClassCastException.
      return new JobDetailPaymentCellBinding((RelativeLayout) rootView, bannerSeparator, iconArrow,
          imgDollar);
    }
    // Example: if banner_separator is found but icon_arrow is not, id still holds R.id.icon_arrow,
    // img_dollar is never searched, and getResourceName turns that int into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
