/*
 * Binds the fourteen required child views of the wonolo_with_friends_skeleton layout to typed,
 * final fields under a ConstraintLayout root. Either inflate overload creates the layout and
 * passes its root to bind. bind looks up each child by id in field order and stops at the first
 * one it cannot find, throwing with that id's resource name. Only when every lookup succeeds does
 * it call the private constructor. As a result, any instance holds non-null references to views in
 * the single tree it was built from.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class WonoloWithFriendsSkeletonBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the top-level view to ConstraintLayout, so the layout must
   * keep that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four skeletonCount views and the four skeletonText views are typed only as View, so their
   * lookups accept any view class under those ids.
   */
  @NonNull
  public final View skeletonCount1;

  @NonNull
  public final View skeletonCount2;

  @NonNull
  public final View skeletonCount3;

  @NonNull
  public final View skeletonCount4;

  @NonNull
  public final View skeletonText1;

  @NonNull
  public final View skeletonText2;

  @NonNull
  public final View skeletonText3;

  @NonNull
  public final View skeletonText4;

  /**
   * Typed as plain View, like the divider further down, so neither lookup places a class
   * requirement on its view.
   */
  @NonNull
  public final View skeletonToolbarPlaceholder;

  /**
   * The only field typed as a button. Its lookup fails at assignment with ClassCastException if
   * the view under that id is not an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton skeletonWonoloWithFriendsInviteFriendsButton;

  @NonNull
  public final View wonoloWithFriendsDivider;

  /**
   * This field and the two that follow are typed AppCompatTextView. A view under these ids that is
   * not an AppCompatTextView fails the cast when it is assigned in bind.
   */
  @NonNull
  public final AppCompatTextView wonoloWithFriendsHeaderText;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsPrivacySettingsHeaderText;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsText;

  /**
   * Private, so instances come only from bind. bind passes the views in field order and only after
   * all fourteen lookups have returned non-null.
   */
  private WonoloWithFriendsSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeletonCount1, @NonNull View skeletonCount2, @NonNull View skeletonCount3,
      @NonNull View skeletonCount4, @NonNull View skeletonText1, @NonNull View skeletonText2,
      @NonNull View skeletonText3, @NonNull View skeletonText4,
      @NonNull View skeletonToolbarPlaceholder,
      @NonNull AppCompatButton skeletonWonoloWithFriendsInviteFriendsButton,
      @NonNull View wonoloWithFriendsDivider,
      @NonNull AppCompatTextView wonoloWithFriendsHeaderText,
      @NonNull AppCompatTextView wonoloWithFriendsPrivacySettingsHeaderText,
      @NonNull AppCompatTextView wonoloWithFriendsText) {
    this.rootView = rootView;
    this.skeletonCount1 = skeletonCount1;
    this.skeletonCount2 = skeletonCount2;
    this.skeletonCount3 = skeletonCount3;
    this.skeletonCount4 = skeletonCount4;
    this.skeletonText1 = skeletonText1;
    this.skeletonText2 = skeletonText2;
    this.skeletonText3 = skeletonText3;
    this.skeletonText4 = skeletonText4;
    this.skeletonToolbarPlaceholder = skeletonToolbarPlaceholder;
    this.skeletonWonoloWithFriendsInviteFriendsButton = skeletonWonoloWithFriendsInviteFriendsButton;
    this.wonoloWithFriendsDivider = wonoloWithFriendsDivider;
    this.wonoloWithFriendsHeaderText = wonoloWithFriendsHeaderText;
    this.wonoloWithFriendsPrivacySettingsHeaderText = wonoloWithFriendsPrivacySettingsHeaderText;
    this.wonoloWithFriendsText = wonoloWithFriendsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WonoloWithFriendsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WonoloWithFriendsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting LayoutParams. Attachment happens
    // in the next step, not inside inflate.
    View root = inflater.inflate(R.layout.wonolo_with_friends_skeleton, parent, false);
    // Passing true with a null parent cannot work, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WonoloWithFriendsSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Lookups run in field order, and the first null breaks out of the block. Later ids are not
    // searched, so the message reports only the earliest missing one.
    missingId: {
      id = R.id.skeletonCount1;
      View skeletonCount1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCount1 == null) {
        break missingId;
      }

      id = R.id.skeletonCount2;
      View skeletonCount2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCount2 == null) {
        break missingId;
      }

      id = R.id.skeletonCount3;
      View skeletonCount3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCount3 == null) {
        break missingId;
      }

      id = R.id.skeletonCount4;
      View skeletonCount4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCount4 == null) {
        break missingId;
      }

      id = R.id.skeletonText1;
      View skeletonText1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonText1 == null) {
        break missingId;
      }

      id = R.id.skeletonText2;
      View skeletonText2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonText2 == null) {
        break missingId;
      }

      id = R.id.skeletonText3;
      View skeletonText3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonText3 == null) {
        break missingId;
      }

      id = R.id.skeletonText4;
      View skeletonText4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonText4 == null) {
        break missingId;
      }

      id = R.id.skeletonToolbarPlaceholder;
      View skeletonToolbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (skeletonToolbarPlaceholder == null) {
        break missingId;
      }

      id = R.id.skeletonWonoloWithFriendsInviteFriendsButton;
      // The generic result is cast to AppCompatButton here. A view of another class under this id
      // throws ClassCastException rather than breaking to the missing-view error.
      AppCompatButton skeletonWonoloWithFriendsInviteFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (skeletonWonoloWithFriendsInviteFriendsButton == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsDivider;
      View wonoloWithFriendsDivider = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsDivider == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsHeaderText;
      AppCompatTextView wonoloWithFriendsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsHeaderText == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsPrivacySettingsHeaderText;
      AppCompatTextView wonoloWithFriendsPrivacySettingsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsPrivacySettingsHeaderText == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsText;
      AppCompatTextView wonoloWithFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root cast requires the layout's
      // top-level view to be a ConstraintLayout.
      return new WonoloWithFriendsSkeletonBinding((ConstraintLayout) rootView, skeletonCount1,
          skeletonCount2, skeletonCount3, skeletonCount4, skeletonText1, skeletonText2, skeletonText3,
          skeletonText4, skeletonToolbarPlaceholder, skeletonWonoloWithFriendsInviteFriendsButton,
          wonoloWithFriendsDivider, wonoloWithFriendsHeaderText,
          wonoloWithFriendsPrivacySettingsHeaderText, wonoloWithFriendsText);
    }
    // For example, if skeletonText2 is absent, the five lookups before it succeed and id still
    // holds R.id.skeletonText2. getResourceName then turns that id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
