/*
 * Wraps a layout whose root is a FoldingCell and exposes no child views, only the root through
 * getRoot(). The inflate overloads create the tree, and bind only checks and casts the root.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ramotion.foldingcell.FoldingCell;
import com.landevo.R;

public final class CellBinding implements ViewBinding {
  @NonNull
  private final FoldingCell rootView;

  private CellBinding(@NonNull FoldingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FoldingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBinding bind(@NonNull View rootView) {
    // No child lookup runs that would fail on a null root, and casting null succeeds, so this
    // check is what keeps getRoot() from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FoldingCell.
    return new CellBinding((FoldingCell) rootView);
  }
}
