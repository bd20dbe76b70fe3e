/*
 * Binds the unavailable-reward section: a ConstraintLayout root holding description, subtitle and
 * title AppCompatTextViews and an AppCompatImageView icon. inflate creates the view tree from its
 * layout and passes the root to bind, and bind alone can wrap a root built elsewhere. bind looks
 * up the four children by id in the order desc, icon, subtitle, title and throws on the first one
 * it cannot find. A returned binding therefore always carries all four.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class LoyaltyProgramDetailsEliteStatusUnavailableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loyaltyProgramRewardUnavailableDesc;

  @NonNull
  public final AppCompatImageView loyaltyProgramRewardUnavailableIcon;

  @NonNull
  public final AppCompatTextView loyaltyProgramRewardUnavailableSubtitle;

  @NonNull
  public final AppCompatTextView loyaltyProgramRewardUnavailableTitle;

  /**
   * Private and without checks; bind passes it only non-null views it has just found.
   */
  private LoyaltyProgramDetailsEliteStatusUnavailableLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loyaltyProgramRewardUnavailableDesc,
      @NonNull AppCompatImageView loyaltyProgramRewardUnavailableIcon,
      @NonNull AppCompatTextView loyaltyProgramRewardUnavailableSubtitle,
      @NonNull AppCompatTextView loyaltyProgramRewardUnavailableTitle) {
    this.rootView = rootView;
    this.loyaltyProgramRewardUnavailableDesc = loyaltyProgramRewardUnavailableDesc;
    this.loyaltyProgramRewardUnavailableIcon = loyaltyProgramRewardUnavailableIcon;
    this.loyaltyProgramRewardUnavailableSubtitle = loyaltyProgramRewardUnavailableSubtitle;
    this.loyaltyProgramRewardUnavailableTitle = loyaltyProgramRewardUnavailableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyProgramDetailsEliteStatusUnavailableLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload whose result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyProgramDetailsEliteStatusUnavailableLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand means bind always gets the detached root; a true
    // flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.loyalty_program_details_elite_status_unavailable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyProgramDetailsEliteStatusUnavailableLayoutBinding bind(
      @NonNull View rootView) {
    // The first missing child breaks out with its id so the error names the view.
    int id;
    // id tracks the current lookup; breaking out of this block skips the return and falls through
    // to the error with that id.
    missingId: {
      id = R.id.loyaltyProgramRewardUnavailableDesc;
      AppCompatTextView loyaltyProgramRewardUnavailableDesc = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramRewardUnavailableDesc == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramRewardUnavailableIcon;
      AppCompatImageView loyaltyProgramRewardUnavailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramRewardUnavailableIcon == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramRewardUnavailableSubtitle;
      AppCompatTextView loyaltyProgramRewardUnavailableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramRewardUnavailableSubtitle == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramRewardUnavailableTitle;
      AppCompatTextView loyaltyProgramRewardUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramRewardUnavailableTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a ConstraintLayout or
      // the cast throws.
      return new LoyaltyProgramDetailsEliteStatusUnavailableLayoutBinding((ConstraintLayout) rootView,
          loyaltyProgramRewardUnavailableDesc, loyaltyProgramRewardUnavailableIcon,
          loyaltyProgramRewardUnavailableSubtitle, loyaltyProgramRewardUnavailableTitle);
    }
    // For a layout lacking the title view, this yields
    // com.landevo:id/loyaltyProgramRewardUnavailableTitle, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
