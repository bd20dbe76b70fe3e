/*
 * Binds R.layout.requirements_view_job_detail_layout: a LinearLayout root containing a
 * RecyclerView for the requirement list and an included header bound through
 * NewJobDetailsViewTitleBinding. The inflate overloads create the tree and defer to bind. bind
 * checks the recycler view, then the header, and wraps the header view in its own binding before
 * constructing this one. The root also fills lnLayoutRequirementContainer, so that field and
 * getRoot return the same LinearLayout.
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

public final class RequirementsViewJobDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnLayoutRequirementContainer;

  @NonNull
  public final RecyclerView requirementsRecyclerView;

  @NonNull
  public final NewJobDetailsViewTitleBinding requirementsViewHeader;

  private RequirementsViewJobDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnLayoutRequirementContainer,
      @NonNull RecyclerView requirementsRecyclerView,
      @NonNull NewJobDetailsViewTitleBinding requirementsViewHeader) {
    this.rootView = rootView;
    this.lnLayoutRequirementContainer = lnLayoutRequirementContainer;
    this.requirementsRecyclerView = requirementsRecyclerView;
    this.requirementsViewHeader = requirementsViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementsViewJobDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementsViewJobDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params while attachToRoot is false. The addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.requirements_view_job_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementsViewJobDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      LinearLayout lnLayoutRequirementContainer = (LinearLayout) rootView ;

      id = R.id.requirements_recycler_view;
      RecyclerView requirementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requirementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.requirements_view_header;
      // Looked up as a plain View because NewJobDetailsViewTitleBinding.bind on the next line
      // resolves the header's own children. Any exception that bind throws leaves this method
      // unchanged.
      View requirementsViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (requirementsViewHeader == null) {
        break missingId;
      }
      NewJobDetailsViewTitleBinding binding_requirementsViewHeader = NewJobDetailsViewTitleBinding.bind(requirementsViewHeader);

      return new RequirementsViewJobDetailLayoutBinding((LinearLayout) rootView,
          lnLayoutRequirementContainer, requirementsRecyclerView, binding_requirementsViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
