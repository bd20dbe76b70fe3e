/*
 * Binds the three children of a loyalty rewards list row (a description, an icon and a
 * sub-description) under a LinearLayout root. inflate creates the row and hands it to bind. bind
 * finds each child by id and builds the immutable binding, or throws naming the first id it could
 * not find.
 */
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

public final class LoyaltyRewardsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView loyaltyRewardsListDesc;

  @NonNull
  public final AppCompatImageView loyaltyRewardsListIcon;

  @NonNull
  public final AppCompatTextView loyaltyRewardsListSubDesc;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private LoyaltyRewardsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView loyaltyRewardsListDesc,
      @NonNull AppCompatImageView loyaltyRewardsListIcon,
      @NonNull AppCompatTextView loyaltyRewardsListSubDesc) {
    this.rootView = rootView;
    this.loyaltyRewardsListDesc = loyaltyRewardsListDesc;
    this.loyaltyRewardsListIcon = loyaltyRewardsListIcon;
    this.loyaltyRewardsListSubDesc = loyaltyRewardsListSubDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyRewardsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyRewardsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row is returned unattached, as adapter views must be. With
    // true this method adds the row itself, and parent must then not be null.
    View root = inflater.inflate(R.layout.loyalty_rewards_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyRewardsListItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // If the description is missing, the icon and sub-description are never checked, so the
      // message names only the description id.
      id = R.id.loyaltyRewardsListDesc;
      AppCompatTextView loyaltyRewardsListDesc = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRewardsListDesc == null) {
        break missingId;
      }

      id = R.id.loyaltyRewardsListIcon;
      AppCompatImageView loyaltyRewardsListIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRewardsListIcon == null) {
        break missingId;
      }

      id = R.id.loyaltyRewardsListSubDesc;
      AppCompatTextView loyaltyRewardsListSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRewardsListSubDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new LoyaltyRewardsListItemBinding((LinearLayout) rootView, loyaltyRewardsListDesc,
          loyaltyRewardsListIcon, loyaltyRewardsListSubDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
