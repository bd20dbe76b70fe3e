/*
 * Turns the job_acceptance_missing_requirements_dialog layout into a typed handle: back and
 * find-job buttons, a close image, a LinearLayoutCompat container and a header text under a
 * RelativeLayout root. inflate creates the tree, optionally attaches it, and hands it to bind.
 * bind resolves five ids in a fixed order and builds the binding only if every one is present;
 * otherwise it throws with the first missing name.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobAcceptanceMissingRequirementsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnFindJob;

  @NonNull
  public final AppCompatImageView imgCloseDialog;

  /**
   * This class puts no children into this container, so any rows in it come from callers.
   */
  @NonNull
  public final LinearLayoutCompat lnRequirementsList;

  @NonNull
  public final AppCompatTextView tvMissingRequirementsHeader;

  /**
   * The argument order matches the field order, and bind passes the views in that same order. The
   * two AppCompatButton parameters sit side by side, so swapping them would still compile.
   */
  private JobAcceptanceMissingRequirementsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnFindJob,
      @NonNull AppCompatImageView imgCloseDialog, @NonNull LinearLayoutCompat lnRequirementsList,
      @NonNull AppCompatTextView tvMissingRequirementsHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFindJob = btnFindJob;
    this.imgCloseDialog = imgCloseDialog;
    this.lnRequirementsList = lnRequirementsList;
    this.tvMissingRequirementsHeader = tvMissingRequirementsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobAcceptanceMissingRequirementsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAcceptanceMissingRequirementsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.job_acceptance_missing_requirements_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAcceptanceMissingRequirementsDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    // The five lookups run btnBack, btnFindJob, imgCloseDialog, lnRequirementsList,
    // tvMissingRequirementsHeader, and the first null ends the search.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFindJob;
      AppCompatButton btnFindJob = ViewBindings.findChildViewById(rootView, id);
      if (btnFindJob == null) {
        break missingId;
      }

      id = R.id.imgCloseDialog;
      AppCompatImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.lnRequirementsList;
      LinearLayoutCompat lnRequirementsList = ViewBindings.findChildViewById(rootView, id);
      if (lnRequirementsList == null) {
        break missingId;
      }

      id = R.id.tvMissingRequirementsHeader;
      AppCompatTextView tvMissingRequirementsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingRequirementsHeader == null) {
        break missingId;
      }

      // This line is reached only with all five views non-null, which is what the @NonNull fields
      // rely on.
      return new JobAcceptanceMissingRequirementsDialogBinding((RelativeLayout) rootView, btnBack,
          btnFindJob, imgCloseDialog, lnRequirementsList, tvMissingRequirementsHeader);
    }
    // For a tree missing both imgCloseDialog and the header, only imgCloseDialog is named, because
    // the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
