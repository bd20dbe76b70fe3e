/*
 * Binds the views of the header_user_profile_layout resource to typed final fields, so callers
 * reach the avatar, rating, job-count and loyalty views without their own findViewById calls. The
 * inflate overloads build the view tree from the layout and hand its root to bind. bind looks up
 * each required child by ID and only then runs the private constructor. Because bind is the sole
 * caller of the constructor and returns only after every lookup has succeeded, each public field
 * on a returned instance holds a view. The layout root must be a LinearLayout, which getRoot
 * returns.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

/**
 * Instances cannot change: every field is final and set once in the constructor, and the class is
 * final with a private constructor, so bind is the only way to obtain one.
 */
public final class HeaderUserProfileLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a descendant of rootView found by its matching R.id in bind; none
   * of them is the root itself.
   */
  @NonNull
  public final RelativeLayout avatarContainer;

  @NonNull
  public final Button btnEditAvatar;

  @NonNull
  public final RoundedImageView customerAvatar;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView imgProfileAvatar;

  @NonNull
  public final AppCompatTextView lblWithdrawals;

  @NonNull
  public final View lineValueRating;

  @NonNull
  public final LinearLayout lnInfor;

  @NonNull
  public final LinearLayout lnValueRating;

  @NonNull
  public final LinearLayout loyaltyProgramHeaderContainer;

  @NonNull
  public final AppCompatTextView loyaltyProgramTitleHeader;

  @NonNull
  public final AppCompatTextView numJobsActive;

  @NonNull
  public final AppCompatTextView numJobsApproved;

  @NonNull
  public final AppCompatTextView numJobsWithdrawn;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final LinearLayout stats;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView userRating;

  /**
   * Takes the views in the same order bind finds them and stores them without checks, relying on
   * bind having already rejected any null.
   */
  private HeaderUserProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout avatarContainer, @NonNull Button btnEditAvatar,
      @NonNull RoundedImageView customerAvatar, @NonNull View headerBackground,
      @NonNull ImageView imgProfileAvatar, @NonNull AppCompatTextView lblWithdrawals,
      @NonNull View lineValueRating, @NonNull LinearLayout lnInfor,
      @NonNull LinearLayout lnValueRating, @NonNull LinearLayout loyaltyProgramHeaderContainer,
      @NonNull AppCompatTextView loyaltyProgramTitleHeader, @NonNull AppCompatTextView numJobsActive,
      @NonNull AppCompatTextView numJobsApproved, @NonNull AppCompatTextView numJobsWithdrawn,
      @NonNull RoundedImageView roundedImageView, @NonNull LinearLayout stats,
      @NonNull AppCompatTextView tvUserName, @NonNull AppCompatTextView userRating) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.btnEditAvatar = btnEditAvatar;
    this.customerAvatar = customerAvatar;
    this.headerBackground = headerBackground;
    this.imgProfileAvatar = imgProfileAvatar;
    this.lblWithdrawals = lblWithdrawals;
    this.lineValueRating = lineValueRating;
    this.lnInfor = lnInfor;
    this.lnValueRating = lnValueRating;
    this.loyaltyProgramHeaderContainer = loyaltyProgramHeaderContainer;
    this.loyaltyProgramTitleHeader = loyaltyProgramTitleHeader;
    this.numJobsActive = numJobsActive;
    this.numJobsApproved = numJobsApproved;
    this.numJobsWithdrawn = numJobsWithdrawn;
    this.roundedImageView = roundedImageView;
    this.stats = stats;
    this.tvUserName = tvUserName;
    this.userRating = userRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root have no ViewGroup to turn them
   * into LayoutParams.
   */
  @NonNull
  public static HeaderUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout_ attributes become LayoutParams of
   * the parent's type. Attaching is done here with addView rather than by the inflater, so parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static HeaderUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_user_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static HeaderUserProfileLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the block is left with id still
    // set to that view's ID, which the error message below turns into a name.
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // reported. For example, if btn_edit_avatar is absent, avatar_container is found, id becomes
    // R.id.btn_edit_avatar, the break skips the remaining sixteen lookups, and the exception names
    // btn_edit_avatar.
    missingId: {
      id = R.id.avatar_container;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the ID. Assigning the result to a typed local
      // throws ClassCastException if the view with that ID is of another class.
      RelativeLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.btn_edit_avatar;
      Button btnEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAvatar == null) {
        break missingId;
      }

      id = R.id.customer_avatar;
      RoundedImageView customerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (customerAvatar == null) {
        break missingId;
      }

      id = R.id.header_background;
      // Typed as a plain View, so a widget of any class with this ID is accepted without a cast
      // failure.
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.img_profile_avatar;
      ImageView imgProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileAvatar == null) {
        break missingId;
      }

      id = R.id.lbl_withdrawals;
      AppCompatTextView lblWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (lblWithdrawals == null) {
        break missingId;
      }

      id = R.id.line_value_rating;
      // Also a plain View, so only the presence of line_value_rating is checked, not its class.
      View lineValueRating = ViewBindings.findChildViewById(rootView, id);
      if (lineValueRating == null) {
        break missingId;
      }

      id = R.id.ln_infor;
      LinearLayout lnInfor = ViewBindings.findChildViewById(rootView, id);
      if (lnInfor == null) {
        break missingId;
      }

      id = R.id.ln_value_rating;
      LinearLayout lnValueRating = ViewBindings.findChildViewById(rootView, id);
      if (lnValueRating == null) {
        break missingId;
      }

      id = R.id.loyalty_program_header_container;
      LinearLayout loyaltyProgramHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramHeaderContainer == null) {
        break missingId;
      }

      id = R.id.loyalty_program_title_header;
      AppCompatTextView loyaltyProgramTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramTitleHeader == null) {
        break missingId;
      }

      id = R.id.numJobsActive;
      AppCompatTextView numJobsActive = ViewBindings.findChildViewById(rootView, id);
      if (numJobsActive == null) {
        break missingId;
      }

      id = R.id.numJobsApproved;
      AppCompatTextView numJobsApproved = ViewBindings.findChildViewById(rootView, id);
      if (numJobsApproved == null) {
        break missingId;
      }

      id = R.id.numJobsWithdrawn;
      AppCompatTextView numJobsWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (numJobsWithdrawn == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.stats;
      LinearLayout stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userRating;
      AppCompatTextView userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast needs rootView to be a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new HeaderUserProfileLayoutBinding((LinearLayout) rootView, avatarContainer,
          btnEditAvatar, customerAvatar, headerBackground, imgProfileAvatar, lblWithdrawals,
          lineValueRating, lnInfor, lnValueRating, loyaltyProgramHeaderContainer,
          loyaltyProgramTitleHeader, numJobsActive, numJobsApproved, numJobsWithdrawn,
          roundedImageView, stats, tvUserName, userRating);
    }
    // getResourceName gives the full name of the failed ID in package:type/entry form, for example
    // ending in id/btn_edit_avatar, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
