package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class UserProfileReliabilityStatsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivUserProfileLateWithdrawalIndicator;

  @NonNull
  public final AppCompatImageView ivUserProfileNoShowIndicator;

  @NonNull
  public final AppCompatImageView ivUserProfileOnTimeStatsIndicator;

  @NonNull
  public final AppCompatImageView ivUserProfileReliabilityStatsInfo;

  @NonNull
  public final LinearLayout llReliabilityStatsBreachPointsView;

  @NonNull
  public final LinearLayout llUserProfileLateWithdrawalStatsView;

  @NonNull
  public final LinearLayout llUserProfileNoShowStatsView;

  @NonNull
  public final LinearLayout llUserProfileOnTimeStatsView;

  @NonNull
  public final AppCompatTextView tvReliabilityStatsBreachPointsDescription;

  @NonNull
  public final AppCompatTextView tvUserProfileLateWithdrawalCount;

  @NonNull
  public final AppCompatTextView tvUserProfileNoShowCount;

  @NonNull
  public final AppCompatTextView tvUserProfileOnTimePercent;

  @NonNull
  public final UserProfileCompleteFirstJobViewBinding userProfileNoJobsView;

  private UserProfileReliabilityStatsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivUserProfileLateWithdrawalIndicator,
      @NonNull AppCompatImageView ivUserProfileNoShowIndicator,
      @NonNull AppCompatImageView ivUserProfileOnTimeStatsIndicator,
      @NonNull AppCompatImageView ivUserProfileReliabilityStatsInfo,
      @NonNull LinearLayout llReliabilityStatsBreachPointsView,
      @NonNull LinearLayout llUserProfileLateWithdrawalStatsView,
      @NonNull LinearLayout llUserProfileNoShowStatsView,
      @NonNull LinearLayout llUserProfileOnTimeStatsView,
      @NonNull AppCompatTextView tvReliabilityStatsBreachPointsDescription,
      @NonNull AppCompatTextView tvUserProfileLateWithdrawalCount,
      @NonNull AppCompatTextView tvUserProfileNoShowCount,
      @NonNull AppCompatTextView tvUserProfileOnTimePercent,
      @NonNull UserProfileCompleteFirstJobViewBinding userProfileNoJobsView) {
    this.rootView = rootView;
    this.ivUserProfileLateWithdrawalIndicator = ivUserProfileLateWithdrawalIndicator;
    this.ivUserProfileNoShowIndicator = ivUserProfileNoShowIndicator;
    this.ivUserProfileOnTimeStatsIndicator = ivUserProfileOnTimeStatsIndicator;
    this.ivUserProfileReliabilityStatsInfo = ivUserProfileReliabilityStatsInfo;
    this.llReliabilityStatsBreachPointsView = llReliabilityStatsBreachPointsView;
    this.llUserProfileLateWithdrawalStatsView = llUserProfileLateWithdrawalStatsView;
    this.llUserProfileNoShowStatsView = llUserProfileNoShowStatsView;
    this.llUserProfileOnTimeStatsView = llUserProfileOnTimeStatsView;
    this.tvReliabilityStatsBreachPointsDescription = tvReliabilityStatsBreachPointsDescription;
    this.tvUserProfileLateWithdrawalCount = tvUserProfileLateWithdrawalCount;
    this.tvUserProfileNoShowCount = tvUserProfileNoShowCount;
    this.tvUserProfileOnTimePercent = tvUserProfileOnTimePercent;
    this.userProfileNoJobsView = userProfileNoJobsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileReliabilityStatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileReliabilityStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_reliability_stats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileReliabilityStatsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserProfileLateWithdrawalIndicator;
      AppCompatImageView ivUserProfileLateWithdrawalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileLateWithdrawalIndicator == null) {
        break missingId;
      }

      id = R.id.ivUserProfileNoShowIndicator;
      AppCompatImageView ivUserProfileNoShowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileNoShowIndicator == null) {
        break missingId;
      }

      id = R.id.ivUserProfileOnTimeStatsIndicator;
      AppCompatImageView ivUserProfileOnTimeStatsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileOnTimeStatsIndicator == null) {
        break missingId;
      }

      id = R.id.ivUserProfileReliabilityStatsInfo;
      AppCompatImageView ivUserProfileReliabilityStatsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileReliabilityStatsInfo == null) {
        break missingId;
      }

      id = R.id.llReliabilityStatsBreachPointsView;
      LinearLayout llReliabilityStatsBreachPointsView = ViewBindings.findChildViewById(rootView, id);
      if (llReliabilityStatsBreachPointsView == null) {
        break missingId;
      }

      id = R.id.llUserProfileLateWithdrawalStatsView;
      LinearLayout llUserProfileLateWithdrawalStatsView = ViewBindings.findChildViewById(rootView, id);
      if (llUserProfileLateWithdrawalStatsView == null) {
        break missingId;
      }

      id = R.id.llUserProfileNoShowStatsView;
      LinearLayout llUserProfileNoShowStatsView = ViewBindings.findChildViewById(rootView, id);
      if (llUserProfileNoShowStatsView == null) {
        break missingId;
      }

      id = R.id.llUserProfileOnTimeStatsView;
      LinearLayout llUserProfileOnTimeStatsView = ViewBindings.findChildViewById(rootView, id);
      if (llUserProfileOnTimeStatsView == null) {
        break missingId;
      }

      id = R.id.tvReliabilityStatsBreachPointsDescription;
      AppCompatTextView tvReliabilityStatsBreachPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityStatsBreachPointsDescription == null) {
        break missingId;
      }

      id = R.id.tvUserProfileLateWithdrawalCount;
      AppCompatTextView tvUserProfileLateWithdrawalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileLateWithdrawalCount == null) {
        break missingId;
      }

      id = R.id.tvUserProfileNoShowCount;
      AppCompatTextView tvUserProfileNoShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileNoShowCount == null) {
        break missingId;
      }

      id = R.id.tvUserProfileOnTimePercent;
      AppCompatTextView tvUserProfileOnTimePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileOnTimePercent == null) {
        break missingId;
      }

      id = R.id.userProfileNoJobsView;
      View userProfileNoJobsView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileNoJobsView == null) {
        break missingId;
      }
      UserProfileCompleteFirstJobViewBinding binding_userProfileNoJobsView = UserProfileCompleteFirstJobViewBinding.bind(userProfileNoJobsView);
      return new UserProfileReliabilityStatsLayoutBinding((LinearLayout) rootView,
          ivUserProfileLateWithdrawalIndicator, ivUserProfileNoShowIndicator,
          ivUserProfileOnTimeStatsIndicator, ivUserProfileReliabilityStatsInfo,
          llReliabilityStatsBreachPointsView, llUserProfileLateWithdrawalStatsView,
          llUserProfileNoShowStatsView, llUserProfileOnTimeStatsView,
          tvReliabilityStatsBreachPointsDescription, tvUserProfileLateWithdrawalCount,
          tvUserProfileNoShowCount, tvUserProfileOnTimePercent, binding_userProfileNoJobsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
