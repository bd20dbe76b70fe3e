/*
 * Turns the job_acceptance_requirements_fragment layout into a typed handle holding a confirm
 * button and a RecyclerView under a RelativeLayout root. inflate produces the tree, and bind
 * checks both ids, returning a binding or throwing with the name of the absent one.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobAcceptanceRequirementsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnJobRequirementConfirm;

  @NonNull
  public final RecyclerView requirementsRecyclerView;

  private JobAcceptanceRequirementsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnJobRequirementConfirm,
      @NonNull RecyclerView requirementsRecyclerView) {
    this.rootView = rootView;
    this.btnJobRequirementConfirm = btnJobRequirementConfirm;
    this.requirementsRecyclerView = requirementsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent-derived layout params; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static JobAcceptanceRequirementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAcceptanceRequirementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_acceptance_requirements_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so the inflated view passed to bind is
      // always the layout's own root and never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAcceptanceRequirementsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.btnJobRequirementConfirm;
      AppCompatButton btnJobRequirementConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnJobRequirementConfirm == null) {
        break missingId;
      }

      // This is checked only after the button was found, so a tree missing both views reports
      // btnJobRequirementConfirm.
      id = R.id.requirementsRecyclerView;
      RecyclerView requirementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requirementsRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new JobAcceptanceRequirementsFragmentBinding((RelativeLayout) rootView,
          btnJobRequirementConfirm, requirementsRecyclerView);
    }
    // The message carries the resolved id name; for example, a tree without the list gives a
    // message ending in requirementsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
