/*
 * Turns the job_acceptance_steps_fragment layout into a typed handle: a continue button, a header
 * text and a RecyclerView under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind checks the three ids in order and returns a binding or throws naming the first
 * missing one.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobAcceptanceStepsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatTextView jobAcceptanceHeader;

  @NonNull
  public final RecyclerView jobAcceptanceSteps;

  private JobAcceptanceStepsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull AppCompatTextView jobAcceptanceHeader,
      @NonNull RecyclerView jobAcceptanceSteps) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.jobAcceptanceHeader = jobAcceptanceHeader;
    this.jobAcceptanceSteps = jobAcceptanceSteps;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobAcceptanceStepsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAcceptanceStepsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it while keeping the returned view
    // as the layout root.
    View root = inflater.inflate(R.layout.job_acceptance_steps_fragment, parent, false);
    // With attachToParent true, parent must be non-null, and the view joins parent before bind
    // validates it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAcceptanceStepsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    missingId: {
      // The lookups run continueButton, jobAcceptanceHeader, jobAcceptanceSteps, and the first
      // null decides the reported id.
      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.jobAcceptanceHeader;
      AppCompatTextView jobAcceptanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (jobAcceptanceHeader == null) {
        break missingId;
      }

      id = R.id.jobAcceptanceSteps;
      RecyclerView jobAcceptanceSteps = ViewBindings.findChildViewById(rootView, id);
      if (jobAcceptanceSteps == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new JobAcceptanceStepsFragmentBinding((ConstraintLayout) rootView, continueButton,
          jobAcceptanceHeader, jobAcceptanceSteps);
    }
    // For example, a tree with the button but no jobAcceptanceHeader throws with a message ending
    // in that name, and jobAcceptanceSteps is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
