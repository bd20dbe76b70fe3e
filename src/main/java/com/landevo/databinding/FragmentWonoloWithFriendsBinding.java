/*
 * Holds typed references to the 22 required views of the fragment_wonolo_with_friends layout, so
 * callers reach them without repeated findViewById calls. Both inflate overloads build the view
 * tree and pass its root to bind. bind searches for each view by id in a fixed order, then either
 * builds an instance through the private constructor or throws on the first view it cannot find.
 * The root must be a ScrollView, which getRoot returns, and the object carries no state beyond
 * these final references.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.landevo.R;

public final class FragmentWonoloWithFriendsBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; bind casts it to ScrollView before it is
   * stored here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The capital first letter matches R.id.LearnHowFriendsAreShownText as looked up in bind, so the
   * field and the id must be renamed together.
   */
  @NonNull
  public final AppCompatTextView LearnHowFriendsAreShownText;

  /**
   * Typed as plain View, so only View methods are available on it; the same holds for
   * wonoloWithFriendsDivider.
   */
  @NonNull
  public final View backgroundGradient;

  @NonNull
  public final ConstraintLayout friendsContainer;

  /**
   * bind requires the view under R.id.skeletonLoading to be a ShimmerFrameLayout or a subclass;
   * any other class fails there with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonLoading;

  /**
   * The singular Friend here, unlike the other wonoloWithFriends fields, mirrors
   * R.id.wonoloWithFriendSubHeaderText, so both spellings must stay in step.
   */
  @NonNull
  public final AppCompatTextView wonoloWithFriendSubHeaderText;

  @NonNull
  public final AppCompatImageView wonoloWithFriendsArtImage;

  @NonNull
  public final AppCompatImageView wonoloWithFriendsChevron;

  @NonNull
  public final View wonoloWithFriendsDivider;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsEarnedBonusAmount;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsEarnedBonusesText;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsHeaderText;

  @NonNull
  public final AppCompatButton wonoloWithFriendsInviteFriendsButton;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsPendingFirstJobCount;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsPendingFirstJobText;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsPendingSignUpCount;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsPendingSignUpText;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsPrivacySettingsHeaderText;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsSeeTermsText;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsText;

  @NonNull
  public final Toolbar wonoloWithFriendsToolbar;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsWonoloingCount;

  @NonNull
  public final AppCompatTextView wonoloWithFriendsWonoloingText;

  private FragmentWonoloWithFriendsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView LearnHowFriendsAreShownText, @NonNull View backgroundGradient,
      @NonNull ConstraintLayout friendsContainer, @NonNull ShimmerFrameLayout skeletonLoading,
      @NonNull AppCompatTextView wonoloWithFriendSubHeaderText,
      @NonNull AppCompatImageView wonoloWithFriendsArtImage,
      @NonNull AppCompatImageView wonoloWithFriendsChevron, @NonNull View wonoloWithFriendsDivider,
      @NonNull AppCompatTextView wonoloWithFriendsEarnedBonusAmount,
      @NonNull AppCompatTextView wonoloWithFriendsEarnedBonusesText,
      @NonNull AppCompatTextView wonoloWithFriendsHeaderText,
      @NonNull AppCompatButton wonoloWithFriendsInviteFriendsButton,
      @NonNull AppCompatTextView wonoloWithFriendsPendingFirstJobCount,
      @NonNull AppCompatTextView wonoloWithFriendsPendingFirstJobText,
      @NonNull AppCompatTextView wonoloWithFriendsPendingSignUpCount,
      @NonNull AppCompatTextView wonoloWithFriendsPendingSignUpText,
      @NonNull AppCompatTextView wonoloWithFriendsPrivacySettingsHeaderText,
      @NonNull AppCompatTextView wonoloWithFriendsSeeTermsText,
      @NonNull AppCompatTextView wonoloWithFriendsText, @NonNull Toolbar wonoloWithFriendsToolbar,
      @NonNull AppCompatTextView wonoloWithFriendsWonoloingCount,
      @NonNull AppCompatTextView wonoloWithFriendsWonoloingText) {
    // Assignments follow parameter order, and the call in bind passes arguments in that same
    // order. Most parameters share the AppCompatTextView type, so swapping two in either place
    // still compiles and silently binds the wrong views.
    this.rootView = rootView;
    this.LearnHowFriendsAreShownText = LearnHowFriendsAreShownText;
    this.backgroundGradient = backgroundGradient;
    this.friendsContainer = friendsContainer;
    this.skeletonLoading = skeletonLoading;
    this.wonoloWithFriendSubHeaderText = wonoloWithFriendSubHeaderText;
    this.wonoloWithFriendsArtImage = wonoloWithFriendsArtImage;
    this.wonoloWithFriendsChevron = wonoloWithFriendsChevron;
    this.wonoloWithFriendsDivider = wonoloWithFriendsDivider;
    this.wonoloWithFriendsEarnedBonusAmount = wonoloWithFriendsEarnedBonusAmount;
    this.wonoloWithFriendsEarnedBonusesText = wonoloWithFriendsEarnedBonusesText;
    this.wonoloWithFriendsHeaderText = wonoloWithFriendsHeaderText;
    this.wonoloWithFriendsInviteFriendsButton = wonoloWithFriendsInviteFriendsButton;
    this.wonoloWithFriendsPendingFirstJobCount = wonoloWithFriendsPendingFirstJobCount;
    this.wonoloWithFriendsPendingFirstJobText = wonoloWithFriendsPendingFirstJobText;
    this.wonoloWithFriendsPendingSignUpCount = wonoloWithFriendsPendingSignUpCount;
    this.wonoloWithFriendsPendingSignUpText = wonoloWithFriendsPendingSignUpText;
    this.wonoloWithFriendsPrivacySettingsHeaderText = wonoloWithFriendsPrivacySettingsHeaderText;
    this.wonoloWithFriendsSeeTermsText = wonoloWithFriendsSeeTermsText;
    this.wonoloWithFriendsText = wonoloWithFriendsText;
    this.wonoloWithFriendsToolbar = wonoloWithFriendsToolbar;
    this.wonoloWithFriendsWonoloingCount = wonoloWithFriendsWonoloingCount;
    this.wonoloWithFriendsWonoloingText = wonoloWithFriendsWonoloingText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView object that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentWonoloWithFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static FragmentWonoloWithFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while parent still supplies LayoutParams; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_wonolo_with_friends, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, including one inflated elsewhere, such as
   * a fragment's existing view.
   */
  @NonNull
  public static FragmentWonoloWithFriendsBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id for the error message.
    int id;
    // The block ends with the return, so control leaves it without returning only through one of
    // the breaks, and id then names the view that was absent.
    missingId: {
      // id is set before each lookup so that a break leaves it pointing at the view just searched
      // for.
      id = R.id.LearnHowFriendsAreShownText;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // an unrelated class throws ClassCastException instead of breaking.
      AppCompatTextView LearnHowFriendsAreShownText = ViewBindings.findChildViewById(rootView, id);
      if (LearnHowFriendsAreShownText == null) {
        break missingId;
      }

      // Example: if the layout has R.id.LearnHowFriendsAreShownText but not
      // R.id.backgroundGradient, the break below leaves id equal to R.id.backgroundGradient and no
      // later lookup runs.
      id = R.id.backgroundGradient;
      View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.friendsContainer;
      ConstraintLayout friendsContainer = ViewBindings.findChildViewById(rootView, id);
      if (friendsContainer == null) {
        break missingId;
      }

      id = R.id.skeletonLoading;
      ShimmerFrameLayout skeletonLoading = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoading == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendSubHeaderText;
      AppCompatTextView wonoloWithFriendSubHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendSubHeaderText == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsArtImage;
      AppCompatImageView wonoloWithFriendsArtImage = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsArtImage == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsChevron;
      AppCompatImageView wonoloWithFriendsChevron = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsChevron == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsDivider;
      View wonoloWithFriendsDivider = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsDivider == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsEarnedBonusAmount;
      AppCompatTextView wonoloWithFriendsEarnedBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsEarnedBonusAmount == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsEarnedBonusesText;
      AppCompatTextView wonoloWithFriendsEarnedBonusesText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsEarnedBonusesText == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsHeaderText;
      AppCompatTextView wonoloWithFriendsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsHeaderText == null) {
        break missingId;
      }

      // The view under this id must be an AppCompatButton or a subclass for the assignment to
      // succeed.
      id = R.id.wonoloWithFriendsInviteFriendsButton;
      AppCompatButton wonoloWithFriendsInviteFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsInviteFriendsButton == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsPendingFirstJobCount;
      AppCompatTextView wonoloWithFriendsPendingFirstJobCount = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsPendingFirstJobCount == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsPendingFirstJobText;
      AppCompatTextView wonoloWithFriendsPendingFirstJobText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsPendingFirstJobText == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsPendingSignUpCount;
      AppCompatTextView wonoloWithFriendsPendingSignUpCount = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsPendingSignUpCount == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsPendingSignUpText;
      AppCompatTextView wonoloWithFriendsPendingSignUpText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsPendingSignUpText == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsPrivacySettingsHeaderText;
      AppCompatTextView wonoloWithFriendsPrivacySettingsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsPrivacySettingsHeaderText == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsSeeTermsText;
      AppCompatTextView wonoloWithFriendsSeeTermsText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsSeeTermsText == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsText;
      AppCompatTextView wonoloWithFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsText == null) {
        break missingId;
      }

      // Bound as androidx.appcompat.widget.Toolbar, per the import, not the platform
      // android.widget.Toolbar; the two classes are unrelated for this cast.
      id = R.id.wonoloWithFriendsToolbar;
      Toolbar wonoloWithFriendsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsToolbar == null) {
        break missingId;
      }

      id = R.id.wonoloWithFriendsWonoloingCount;
      AppCompatTextView wonoloWithFriendsWonoloingCount = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsWonoloingCount == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only when it succeeds.
      id = R.id.wonoloWithFriendsWonoloingText;
      AppCompatTextView wonoloWithFriendsWonoloingText = ViewBindings.findChildViewById(rootView, id);
      if (wonoloWithFriendsWonoloingText == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all 22 lookups pass, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentWonoloWithFriendsBinding((ScrollView) rootView,
          LearnHowFriendsAreShownText, backgroundGradient, friendsContainer, skeletonLoading,
          wonoloWithFriendSubHeaderText, wonoloWithFriendsArtImage, wonoloWithFriendsChevron,
          wonoloWithFriendsDivider, wonoloWithFriendsEarnedBonusAmount,
          wonoloWithFriendsEarnedBonusesText, wonoloWithFriendsHeaderText,
          wonoloWithFriendsInviteFriendsButton, wonoloWithFriendsPendingFirstJobCount,
          wonoloWithFriendsPendingFirstJobText, wonoloWithFriendsPendingSignUpCount,
          wonoloWithFriendsPendingSignUpText, wonoloWithFriendsPrivacySettingsHeaderText,
          wonoloWithFriendsSeeTermsText, wonoloWithFriendsText, wonoloWithFriendsToolbar,
          wonoloWithFriendsWonoloingCount, wonoloWithFriendsWonoloingText);
    }
    // Reached only through a break; getResourceName yields a package:type/entry string, so a
    // missing skeletonLoading reads as <package>:id/skeletonLoading.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, for example "Missing required view with ID:
    // <package>:id/skeletonLoading"; only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
