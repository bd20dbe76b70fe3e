/*
 * Binds the layout_friends_fragment resource, a CoordinatorLayout root, to its app bar, toolbar,
 * two RecyclerViews and two text views. The inflate overloads produce a root and pass it to bind.
 * bind looks up each child in turn and exits to a single error path on the first missing one. One
 * field, parentCoordinatorLayout, is not looked up. It is the root itself, so getRoot and that
 * field always return the same object. Every returned binding has all seven fields non-null.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.landevo.R;

public final class LayoutFriendsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView friendsEarnedReferralBonusText;

  @NonNull
  public final RecyclerView friendsFiltersList;

  @NonNull
  public final RecyclerView friendsScreenInvitedFriendsList;

  @NonNull
  public final AppCompatTextView friendsScreenReferralBonusAmount;

  @NonNull
  public final CoordinatorLayout parentCoordinatorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private LayoutFriendsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatTextView friendsEarnedReferralBonusText,
      @NonNull RecyclerView friendsFiltersList,
      @NonNull RecyclerView friendsScreenInvitedFriendsList,
      @NonNull AppCompatTextView friendsScreenReferralBonusAmount,
      @NonNull CoordinatorLayout parentCoordinatorLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.friendsEarnedReferralBonusText = friendsEarnedReferralBonusText;
    this.friendsFiltersList = friendsFiltersList;
    this.friendsScreenInvitedFriendsList = friendsScreenInvitedFriendsList;
    this.friendsScreenReferralBonusAmount = friendsScreenReferralBonusAmount;
    this.parentCoordinatorLayout = parentCoordinatorLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached. parent only supplies layout-parameter context, and addView
    // performs the attachment when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_friends_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so the error path after the block names whichever
    // view failed first. For example, if friendsFiltersList is missing, the two later RecyclerView
    // and text lookups are skipped and the message names friendsFiltersList.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.friendsEarnedReferralBonusText;
      AppCompatTextView friendsEarnedReferralBonusText = ViewBindings.findChildViewById(rootView, id);
      if (friendsEarnedReferralBonusText == null) {
        break missingId;
      }

      id = R.id.friendsFiltersList;
      RecyclerView friendsFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (friendsFiltersList == null) {
        break missingId;
      }

      id = R.id.friendsScreenInvitedFriendsList;
      RecyclerView friendsScreenInvitedFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (friendsScreenInvitedFriendsList == null) {
        break missingId;
      }

      id = R.id.friendsScreenReferralBonusAmount;
      AppCompatTextView friendsScreenReferralBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (friendsScreenReferralBonusAmount == null) {
        break missingId;
      }

      // The root plays this role, so no lookup or null check is made and id is not changed. This
      // step can never be the one reported as missing. If the root is not a CoordinatorLayout, it
      // throws a ClassCastException before the toolbar lookup runs.
      CoordinatorLayout parentCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and parentCoordinatorLayout refer to the same view, so the constructor receives
      // one object in two positions.
      return new LayoutFriendsFragmentBinding((CoordinatorLayout) rootView, appBar,
          friendsEarnedReferralBonusText, friendsFiltersList, friendsScreenInvitedFriendsList,
          friendsScreenReferralBonusAmount, parentCoordinatorLayout, toolbar);
    }
    // Only a break leads here, so id holds the ID of one of the six looked-up children, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
