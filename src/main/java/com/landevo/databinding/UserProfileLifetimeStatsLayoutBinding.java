/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its four text views as fields, so
 * callers can reach them without repeated id lookups. Both inflate overloads create the view tree
 * and then pass its root to bind. bind can also be called on its own with a view that is already
 * inflated. bind looks up every child by id and builds the holder only if all of them resolve;
 * otherwise it throws.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class UserProfileLifetimeStatsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvUserProfileHoursWorked;

  @NonNull
  public final AppCompatTextView tvUserProfileJobsWorked;

  @NonNull
  public final AppCompatTextView tvUserProfileLifetimeStatsTitle;

  @NonNull
  public final AppCompatTextView tvUserProfileMoneyEarned;

  private UserProfileLifetimeStatsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvUserProfileHoursWorked,
      @NonNull AppCompatTextView tvUserProfileJobsWorked,
      @NonNull AppCompatTextView tvUserProfileLifetimeStatsTitle,
      @NonNull AppCompatTextView tvUserProfileMoneyEarned) {
    this.rootView = rootView;
    this.tvUserProfileHoursWorked = tvUserProfileHoursWorked;
    this.tvUserProfileJobsWorked = tvUserProfileJobsWorked;
    this.tvUserProfileLifetimeStatsTitle = tvUserProfileLifetimeStatsTitle;
    this.tvUserProfileMoneyEarned = tvUserProfileMoneyEarned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileLifetimeStatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileLifetimeStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, with attaching always
    // false here; attaching is done on the next line instead, so the root returned is the layout's
    // own root rather than the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.user_profile_lifetime_stats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same lookups as a direct bind call, so a layout missing any expected child
    // fails here too.
    return bind(root);
  }

  @NonNull
  public static UserProfileLifetimeStatsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvUserProfileHoursWorked;
      AppCompatTextView tvUserProfileHoursWorked = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileHoursWorked == null) {
        break missingId;
      }

      id = R.id.tvUserProfileJobsWorked;
      AppCompatTextView tvUserProfileJobsWorked = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileJobsWorked == null) {
        break missingId;
      }

      id = R.id.tvUserProfileLifetimeStatsTitle;
      AppCompatTextView tvUserProfileLifetimeStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileLifetimeStatsTitle == null) {
        break missingId;
      }

      id = R.id.tvUserProfileMoneyEarned;
      AppCompatTextView tvUserProfileMoneyEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileMoneyEarned == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the layout's root element is
      // a ConstraintLayout; any other root type would throw ClassCastException here.
      return new UserProfileLifetimeStatsLayoutBinding((ConstraintLayout) rootView,
          tvUserProfileHoursWorked, tvUserProfileJobsWorked, tvUserProfileLifetimeStatsTitle,
          tvUserProfileMoneyEarned);
    }
    // Reached only through a break, with id holding the resource id of the first child that was
    // not found. getResourceName turns that number into its readable package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
