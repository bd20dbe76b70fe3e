/*
 * Wraps a layout whose root is a RelativeLayout and gives typed access to its six children: a
 * CustomRoundProgressBar, two image views and three text views. Callers get an instance either
 * from inflate, which creates the tree and then calls bind, or by calling bind on a view they
 * already hold. bind resolves every child by id in declaration order and builds the holder only if
 * all of them exist. Otherwise it throws a NullPointerException naming the first id it could not
 * find. getRoot returns the same root view that bind received.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.customviews.CustomRoundProgressBar;

/**
 * Each instance is immutable after construction, and every field is one of the root's descendants
 * or the root itself.
 */
public final class UserProfileLoyaltyProgramLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundProgressBar crpUserProfileLoyaltyProgramProgressBar;

  @NonNull
  public final AppCompatImageView ivUserProfileLoyaltyProgramIneligibleIcon;

  @NonNull
  public final AppCompatTextView tvUserProfileLoyaltyProgramDesc;

  @NonNull
  public final AppCompatTextView tvUserProfileLoyaltyProgramTitle;

  @NonNull
  public final AppCompatImageView userProfileLoyaltyProgramArrow;

  @NonNull
  public final AppCompatTextView userProfileLoyaltyProgramHours;

  private UserProfileLoyaltyProgramLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundProgressBar crpUserProfileLoyaltyProgramProgressBar,
      @NonNull AppCompatImageView ivUserProfileLoyaltyProgramIneligibleIcon,
      @NonNull AppCompatTextView tvUserProfileLoyaltyProgramDesc,
      @NonNull AppCompatTextView tvUserProfileLoyaltyProgramTitle,
      @NonNull AppCompatImageView userProfileLoyaltyProgramArrow,
      @NonNull AppCompatTextView userProfileLoyaltyProgramHours) {
    this.rootView = rootView;
    this.crpUserProfileLoyaltyProgramProgressBar = crpUserProfileLoyaltyProgramProgressBar;
    this.ivUserProfileLoyaltyProgramIneligibleIcon = ivUserProfileLoyaltyProgramIneligibleIcon;
    this.tvUserProfileLoyaltyProgramDesc = tvUserProfileLoyaltyProgramDesc;
    this.tvUserProfileLoyaltyProgramTitle = tvUserProfileLoyaltyProgramTitle;
    this.userProfileLoyaltyProgramArrow = userProfileLoyaltyProgramArrow;
    this.userProfileLoyaltyProgramHours = userProfileLoyaltyProgramHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileLoyaltyProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the returned root
    // is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileLoyaltyProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is decided separately so
    // that the return value is always the inflated root. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_profile_loyalty_program_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileLoyaltyProgramLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.crpUserProfileLoyaltyProgramProgressBar;
      // The lookup result is assigned straight to the custom progress bar type, so a view with
      // this id of another class would throw ClassCastException rather than take the missing-view
      // path.
      CustomRoundProgressBar crpUserProfileLoyaltyProgramProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (crpUserProfileLoyaltyProgramProgressBar == null) {
        break missingId;
      }

      id = R.id.ivUserProfileLoyaltyProgramIneligibleIcon;
      AppCompatImageView ivUserProfileLoyaltyProgramIneligibleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileLoyaltyProgramIneligibleIcon == null) {
        break missingId;
      }

      id = R.id.tvUserProfileLoyaltyProgramDesc;
      AppCompatTextView tvUserProfileLoyaltyProgramDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileLoyaltyProgramDesc == null) {
        break missingId;
      }

      id = R.id.tvUserProfileLoyaltyProgramTitle;
      AppCompatTextView tvUserProfileLoyaltyProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileLoyaltyProgramTitle == null) {
        break missingId;
      }

      id = R.id.userProfileLoyaltyProgramArrow;
      AppCompatImageView userProfileLoyaltyProgramArrow = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLoyaltyProgramArrow == null) {
        break missingId;
      }

      id = R.id.userProfileLoyaltyProgramHours;
      AppCompatTextView userProfileLoyaltyProgramHours = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLoyaltyProgramHours == null) {
        break missingId;
      }

      // The order of the lookups decides which id gets reported. For example, if both the
      // description text and the arrow are absent, the error names the description id, because it
      // is checked earlier.
      return new UserProfileLoyaltyProgramLayoutBinding((RelativeLayout) rootView,
          crpUserProfileLoyaltyProgramProgressBar, ivUserProfileLoyaltyProgramIneligibleIcon,
          tvUserProfileLoyaltyProgramDesc, tvUserProfileLoyaltyProgramTitle,
          userProfileLoyaltyProgramArrow, userProfileLoyaltyProgramHours);
    }
    // id still holds the value set just before the failing lookup. getResourceName gives the
    // package:type/entry form, and it throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
