/*
 * Holds typed references to the views of the new profile screen, rooted at a CoordinatorLayout.
 * The two inflate overloads inflate the layout and pass its root to bind, which runs nineteen id
 * lookups in a fixed order before calling the private constructor. The profile sections are
 * app-specific view classes. The ComposeView is only located here; nothing in this file sets what
 * it displays. A missing view stops bind at the first failed lookup and raises an exception naming
 * that id, so a binding that is returned always has every field set.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.feature.common.NotificationBanner;
import com.landevo.fragments.userprofile.BiographyView;
import com.landevo.fragments.userprofile.EmailView;
import com.landevo.fragments.userprofile.EmploymentInterestView;
import com.landevo.fragments.userprofile.HeaderView;
import com.landevo.fragments.userprofile.InterestedInFullTimeJobView;
import com.landevo.fragments.userprofile.LanguagesView;
import com.landevo.fragments.userprofile.PreviousJobView;
import com.landevo.fragments.userprofile.UserProfileAddressView;
import com.landevo.fragments.userprofile.UserProfileBadgesView;
import com.landevo.fragments.userprofile.UserProfileContactView;
import com.landevo.fragments.userprofile.UserProfileLifetimeStatsView;
import com.landevo.fragments.userprofile.UserProfileLoyaltyProgramView;
import com.landevo.fragments.userprofile.UserProfilePublicURLView;
import com.landevo.fragments.userprofile.UserProfileReliabilityStatsView;
import com.landevo.fragments.userprofile.UserProfileTestNotificationView;

public final class FragmentNewProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CoordinatorLayout only after all child lookups
   * pass, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final InterestedInFullTimeJobView interestedInFullTimeJob;

  @NonNull
  public final NotificationBanner notificationBanner;

  /**
   * A ComposeView found like any other view. This binding does not give it content.
   */
  @NonNull
  public final ComposeView onboardingStatus;

  @NonNull
  public final UserProfileAddressView profileAddressView;

  @NonNull
  public final UserProfileBadgesView profileBadges;

  @NonNull
  public final BiographyView profileBiography;

  @NonNull
  public final UserProfileContactView profileContactView;

  @NonNull
  public final EmailView profileEmailView;

  @NonNull
  public final EmploymentInterestView profileEmploymentInterestView;

  @NonNull
  public final HeaderView profileHeader;

  /**
   * Backed by the id profile_langguages, spelled the same way.
   */
  @NonNull
  public final LanguagesView profileLangguages;

  @NonNull
  public final UserProfileLifetimeStatsView profileLifetimeStats;

  @NonNull
  public final UserProfileLoyaltyProgramView profileLoyaltyProgram;

  @NonNull
  public final PreviousJobView profilePreviousJob;

  @NonNull
  public final UserProfilePublicURLView profilePublicUrl;

  @NonNull
  public final UserProfileReliabilityStatsView profileReliabilityStats;

  /**
   * A scroll container that is itself a required child. Other views are found whether they sit
   * inside it or elsewhere below the root.
   */
  @NonNull
  public final NestedScrollView scrollViewJobDetail;

  @NonNull
  public final UserProfileTestNotificationView testPushNotificationView;

  /**
   * Private; bind is the only caller and passes the views in the same order the fields are
   * declared.
   */
  private FragmentNewProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSignOut,
      @NonNull InterestedInFullTimeJobView interestedInFullTimeJob,
      @NonNull NotificationBanner notificationBanner, @NonNull ComposeView onboardingStatus,
      @NonNull UserProfileAddressView profileAddressView,
      @NonNull UserProfileBadgesView profileBadges, @NonNull BiographyView profileBiography,
      @NonNull UserProfileContactView profileContactView, @NonNull EmailView profileEmailView,
      @NonNull EmploymentInterestView profileEmploymentInterestView,
      @NonNull HeaderView profileHeader, @NonNull LanguagesView profileLangguages,
      @NonNull UserProfileLifetimeStatsView profileLifetimeStats,
      @NonNull UserProfileLoyaltyProgramView profileLoyaltyProgram,
      @NonNull PreviousJobView profilePreviousJob,
      @NonNull UserProfilePublicURLView profilePublicUrl,
      @NonNull UserProfileReliabilityStatsView profileReliabilityStats,
      @NonNull NestedScrollView scrollViewJobDetail,
      @NonNull UserProfileTestNotificationView testPushNotificationView) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.interestedInFullTimeJob = interestedInFullTimeJob;
    this.notificationBanner = notificationBanner;
    this.onboardingStatus = onboardingStatus;
    this.profileAddressView = profileAddressView;
    this.profileBadges = profileBadges;
    this.profileBiography = profileBiography;
    this.profileContactView = profileContactView;
    this.profileEmailView = profileEmailView;
    this.profileEmploymentInterestView = profileEmploymentInterestView;
    this.profileHeader = profileHeader;
    this.profileLangguages = profileLangguages;
    this.profileLifetimeStats = profileLifetimeStats;
    this.profileLoyaltyProgram = profileLoyaltyProgram;
    this.profilePreviousJob = profilePreviousJob;
    this.profilePublicUrl = profilePublicUrl;
    this.profileReliabilityStats = profileReliabilityStats;
    this.scrollViewJobDetail = scrollViewJobDetail;
    this.testPushNotificationView = testPushNotificationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until the caller attaches
   * it.
   */
  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. A non-null parent only supplies layout params, and with
   * attachToParent true the root is added by addView before binding. Passing true with a null
   * parent therefore fails at addView.
   */
  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call searches the given view's descendants afresh and returns a new binding. No result is
   * cached, so binding the same root twice gives two objects sharing the same views.
   */
  @NonNull
  public static FragmentNewProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // After any break, id holds the value assigned just before the failed lookup, and that value
    // is what the code after the block reports.
    missingId: {
      // The lookup order fixes which id is reported: if both btn_sign_out and profile_header are
      // absent, only btn_sign_out appears in the message.
      id = R.id.btn_sign_out;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // of an unrelated class raises ClassCastException rather than the missing-view exception.
      Button btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.interested_in_full_time_job;
      InterestedInFullTimeJobView interestedInFullTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (interestedInFullTimeJob == null) {
        break missingId;
      }

      id = R.id.notificationBanner;
      NotificationBanner notificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationBanner == null) {
        break missingId;
      }

      id = R.id.onboarding_status;
      ComposeView onboardingStatus = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStatus == null) {
        break missingId;
      }

      id = R.id.profile_address_view;
      UserProfileAddressView profileAddressView = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressView == null) {
        break missingId;
      }

      id = R.id.profile_badges;
      UserProfileBadgesView profileBadges = ViewBindings.findChildViewById(rootView, id);
      if (profileBadges == null) {
        break missingId;
      }

      id = R.id.profile_biography;
      BiographyView profileBiography = ViewBindings.findChildViewById(rootView, id);
      if (profileBiography == null) {
        break missingId;
      }

      id = R.id.profile_contact_view;
      UserProfileContactView profileContactView = ViewBindings.findChildViewById(rootView, id);
      if (profileContactView == null) {
        break missingId;
      }

      id = R.id.profile_email_view;
      EmailView profileEmailView = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailView == null) {
        break missingId;
      }

      id = R.id.profile_employment_interest_view;
      EmploymentInterestView profileEmploymentInterestView = ViewBindings.findChildViewById(rootView, id);
      if (profileEmploymentInterestView == null) {
        break missingId;
      }

      id = R.id.profile_header;
      HeaderView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profile_langguages;
      LanguagesView profileLangguages = ViewBindings.findChildViewById(rootView, id);
      if (profileLangguages == null) {
        break missingId;
      }

      id = R.id.profile_lifetime_stats;
      UserProfileLifetimeStatsView profileLifetimeStats = ViewBindings.findChildViewById(rootView, id);
      if (profileLifetimeStats == null) {
        break missingId;
      }

      id = R.id.profile_loyalty_program;
      UserProfileLoyaltyProgramView profileLoyaltyProgram = ViewBindings.findChildViewById(rootView, id);
      if (profileLoyaltyProgram == null) {
        break missingId;
      }

      id = R.id.profile_previous_job;
      PreviousJobView profilePreviousJob = ViewBindings.findChildViewById(rootView, id);
      if (profilePreviousJob == null) {
        break missingId;
      }

      id = R.id.profile_public_url;
      UserProfilePublicURLView profilePublicUrl = ViewBindings.findChildViewById(rootView, id);
      if (profilePublicUrl == null) {
        break missingId;
      }

      id = R.id.profile_reliability_stats;
      UserProfileReliabilityStatsView profileReliabilityStats = ViewBindings.findChildViewById(rootView, id);
      if (profileReliabilityStats == null) {
        break missingId;
      }

      id = R.id.scrollView_job_detail;
      NestedScrollView scrollViewJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewJobDetail == null) {
        break missingId;
      }

      id = R.id.test_push_notification_view;
      UserProfileTestNotificationView testPushNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (testPushNotificationView == null) {
        break missingId;
      }

      // All nineteen lookups returned non-null views by this point.
      return new FragmentNewProfileBinding((CoordinatorLayout) rootView, btnSignOut,
          interestedInFullTimeJob, notificationBanner, onboardingStatus, profileAddressView,
          profileBadges, profileBiography, profileContactView, profileEmailView,
          profileEmploymentInterestView, profileHeader, profileLangguages, profileLifetimeStats,
          profileLoyaltyProgram, profilePreviousJob, profilePublicUrl, profileReliabilityStats,
          scrollViewJobDetail, testPushNotificationView);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the id
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so a partly bound screen never reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
