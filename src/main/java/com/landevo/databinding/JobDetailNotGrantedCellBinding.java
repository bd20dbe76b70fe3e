/*
 * Binds the two text views of the job_detail_not_granted_cell layout to typed fields. It also
 * provides inflate helpers that produce the LinearLayout root and pass it to bind. bind either
 * returns a binding with both views or throws, naming the first missing id.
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

public final class JobDetailNotGrantedCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGrantedInfor1;

  @NonNull
  public final TextView tvHelperCenter2;

  private JobDetailNotGrantedCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGrantedInfor1, @NonNull TextView tvHelperCenter2) {
    this.rootView = rootView;
    this.tvGrantedInfor1 = tvGrantedInfor1;
    this.tvHelperCenter2 = tvHelperCenter2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes yield no layout params until a caller adds it
   * somewhere.
   */
  @NonNull
  public static JobDetailNotGrantedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailNotGrantedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_detail_not_granted_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailNotGrantedCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // tv_granted_infor_1 is checked first, so when both views are absent the message names that
    // one.
    missingId: {
      id = R.id.tv_granted_infor_1;
      TextView tvGrantedInfor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantedInfor1 == null) {
        break missingId;
      }

      id = R.id.tv_helper_center_2;
      TextView tvHelperCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperCenter2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it runs only after both lookups have
      // succeeded.
      return new JobDetailNotGrantedCellBinding((LinearLayout) rootView, tvGrantedInfor1,
          tvHelperCenter2);
    }
    // Runs only after a break; id then holds the missing view's id, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
