/*
 * Binds the dialog_job_notification layout, a LinearLayout root with two required Buttons. inflate
 * creates the tree, optionally attaches it, and then calls bind. bind returns a binding only after
 * both buttons are found, and otherwise throws NullPointerException carrying the missing id's
 * resource name.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class DialogJobNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnViewJob;

  private DialogJobNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismiss,
      @NonNull Button btnViewJob) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnViewJob = btnViewJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; attaching is done separately
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_job_notification, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // btn_dismiss is looked up first, so when both buttons are missing the message names
    // btn_dismiss.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_view_job;
      Button btnViewJob = ViewBindings.findChildViewById(rootView, id);
      if (btnViewJob == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogJobNotificationBinding((LinearLayout) rootView, btnDismiss, btnViewJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
