/*
 * Binds R.layout.select_referral_code_item_layout, a FrameLayout root with an AppCompatRadioButton
 * and an AppCompatTextView for a referral code choice. Both inflate overloads inflate the layout
 * and pass the root to bind. bind finds the radio button and then the text view, and builds the
 * instance through the private constructor. If either child is absent, bind throws
 * NullPointerException naming its id instead of returning a binding.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class SelectReferralCodeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatRadioButton referralRadioButton;

  @NonNull
  public final AppCompatTextView tvReferralCode;

  private SelectReferralCodeItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatRadioButton referralRadioButton,
      @NonNull AppCompatTextView tvReferralCode) {
    this.rootView = rootView;
    this.referralRadioButton = referralRadioButton;
    this.tvReferralCode = tvReferralCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectReferralCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectReferralCodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent supplies only layout params and the addView below
    // does the attaching. With attachToParent true, a null parent makes that call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.select_referral_code_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectReferralCodeItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      id = R.id.referral_radio_button;
      AppCompatRadioButton referralRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (referralRadioButton == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      AppCompatTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new SelectReferralCodeItemLayoutBinding((FrameLayout) rootView, referralRadioButton,
          tvReferralCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
