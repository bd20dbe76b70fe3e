/*
 * Ties the progress dialog layout to typed references for its body, progress bar and message text.
 * Both inflate overloads build the view tree and hand its root to bind. bind checks the required
 * children and returns a holder with final fields, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ProgressDialogMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ProgressDialogMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout body, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.body = body;
    this.progress = progress;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps the
    // return value the root itself so addView below decides attachment; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.progress_dialog_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogMaterialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // rather than the missing-id message.
      LinearLayout body = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ProgressDialogMaterialBinding((LinearLayout) rootView, body, progress, tvMessage);
    }
    // For example, if tv_message is absent, id still holds R.id.tv_message here, and the message
    // ends with a name of the form package:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
