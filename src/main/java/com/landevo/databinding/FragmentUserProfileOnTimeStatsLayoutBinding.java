/*
 * Wraps the fragment_user_profile_on_time_stats_layout layout, exposing its one RecyclerView over
 * a ConstraintLayout root. Both inflate overloads end in bind, which searches the root for
 * rvOnTimeScreenJobsList. It either builds the object or throws a NullPointerException carrying
 * that ID's resource name.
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

public final class FragmentUserProfileOnTimeStatsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOnTimeScreenJobsList;

  private FragmentUserProfileOnTimeStatsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOnTimeScreenJobsList) {
    this.rootView = rootView;
    this.rvOnTimeScreenJobsList = rvOnTimeScreenJobsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileOnTimeStatsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, with no parent to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileOnTimeStatsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so bind receives the new root; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_user_profile_on_time_stats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileOnTimeStatsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvOnTimeScreenJobsList;
      RecyclerView rvOnTimeScreenJobsList = ViewBindings.findChildViewById(rootView, id);
      if (rvOnTimeScreenJobsList == null) {
        break missingId;
      }

      return new FragmentUserProfileOnTimeStatsLayoutBinding((ConstraintLayout) rootView,
          rvOnTimeScreenJobsList);
    }
    // Reached only when the RecyclerView lookup returns null, so id here is always
    // R.id.rvOnTimeScreenJobsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
