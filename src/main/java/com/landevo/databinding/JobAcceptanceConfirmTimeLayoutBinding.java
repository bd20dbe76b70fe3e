/*
 * Turns the job_acceptance_confirm_time_layout layout into a typed handle holding a confirm button
 * and a RecyclerView under a RelativeLayout root. Both inflate paths end in bind. bind can also be
 * called on a tree inflated elsewhere, as long as its root is a RelativeLayout containing both
 * ids.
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

public final class JobAcceptanceConfirmTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnTimeConfirmation;

  /**
   * Only the RecyclerView instance is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewTimeConfirmation;

  private JobAcceptanceConfirmTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnTimeConfirmation,
      @NonNull RecyclerView recyclerViewTimeConfirmation) {
    this.rootView = rootView;
    this.btnTimeConfirmation = btnTimeConfirmation;
    this.recyclerViewTimeConfirmation = recyclerViewTimeConfirmation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobAcceptanceConfirmTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAcceptanceConfirmTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_acceptance_confirm_time_layout, parent, false);
    // The root is added before bind runs, so if a required id is missing, the view is already in
    // parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAcceptanceConfirmTimeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.btnTimeConfirmation;
      AppCompatButton btnTimeConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeConfirmation == null) {
        break missingId;
      }

      id = R.id.recyclerViewTimeConfirmation;
      RecyclerView recyclerViewTimeConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimeConfirmation == null) {
        break missingId;
      }

      // Casting here means a root of any other type fails with ClassCastException even when both
      // children were found.
      return new JobAcceptanceConfirmTimeLayoutBinding((RelativeLayout) rootView,
          btnTimeConfirmation, recyclerViewTimeConfirmation);
    }
    // Resolves the failing numeric id to its resource name for the message; the exception thrown
    // is a NullPointerException, not a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
