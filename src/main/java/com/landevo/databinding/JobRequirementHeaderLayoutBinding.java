/*
 * Holds only the root LinearLayoutCompat of the job_requirement_header_layout layout. inflate
 * creates that view and passes it to bind, while calling bind directly wraps a view the caller
 * already has.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.landevo.R;

public final class JobRequirementHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private JobRequirementHeaderLayoutBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JobRequirementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRequirementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_requirement_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobRequirementHeaderLayoutBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the argument, because casting null would succeed and leave
    // getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than LinearLayoutCompat throws ClassCastException here.
    return new JobRequirementHeaderLayoutBinding((LinearLayoutCompat) rootView);
  }
}
