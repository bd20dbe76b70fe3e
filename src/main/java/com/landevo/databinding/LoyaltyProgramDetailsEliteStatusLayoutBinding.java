/*
 * Binds an elite-status section: a ConstraintLayout root with four AppCompatTextView children for
 * the status title and the reward amount, description and expiry, plus an AppCompatImageView icon.
 * Callers either inflate the layout, optionally attaching it to a parent, or bind an existing root
 * view. Both paths reach bind, which resolves the five children in order. Because the constructor
 * is private and bind passes it only non-null views, holders of an instance can use every field
 * without null checks.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class LoyaltyProgramDetailsEliteStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loyaltyProgramDetailsEliteStatusTitle;

  @NonNull
  public final AppCompatTextView loyaltyProgramDetailsRewardAmount;

  @NonNull
  public final AppCompatTextView loyaltyProgramDetailsRewardDesc;

  @NonNull
  public final AppCompatTextView loyaltyProgramDetailsRewardExpiry;

  @NonNull
  public final AppCompatImageView loyaltyProgramIcon;

  private LoyaltyProgramDetailsEliteStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loyaltyProgramDetailsEliteStatusTitle,
      @NonNull AppCompatTextView loyaltyProgramDetailsRewardAmount,
      @NonNull AppCompatTextView loyaltyProgramDetailsRewardDesc,
      @NonNull AppCompatTextView loyaltyProgramDetailsRewardExpiry,
      @NonNull AppCompatImageView loyaltyProgramIcon) {
    this.rootView = rootView;
    this.loyaltyProgramDetailsEliteStatusTitle = loyaltyProgramDetailsEliteStatusTitle;
    this.loyaltyProgramDetailsRewardAmount = loyaltyProgramDetailsRewardAmount;
    this.loyaltyProgramDetailsRewardDesc = loyaltyProgramDetailsRewardDesc;
    this.loyaltyProgramDetailsRewardExpiry = loyaltyProgramDetailsRewardExpiry;
    this.loyaltyProgramIcon = loyaltyProgramIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyProgramDetailsEliteStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned standalone for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyProgramDetailsEliteStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the flag says; the manual addView below does the attaching, so with
    // the flag true a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.loyalty_program_details_elite_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so the labeled block exits with id set to the child
   * that was absent.
   */
  @NonNull
  public static LoyaltyProgramDetailsEliteStatusLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id so the error names the view.
    int id;
    missingId: {
      id = R.id.loyaltyProgramDetailsEliteStatusTitle;
      AppCompatTextView loyaltyProgramDetailsEliteStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramDetailsEliteStatusTitle == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramDetailsRewardAmount;
      AppCompatTextView loyaltyProgramDetailsRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramDetailsRewardAmount == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramDetailsRewardDesc;
      AppCompatTextView loyaltyProgramDetailsRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramDetailsRewardDesc == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramDetailsRewardExpiry;
      AppCompatTextView loyaltyProgramDetailsRewardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramDetailsRewardExpiry == null) {
        break missingId;
      }

      // The icon is checked last, so the error names it only when all four text views were found.
      id = R.id.loyaltyProgramIcon;
      AppCompatImageView loyaltyProgramIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramIcon == null) {
        break missingId;
      }

      return new LoyaltyProgramDetailsEliteStatusLayoutBinding((ConstraintLayout) rootView,
          loyaltyProgramDetailsEliteStatusTitle, loyaltyProgramDetailsRewardAmount,
          loyaltyProgramDetailsRewardDesc, loyaltyProgramDetailsRewardExpiry, loyaltyProgramIcon);
    }
    // Converts the stored id to its resource name, such as com.landevo:id/loyaltyProgramIcon, so
    // the exception text identifies the layout child instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
