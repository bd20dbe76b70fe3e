/*
 * Binds the no-contacts referral layout: an invite button, an icon, and title and subtitle texts.
 * inflate creates the tree, attaching it only when asked. bind then resolves the four children and
 * either returns a holder around the ConstraintLayout root or throws naming the first missing id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ReferralNoContactsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button inviteFriendsBtn;

  @NonNull
  public final ImageView noContactsIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ReferralNoContactsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button inviteFriendsBtn, @NonNull ImageView noContactsIcon,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inviteFriendsBtn = inviteFriendsBtn;
    this.noContactsIcon = noContactsIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralNoContactsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached with its layout_ attributes unresolved, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralNoContactsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred so this call returns the layout root, which is what bind
    // expects; the flag then decides addView below.
    View root = inflater.inflate(R.layout.referral_no_contacts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralNoContactsViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.invite_friends_btn;
      // Typed as the platform Button, so any Button subclass under invite_friends_btn passes the
      // cast and other view classes fail it.
      Button inviteFriendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsBtn == null) {
        break missingId;
      }

      id = R.id.no_contacts_icon;
      ImageView noContactsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noContactsIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Last required child; only getting past this check leads to the constructor.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ReferralNoContactsViewBinding((ConstraintLayout) rootView, inviteFriendsBtn,
          noContactsIcon, tvSubtitle, tvTitle);
    }
    // For example, with only tv_title missing, id keeps R.id.tv_title and the message ends in
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
