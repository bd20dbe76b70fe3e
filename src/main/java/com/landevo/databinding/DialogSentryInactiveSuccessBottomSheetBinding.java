/*
 * Wraps the dialog_sentry_inactive_success_bottom_sheet layout, whose root is a LinearLayoutCompat
 * with no child views exposed, so the binding holds only that root; both inflate overloads end in
 * bind, which checks for null and casts.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.landevo.R;

public final class DialogSentryInactiveSuccessBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DialogSentryInactiveSuccessBottomSheetBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSentryInactiveSuccessBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSentryInactiveSuccessBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sentry_inactive_success_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSentryInactiveSuccessBottomSheetBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so without this check a null root would pass the
    // cast and be stored; the check makes bind fail fast with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSentryInactiveSuccessBottomSheetBinding((LinearLayoutCompat) rootView);
  }
}
