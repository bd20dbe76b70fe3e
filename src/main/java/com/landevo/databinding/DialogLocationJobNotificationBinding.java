/*
 * Binds the dialog_location_job_notification layout, a LinearLayout root with two required
 * Buttons, btnActionJob and btnDismiss. Both inflate methods end in bind. bind returns a binding
 * only when both buttons exist and otherwise throws NullPointerException with the missing id's
 * resource name. The fields are final and set once by the private constructor.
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

public final class DialogLocationJobNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActionJob;

  @NonNull
  public final Button btnDismiss;

  private DialogLocationJobNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActionJob, @NonNull Button btnDismiss) {
    this.rootView = rootView;
    this.btnActionJob = btnActionJob;
    this.btnDismiss = btnDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationJobNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationJobNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_location_job_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationJobNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // btn_action_job is checked before btn_dismiss, so when both are absent the exception names
      // btn_action_job.
      id = R.id.btn_action_job;
      Button btnActionJob = ViewBindings.findChildViewById(rootView, id);
      if (btnActionJob == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogLocationJobNotificationBinding((LinearLayout) rootView, btnActionJob,
          btnDismiss);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
