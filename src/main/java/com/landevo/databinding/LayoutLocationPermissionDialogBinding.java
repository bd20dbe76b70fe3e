/*
 * Gives typed access to the layout_location_permission_dialog resource: a LinearLayout root, an
 * allow Button, a cancel TextView and a content TextView. It looks up btn_allow and btn_cancel
 * just as the contact permission dialog binding does. Each bind call searches only the root it is
 * given, so the two bindings never resolve each other's views. inflate delegates to bind, which
 * returns a binding only when all three children exist.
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

public final class LayoutLocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllow;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvLayoutPermissionContent;

  private LayoutLocationPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllow, @NonNull TextView btnCancel,
      @NonNull TextView tvLayoutPermissionContent) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.tvLayoutPermissionContent = tvLayoutPermissionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does so only on request, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_location_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // As in the other bindings, id is set before each lookup. A null result breaks to the error
    // path, so if tv_layout_permission_content alone is missing, the message names that ID after
    // both buttons were found.
    missingId: {
      id = R.id.btn_allow;
      Button btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_layout_permission_content;
      TextView tvLayoutPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutPermissionContent == null) {
        break missingId;
      }

      // All three children were found. The cast of the root to LinearLayout is the only remaining
      // step that can fail.
      return new LayoutLocationPermissionDialogBinding((LinearLayout) rootView, btnAllow, btnCancel,
          tvLayoutPermissionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
