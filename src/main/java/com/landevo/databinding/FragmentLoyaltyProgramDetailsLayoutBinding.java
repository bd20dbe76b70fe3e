/*
 * Holds typed references to the views of the loyalty program details layout, whose root is a
 * NestedScrollView. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up each required child by id in a fixed order and builds the instance through the private
 * constructor; it can also be called directly on a view inflated elsewhere. Two children are
 * included layouts, so bind wraps each in its own binding class rather than storing the raw view.
 * Every field is final and set once, so a binding reflects only the tree it was built from.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.customviews.CustomRoundProgressBar;

public final class FragmentLoyaltyProgramDetailsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to NestedScrollView only after every
   * child lookup succeeds, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView LoyaltyProgramDetailsFooter;

  @NonNull
  public final ListView LoyaltyProgramDetailsRewardsList;

  @NonNull
  public final AppCompatTextView LoyaltyProgramDetailsRewardsTitle;

  @NonNull
  public final AppCompatImageView LoyaltyProgramDetailsWavyLine;

  @NonNull
  public final CustomRoundProgressBar crpLoyaltyProgramDetailsProgressBar;

  @NonNull
  public final AppCompatTextView loyaltyProgramDetailsDesc;

  @NonNull
  public final RelativeLayout loyaltyProgramDetailsEliteStatusContainer;

  /**
   * Wraps an included layout, so the views inside it are reached through this nested binding and
   * have no fields of their own here.
   */
  @NonNull
  public final LoyaltyProgramDetailsEliteStatusUnavailableLayoutBinding loyaltyProgramDetailsEliteStatusUnavailableView;

  @NonNull
  public final LoyaltyProgramDetailsEliteStatusLayoutBinding loyaltyProgramDetailsEliteStatusView;

  @NonNull
  public final AppCompatTextView loyaltyProgramDetailsHoursCompleted;

  @NonNull
  public final AppCompatTextView loyaltyProgramDetailsTitle;

  @NonNull
  public final AppCompatTextView loyaltyProgramDetailsTotalHours;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private FragmentLoyaltyProgramDetailsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView LoyaltyProgramDetailsFooter,
      @NonNull ListView LoyaltyProgramDetailsRewardsList,
      @NonNull AppCompatTextView LoyaltyProgramDetailsRewardsTitle,
      @NonNull AppCompatImageView LoyaltyProgramDetailsWavyLine,
      @NonNull CustomRoundProgressBar crpLoyaltyProgramDetailsProgressBar,
      @NonNull AppCompatTextView loyaltyProgramDetailsDesc,
      @NonNull RelativeLayout loyaltyProgramDetailsEliteStatusContainer,
      @NonNull LoyaltyProgramDetailsEliteStatusUnavailableLayoutBinding loyaltyProgramDetailsEliteStatusUnavailableView,
      @NonNull LoyaltyProgramDetailsEliteStatusLayoutBinding loyaltyProgramDetailsEliteStatusView,
      @NonNull AppCompatTextView loyaltyProgramDetailsHoursCompleted,
      @NonNull AppCompatTextView loyaltyProgramDetailsTitle,
      @NonNull AppCompatTextView loyaltyProgramDetailsTotalHours) {
    this.rootView = rootView;
    this.LoyaltyProgramDetailsFooter = LoyaltyProgramDetailsFooter;
    this.LoyaltyProgramDetailsRewardsList = LoyaltyProgramDetailsRewardsList;
    this.LoyaltyProgramDetailsRewardsTitle = LoyaltyProgramDetailsRewardsTitle;
    this.LoyaltyProgramDetailsWavyLine = LoyaltyProgramDetailsWavyLine;
    this.crpLoyaltyProgramDetailsProgressBar = crpLoyaltyProgramDetailsProgressBar;
    this.loyaltyProgramDetailsDesc = loyaltyProgramDetailsDesc;
    this.loyaltyProgramDetailsEliteStatusContainer = loyaltyProgramDetailsEliteStatusContainer;
    this.loyaltyProgramDetailsEliteStatusUnavailableView = loyaltyProgramDetailsEliteStatusUnavailableView;
    this.loyaltyProgramDetailsEliteStatusView = loyaltyProgramDetailsEliteStatusView;
    this.loyaltyProgramDetailsHoursCompleted = loyaltyProgramDetailsHoursCompleted;
    this.loyaltyProgramDetailsTitle = loyaltyProgramDetailsTitle;
    this.loyaltyProgramDetailsTotalHours = loyaltyProgramDetailsTotalHours;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLoyaltyProgramDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false: a given parent only supplies layout
   * params, and the root is added with addView before bind runs. attachToParent true needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentLoyaltyProgramDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loyalty_program_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new binding on each call and keeps no state between calls. Lookups search the root's
   * descendants, so a required view nested at any depth below the root is found.
   */
  @NonNull
  public static FragmentLoyaltyProgramDetailsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The block ends either at the return at its bottom or through a break. After a break, id
    // still holds the last value assigned, which is the id whose lookup came back null.
    missingId: {
      // Lookups run in the order listed, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.LoyaltyProgramDetailsFooter;
      AppCompatTextView LoyaltyProgramDetailsFooter = ViewBindings.findChildViewById(rootView, id);
      if (LoyaltyProgramDetailsFooter == null) {
        break missingId;
      }

      id = R.id.LoyaltyProgramDetailsRewardsList;
      ListView LoyaltyProgramDetailsRewardsList = ViewBindings.findChildViewById(rootView, id);
      if (LoyaltyProgramDetailsRewardsList == null) {
        break missingId;
      }

      id = R.id.LoyaltyProgramDetailsRewardsTitle;
      AppCompatTextView LoyaltyProgramDetailsRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (LoyaltyProgramDetailsRewardsTitle == null) {
        break missingId;
      }

      id = R.id.LoyaltyProgramDetailsWavyLine;
      AppCompatImageView LoyaltyProgramDetailsWavyLine = ViewBindings.findChildViewById(rootView, id);
      if (LoyaltyProgramDetailsWavyLine == null) {
        break missingId;
      }

      id = R.id.crpLoyaltyProgramDetailsProgressBar;
      CustomRoundProgressBar crpLoyaltyProgramDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (crpLoyaltyProgramDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramDetailsDesc;
      AppCompatTextView loyaltyProgramDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramDetailsDesc == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramDetailsEliteStatusContainer;
      RelativeLayout loyaltyProgramDetailsEliteStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramDetailsEliteStatusContainer == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramDetailsEliteStatusUnavailableView;
      View loyaltyProgramDetailsEliteStatusUnavailableView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramDetailsEliteStatusUnavailableView == null) {
        break missingId;
      }
      // The included view must be found first. It is then handed to the nested binding's bind,
      // which checks that layout's own children and may throw its own missing-view exception.
      LoyaltyProgramDetailsEliteStatusUnavailableLayoutBinding binding_loyaltyProgramDetailsEliteStatusUnavailableView = LoyaltyProgramDetailsEliteStatusUnavailableLayoutBinding.bind(loyaltyProgramDetailsEliteStatusUnavailableView);

      id = R.id.loyaltyProgramDetailsEliteStatusView;
      View loyaltyProgramDetailsEliteStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramDetailsEliteStatusView == null) {
        break missingId;
      }
      LoyaltyProgramDetailsEliteStatusLayoutBinding binding_loyaltyProgramDetailsEliteStatusView = LoyaltyProgramDetailsEliteStatusLayoutBinding.bind(loyaltyProgramDetailsEliteStatusView);

      id = R.id.loyaltyProgramDetailsHoursCompleted;
      AppCompatTextView loyaltyProgramDetailsHoursCompleted = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramDetailsHoursCompleted == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramDetailsTitle;
      AppCompatTextView loyaltyProgramDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramDetailsTitle == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramDetailsTotalHours;
      AppCompatTextView loyaltyProgramDetailsTotalHours = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramDetailsTotalHours == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentLoyaltyProgramDetailsLayoutBinding((NestedScrollView) rootView,
          LoyaltyProgramDetailsFooter, LoyaltyProgramDetailsRewardsList,
          LoyaltyProgramDetailsRewardsTitle, LoyaltyProgramDetailsWavyLine,
          crpLoyaltyProgramDetailsProgressBar, loyaltyProgramDetailsDesc,
          loyaltyProgramDetailsEliteStatusContainer, binding_loyaltyProgramDetailsEliteStatusUnavailableView,
          binding_loyaltyProgramDetailsEliteStatusView, loyaltyProgramDetailsHoursCompleted,
          loyaltyProgramDetailsTitle, loyaltyProgramDetailsTotalHours);
    }
    // getResourceName gives the package:type/entry form, so a missing footer is reported with a
    // name ending in id/LoyaltyProgramDetailsFooter rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
