/*
 * Wraps the fragment_user_profile_late_withdrawl_layout layout, exposing its one RecyclerView over
 * a ConstraintLayout root. inflate creates a detached root, optionally adds it to parent, and
 * passes it to bind. bind either finds the RecyclerView and builds the object or throws a
 * NullPointerException naming rvLateWithdrawalJobsList.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentUserProfileLateWithdrawlLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLateWithdrawalJobsList;

  private FragmentUserProfileLateWithdrawlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLateWithdrawalJobsList) {
    this.rootView = rootView;
    this.rvLateWithdrawalJobsList = rvLateWithdrawalJobsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileLateWithdrawlLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileLateWithdrawlLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the new root; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_user_profile_late_withdrawl_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileLateWithdrawlLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvLateWithdrawalJobsList;
      RecyclerView rvLateWithdrawalJobsList = ViewBindings.findChildViewById(rootView, id);
      if (rvLateWithdrawalJobsList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUserProfileLateWithdrawlLayoutBinding((ConstraintLayout) rootView,
          rvLateWithdrawalJobsList);
    }
    // With a single lookup, id here can only be R.id.rvLateWithdrawalJobsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
