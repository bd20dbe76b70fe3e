/*
 * Wraps the job_detail_pending_state_cell layout, whose root is a LinearLayout and which has no
 * child fields. inflate builds the view and hands it to bind, which only checks and casts the
 * root.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landevo.R;

public final class JobDetailPendingStateCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JobDetailPendingStateCellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailPendingStateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailPendingStateCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_detail_pending_state_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailPendingStateCellBinding bind(@NonNull View rootView) {
    // Rejects a null root here with a message naming the argument. A null would otherwise pass the
    // cast below and give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JobDetailPendingStateCellBinding((LinearLayout) rootView);
  }
}
