/*
 * Binds the block of the job detail view that shows date, time, estimated pay and unpaid breaks,
 * inflating its layout or wrapping an existing root. Both inflate overloads pass the root to bind,
 * which finds five children by ID in order and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobDetailDateTimeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvJobDate;

  @NonNull
  public final AppCompatTextView tvJobEstimatedPay;

  /**
   * An image view, unlike the other four fields, which are text views; its lookup fails with the
   * missing-ID error if the layout holds no view with this ID.
   */
  @NonNull
  public final AppCompatImageView tvJobEstimatedPayInfoIcon;

  @NonNull
  public final AppCompatTextView tvJobTime;

  @NonNull
  public final AppCompatTextView tvJobUnpaidBreaks;

  private JobDetailDateTimeViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvJobDate, @NonNull AppCompatTextView tvJobEstimatedPay,
      @NonNull AppCompatImageView tvJobEstimatedPayInfoIcon,
      @NonNull AppCompatTextView tvJobTime, @NonNull AppCompatTextView tvJobUnpaidBreaks) {
    this.rootView = rootView;
    this.tvJobDate = tvJobDate;
    this.tvJobEstimatedPay = tvJobEstimatedPay;
    this.tvJobEstimatedPayInfoIcon = tvJobEstimatedPayInfoIcon;
    this.tvJobTime = tvJobTime;
    this.tvJobUnpaidBreaks = tvJobUnpaidBreaks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailDateTimeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailDateTimeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the layout's root comes back for bind; attaching is
    // done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.job_detail_date_time_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailDateTimeViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // A break exits with id set to the ID whose lookup returned null; the children are checked in
    // declaration order, so only the earliest missing one is reported.
    missingId: {
      id = R.id.tvJobDate;
      AppCompatTextView tvJobDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDate == null) {
        break missingId;
      }

      id = R.id.tvJobEstimatedPay;
      AppCompatTextView tvJobEstimatedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvJobEstimatedPay == null) {
        break missingId;
      }

      id = R.id.tvJobEstimatedPayInfoIcon;
      AppCompatImageView tvJobEstimatedPayInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvJobEstimatedPayInfoIcon == null) {
        break missingId;
      }

      id = R.id.tvJobTime;
      AppCompatTextView tvJobTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTime == null) {
        break missingId;
      }

      id = R.id.tvJobUnpaidBreaks;
      AppCompatTextView tvJobUnpaidBreaks = ViewBindings.findChildViewById(rootView, id);
      if (tvJobUnpaidBreaks == null) {
        break missingId;
      }

      // Only reached when all five children were found; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new JobDetailDateTimeViewLayoutBinding((ConstraintLayout) rootView, tvJobDate,
          tvJobEstimatedPay, tvJobEstimatedPayInfoIcon, tvJobTime, tvJobUnpaidBreaks);
    }
    // The message carries the full resource name, such as com.landevo:id/tvJobTime when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
