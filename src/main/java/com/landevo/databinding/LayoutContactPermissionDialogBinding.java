/*
 * Provides typed access to the layout_contact_permission_dialog resource: a LinearLayout root, an
 * allow Button and a cancel view typed only as TextView. inflate builds the tree and calls bind,
 * and bind confirms both children exist before constructing the binding. A missing child ends in a
 * NullPointerException that carries its resource name.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class LayoutContactPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final TextView btnCancel;

  private LayoutContactPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllow, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, not by the inflater. Requesting
    // attachment with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_contact_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_allow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // btnCancel is declared as a TextView, so any TextView subclass with this ID satisfies the
      // lookup. A view of an unrelated type throws a ClassCastException here.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast to LinearLayout is the last step that
      // can still fail.
      return new LayoutContactPermissionDialogBinding((LinearLayout) rootView, btnAllow, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
