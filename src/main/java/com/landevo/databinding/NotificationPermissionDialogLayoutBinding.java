/*
 * Binds the notification_permission_dialog_layout layout to typed references for its allow button
 * and cancel view under a LinearLayout root. Callers get an instance only through inflate or bind.
 * bind checks each required child in turn and throws if one is missing, so a returned binding
 * never holds null.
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

public final class NotificationPermissionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllow;

  /**
   * Declared as TextView rather than Button, so any TextView or subclass placed under btn_cancel
   * satisfies bind. A view of an unrelated type there fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final TextView btnCancel;

  private NotificationPermissionDialogLayoutBinding(@NonNull LinearLayout rootView,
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
  public static NotificationPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the dialog root itself, which bind
    // needs. The optional addView then attaches it, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_permission_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionDialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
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

      return new NotificationPermissionDialogLayoutBinding((LinearLayout) rootView, btnAllow,
          btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
