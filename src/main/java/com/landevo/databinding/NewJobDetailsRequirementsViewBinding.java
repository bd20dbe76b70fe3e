/*
 * Binds the new_job_details_requirements_view layout, a ScrollView root with two views,
 * RequiredBadgesView and RequirementsView, both fetched by id. bind checks newRequiredBadgesView
 * before newRequirementsView and throws as soon as one is null. Callers therefore either get both
 * views or an exception naming the missing one.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.feature.job.detail.view.RequiredBadgesView;
import com.landevo.feature.job.detail.view.RequirementsView;

public final class NewJobDetailsRequirementsViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RequiredBadgesView newRequiredBadgesView;

  @NonNull
  public final RequirementsView newRequirementsView;

  private NewJobDetailsRequirementsViewBinding(@NonNull ScrollView rootView,
      @NonNull RequiredBadgesView newRequiredBadgesView,
      @NonNull RequirementsView newRequirementsView) {
    this.rootView = rootView;
    this.newRequiredBadgesView = newRequiredBadgesView;
    this.newRequirementsView = newRequirementsView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewJobDetailsRequirementsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewJobDetailsRequirementsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null when called from the one-argument inflate. It is only dereferenced when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_job_details_requirements_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewJobDetailsRequirementsViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With both ids absent, the block breaks on newRequiredBadgesView and the message names only
    // that id.
    missingId: {
      id = R.id.newRequiredBadgesView;
      RequiredBadgesView newRequiredBadgesView = ViewBindings.findChildViewById(rootView, id);
      if (newRequiredBadgesView == null) {
        break missingId;
      }

      id = R.id.newRequirementsView;
      RequirementsView newRequirementsView = ViewBindings.findChildViewById(rootView, id);
      if (newRequirementsView == null) {
        break missingId;
      }

      // rootView must be a ScrollView. The two views are stored as found, with no further setup.
      return new NewJobDetailsRequirementsViewBinding((ScrollView) rootView, newRequiredBadgesView,
          newRequirementsView);
    }
    // Reached only by break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
