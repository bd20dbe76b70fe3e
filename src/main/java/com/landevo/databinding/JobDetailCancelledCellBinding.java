/*
 * Binds one cell of the job detail view that shows cancellation information, inflating its layout
 * or wrapping an existing root. Inflation always goes through bind, which takes the root itself as
 * one field and finds eleven more children by resource ID in a fixed order. The first child that
 * cannot be found stops the lookups and is reported by name in a NullPointerException, so a
 * returned binding has every field set.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobDetailCancelledCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself rather than a child, so changes made through it and through getRoot
   * affect the same view.
   */
  @NonNull
  public final LinearLayout jobCancelledInforCell;

  @NonNull
  public final LinearLayout lnCancelledInfor1;

  @NonNull
  public final LinearLayout lnCancelledInfor2;

  @NonNull
  public final LinearLayout lnCancelledInfor3;

  @NonNull
  public final TextView tvCancelledInfor3;

  @NonNull
  public final TextView tvCancelledMessage1;

  @NonNull
  public final TextView tvCancelledMessage2;

  @NonNull
  public final TextView tvCancelledMessage3;

  @NonNull
  public final TextView tvCancelledMessage4;

  @NonNull
  public final TextView tvCancelledMessage5;

  @NonNull
  public final TextView tvHelperCenter1;

  @NonNull
  public final TextView tvHelperCenter2;

  /**
   * Private, so bind is the only way in; rootView and jobCancelledInforCell receive the same
   * reference.
   */
  private JobDetailCancelledCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jobCancelledInforCell, @NonNull LinearLayout lnCancelledInfor1,
      @NonNull LinearLayout lnCancelledInfor2, @NonNull LinearLayout lnCancelledInfor3,
      @NonNull TextView tvCancelledInfor3, @NonNull TextView tvCancelledMessage1,
      @NonNull TextView tvCancelledMessage2, @NonNull TextView tvCancelledMessage3,
      @NonNull TextView tvCancelledMessage4, @NonNull TextView tvCancelledMessage5,
      @NonNull TextView tvHelperCenter1, @NonNull TextView tvHelperCenter2) {
    this.rootView = rootView;
    this.jobCancelledInforCell = jobCancelledInforCell;
    this.lnCancelledInfor1 = lnCancelledInfor1;
    this.lnCancelledInfor2 = lnCancelledInfor2;
    this.lnCancelledInfor3 = lnCancelledInfor3;
    this.tvCancelledInfor3 = tvCancelledInfor3;
    this.tvCancelledMessage1 = tvCancelledMessage1;
    this.tvCancelledMessage2 = tvCancelledMessage2;
    this.tvCancelledMessage3 = tvCancelledMessage3;
    this.tvCancelledMessage4 = tvCancelledMessage4;
    this.tvCancelledMessage5 = tvCancelledMessage5;
    this.tvHelperCenter1 = tvHelperCenter1;
    this.tvHelperCenter2 = tvHelperCenter2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailCancelledCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailCancelledCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, not the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.job_detail_cancelled_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailCancelledCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // Taken from the root directly because findChildViewById only searches children, so a lookup
      // by the root's own ID would not find it; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout jobCancelledInforCell = (LinearLayout) rootView;

      // IDs here use underscore names; each maps to the camelCase field of the same words, such as
      // ln_cancelled_infor_1 to lnCancelledInfor1.
      id = R.id.ln_cancelled_infor_1;
      LinearLayout lnCancelledInfor1 = ViewBindings.findChildViewById(rootView, id);
      if (lnCancelledInfor1 == null) {
        break missingId;
      }

      id = R.id.ln_cancelled_infor_2;
      LinearLayout lnCancelledInfor2 = ViewBindings.findChildViewById(rootView, id);
      if (lnCancelledInfor2 == null) {
        break missingId;
      }

      id = R.id.ln_cancelled_infor_3;
      LinearLayout lnCancelledInfor3 = ViewBindings.findChildViewById(rootView, id);
      if (lnCancelledInfor3 == null) {
        break missingId;
      }

      id = R.id.tv_cancelled_infor_3;
      TextView tvCancelledInfor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledInfor3 == null) {
        break missingId;
      }

      id = R.id.tv_cancelled_message_1;
      TextView tvCancelledMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_cancelled_message_2;
      TextView tvCancelledMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_cancelled_message_3;
      TextView tvCancelledMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledMessage3 == null) {
        break missingId;
      }

      id = R.id.tv_cancelled_message_4;
      TextView tvCancelledMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledMessage4 == null) {
        break missingId;
      }

      id = R.id.tv_cancelled_message_5;
      TextView tvCancelledMessage5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledMessage5 == null) {
        break missingId;
      }

      id = R.id.tv_helper_center_1;
      TextView tvHelperCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperCenter1 == null) {
        break missingId;
      }

      id = R.id.tv_helper_center_2;
      TextView tvHelperCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperCenter2 == null) {
        break missingId;
      }

      // Runs only after all eleven child lookups succeed; arguments must stay in constructor
      // order, since most share the TextView type and a swap would go unnoticed.
      return new JobDetailCancelledCellBinding((LinearLayout) rootView, jobCancelledInforCell,
          lnCancelledInfor1, lnCancelledInfor2, lnCancelledInfor3, tvCancelledInfor3,
          tvCancelledMessage1, tvCancelledMessage2, tvCancelledMessage3, tvCancelledMessage4,
          tvCancelledMessage5, tvHelperCenter1, tvHelperCenter2);
    }
    // id still holds the lookup that failed, so a missing tv_helper_center_2 gives a message
    // ending in com.landevo:id/tv_helper_center_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
