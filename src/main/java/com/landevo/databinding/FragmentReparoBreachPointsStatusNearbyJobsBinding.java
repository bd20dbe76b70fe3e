/*
 * Binds the layout fragment_reparo_breach_points_status_nearby_jobs, whose LinearLayout root holds
 * one required RecyclerView. Both inflate overloads feed bind, which looks up that list and either
 * builds the binding or throws an exception naming the missing id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentReparoBreachPointsStatusNearbyJobsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReparoBreachPointsStatus;

  private FragmentReparoBreachPointsStatusNearbyJobsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReparoBreachPointsStatus) {
    this.rootView = rootView;
    this.rvReparoBreachPointsStatus = rvReparoBreachPointsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReparoBreachPointsStatusNearbyJobsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReparoBreachPointsStatusNearbyJobsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView, so the inflated
    // root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.fragment_reparo_breach_points_status_nearby_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReparoBreachPointsStatusNearbyJobsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, a break always leaves id equal to
      // R.id.rvReparoBreachPointsStatus, so the message can only name that entry.
      id = R.id.rvReparoBreachPointsStatus;
      RecyclerView rvReparoBreachPointsStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvReparoBreachPointsStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the list has been found.
      return new FragmentReparoBreachPointsStatusNearbyJobsBinding((LinearLayout) rootView,
          rvReparoBreachPointsStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
