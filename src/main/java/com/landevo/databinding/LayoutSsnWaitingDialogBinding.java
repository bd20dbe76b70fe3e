/*
 * Binds a waiting-dialog layout rooted in a ConstraintLayout to its single progress bar. Both
 * inflate overloads end in bind, which looks up that one id and either returns the binding or
 * throws naming the id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class LayoutSsnWaitingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar ssnProgressDialog;

  private LayoutSsnWaitingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar ssnProgressDialog) {
    this.rootView = rootView;
    this.ssnProgressDialog = ssnProgressDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSsnWaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved, so callers placing it in a
    // container supply layout parameters themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSsnWaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the ConstraintLayout; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_ssn_waiting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSsnWaitingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ssn_progress_dialog;
      ProgressBar ssnProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (ssnProgressDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a ConstraintLayout.
      return new LayoutSsnWaitingDialogBinding((ConstraintLayout) rootView, ssnProgressDialog);
    }
    // getResourceName turns the failed id into its full resource name, which the message below
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
