/*
 * Turns the job_acceptance_step_layout layout into a typed handle: a clock image, a
 * LinearLayoutCompat, two text views and a WOPrimaryProgressIndicator under a RelativeLayout root.
 * Each inflate call inflates the tree detached, optionally attaches it to the parent, then runs
 * bind. bind resolves five ids in a fixed order and builds the binding only when all of them are
 * found.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryProgressIndicator;

public final class JobAcceptanceStepLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClockIcon;

  @NonNull
  public final LinearLayoutCompat lnTime;

  @NonNull
  public final AppCompatTextView tvIndicatorTime;

  @NonNull
  public final AppCompatTextView tvIndicatorTitle;

  /**
   * The view with id view_indicator must be of this type, or the result of the generic lookup in
   * bind fails a cast when it is assigned.
   */
  @NonNull
  public final WOPrimaryProgressIndicator viewIndicator;

  private JobAcceptanceStepLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClockIcon, @NonNull LinearLayoutCompat lnTime,
      @NonNull AppCompatTextView tvIndicatorTime, @NonNull AppCompatTextView tvIndicatorTitle,
      @NonNull WOPrimaryProgressIndicator viewIndicator) {
    this.rootView = rootView;
    this.imgClockIcon = imgClockIcon;
    this.lnTime = lnTime;
    this.tvIndicatorTime = tvIndicatorTime;
    this.tvIndicatorTitle = tvIndicatorTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobAcceptanceStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAcceptanceStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's own root, which
    // bind needs; with true it would return the parent.
    View root = inflater.inflate(R.layout.job_acceptance_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAcceptanceStepLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    missingId: {
      // The lookups run img_clock_icon, ln_time, tv_indicator_time, tv_indicator_title,
      // view_indicator. A tree lacking ln_time reports ln_time even if later views are also
      // missing.
      id = R.id.img_clock_icon;
      ImageView imgClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgClockIcon == null) {
        break missingId;
      }

      id = R.id.ln_time;
      LinearLayoutCompat lnTime = ViewBindings.findChildViewById(rootView, id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.tv_indicator_time;
      AppCompatTextView tvIndicatorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorTime == null) {
        break missingId;
      }

      id = R.id.tv_indicator_title;
      AppCompatTextView tvIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorTitle == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      WOPrimaryProgressIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // All five views are non-null here, as the @NonNull fields require, and the root cast
      // requires a RelativeLayout.
      return new JobAcceptanceStepLayoutBinding((RelativeLayout) rootView, imgClockIcon, lnTime,
          tvIndicatorTime, tvIndicatorTitle, viewIndicator);
    }
    // id holds the id whose lookup failed, since every break comes right after that id's own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
