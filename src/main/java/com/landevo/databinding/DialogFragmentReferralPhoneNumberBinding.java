/*
 * Wraps the dialog_fragment_referral_phone_number layout: a LinearLayout root with one required
 * AppCompatTextView child. bind is the only path to an instance. It returns a binding only when
 * phoneNumberDialogTitle is found and throws NullPointerException otherwise.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class DialogFragmentReferralPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be an AppCompatTextView or subclass, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView phoneNumberDialogTitle;

  private DialogFragmentReferralPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView phoneNumberDialogTitle) {
    this.rootView = rootView;
    this.phoneNumberDialogTitle = phoneNumberDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReferralPhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReferralPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_fragment_referral_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReferralPhoneNumberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.phoneNumberDialogTitle;
      AppCompatTextView phoneNumberDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberDialogTitle == null) {
        break missingId;
      }

      return new DialogFragmentReferralPhoneNumberBinding((LinearLayout) rootView,
          phoneNumberDialogTitle);
    }
    // With a single lookup in the block, id here is always R.id.phoneNumberDialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
