/*
 * Binds the referral friend profile page layout to typed fields for the friend's icon and name,
 * two subheaders and a toolbar. The inflate overloads build the view tree and feed its root to
 * bind. bind looks up all five children in order and throws a NullPointerException naming the
 * first missing id. Otherwise it returns a holder wrapping the ConstraintLayout root.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class ReferralFriendProfilePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare RoundedImageView, or a subclass of it, under friend_icon for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView friendIcon;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final TextView referralBonusSubheader;

  /**
   * This is the androidx appcompat Toolbar, so a platform android.widget.Toolbar under the toolbar
   * id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wonoloingSinceSubheader;

  private ReferralFriendProfilePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView friendIcon, @NonNull TextView friendName,
      @NonNull TextView referralBonusSubheader, @NonNull Toolbar toolbar,
      @NonNull TextView wonoloingSinceSubheader) {
    this.rootView = rootView;
    this.friendIcon = friendIcon;
    this.friendName = friendName;
    this.referralBonusSubheader = referralBonusSubheader;
    this.toolbar = toolbar;
    this.wonoloingSinceSubheader = wonoloingSinceSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralFriendProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralFriendProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the page root itself, which bind needs; the flag
    // then decides addView below.
    View root = inflater.inflate(R.layout.referral_friend_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralFriendProfilePageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.friend_icon;
      RoundedImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      id = R.id.referral_bonus_subheader;
      TextView referralBonusSubheader = ViewBindings.findChildViewById(rootView, id);
      if (referralBonusSubheader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Reached only if the first three lookups succeeded, so a missing toolbar is reported only
      // when icon, name and bonus subheader are present.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wonoloing_since_subheader;
      TextView wonoloingSinceSubheader = ViewBindings.findChildViewById(rootView, id);
      if (wonoloingSinceSubheader == null) {
        break missingId;
      }

      return new ReferralFriendProfilePageBinding((ConstraintLayout) rootView, friendIcon,
          friendName, referralBonusSubheader, toolbar, wonoloingSinceSubheader);
    }
    // For example, with only friend_name missing, id holds R.id.friend_name here and the message
    // ends in package:id/friend_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
