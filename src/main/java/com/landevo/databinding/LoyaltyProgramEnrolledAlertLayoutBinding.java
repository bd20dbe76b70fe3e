/*
 * Wraps the inflated loyalty_program_enrolled_alert_layout so callers reach its seven child views
 * through typed fields instead of repeated lookups. Both inflate overloads lead into bind. bind
 * looks up each child under the root by id in a fixed order, and only then calls the private
 * constructor. A binding therefore exists only when every child was found and the root is a
 * NestedScrollView. Instances hold no other state and never change after construction.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class LoyaltyProgramEnrolledAlertLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, held privately and exposed through getRoot, which narrows the ViewBinding
   * return type to NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every child field is public, final and set once by the constructor, so callers can read it but
   * never reassign it. The non-null annotation holds because bind refuses to build the object if
   * any lookup returned null.
   */
  @NonNull
  public final AppCompatButton loyaltyProgramEnrolledAlertBottomButton;

  @NonNull
  public final AppCompatImageView loyaltyProgramEnrolledAlertCloseButton;

  @NonNull
  public final AppCompatTextView loyaltyProgramEnrolledAlertDesc;

  @NonNull
  public final AppCompatImageView loyaltyProgramEnrolledAlertHeader;

  @NonNull
  public final ListView loyaltyProgramEnrolledAlertRewardsList;

  @NonNull
  public final AppCompatTextView loyaltyProgramEnrolledAlertSubtitle;

  @NonNull
  public final AppCompatTextView loyaltyProgramEnrolledAlertTitle;

  /**
   * Private, so bind is the only way to create an instance, which keeps the rule that every field
   * was found in the view tree.
   */
  private LoyaltyProgramEnrolledAlertLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton loyaltyProgramEnrolledAlertBottomButton,
      @NonNull AppCompatImageView loyaltyProgramEnrolledAlertCloseButton,
      @NonNull AppCompatTextView loyaltyProgramEnrolledAlertDesc,
      @NonNull AppCompatImageView loyaltyProgramEnrolledAlertHeader,
      @NonNull ListView loyaltyProgramEnrolledAlertRewardsList,
      @NonNull AppCompatTextView loyaltyProgramEnrolledAlertSubtitle,
      @NonNull AppCompatTextView loyaltyProgramEnrolledAlertTitle) {
    this.rootView = rootView;
    this.loyaltyProgramEnrolledAlertBottomButton = loyaltyProgramEnrolledAlertBottomButton;
    this.loyaltyProgramEnrolledAlertCloseButton = loyaltyProgramEnrolledAlertCloseButton;
    this.loyaltyProgramEnrolledAlertDesc = loyaltyProgramEnrolledAlertDesc;
    this.loyaltyProgramEnrolledAlertHeader = loyaltyProgramEnrolledAlertHeader;
    this.loyaltyProgramEnrolledAlertRewardsList = loyaltyProgramEnrolledAlertRewardsList;
    this.loyaltyProgramEnrolledAlertSubtitle = loyaltyProgramEnrolledAlertSubtitle;
    this.loyaltyProgramEnrolledAlertTitle = loyaltyProgramEnrolledAlertTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyProgramEnrolledAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached for the caller to add where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyProgramEnrolledAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while returning the layout root itself, not the parent, which is what bind needs.
    // Attaching is then done by addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.loyalty_program_enrolled_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyProgramEnrolledAlertLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id set.
    int id;
    // Lookups run in this order, so when several views are missing only the first is reported.
    // With both the description and the title absent, the message names the description id.
    missingId: {
      id = R.id.loyaltyProgramEnrolledAlertBottomButton;
      AppCompatButton loyaltyProgramEnrolledAlertBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramEnrolledAlertBottomButton == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramEnrolledAlertCloseButton;
      AppCompatImageView loyaltyProgramEnrolledAlertCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramEnrolledAlertCloseButton == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramEnrolledAlertDesc;
      AppCompatTextView loyaltyProgramEnrolledAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramEnrolledAlertDesc == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramEnrolledAlertHeader;
      AppCompatImageView loyaltyProgramEnrolledAlertHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramEnrolledAlertHeader == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramEnrolledAlertRewardsList;
      ListView loyaltyProgramEnrolledAlertRewardsList = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramEnrolledAlertRewardsList == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramEnrolledAlertSubtitle;
      AppCompatTextView loyaltyProgramEnrolledAlertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramEnrolledAlertSubtitle == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramEnrolledAlertTitle;
      AppCompatTextView loyaltyProgramEnrolledAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramEnrolledAlertTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, for instance
      // when bind is given a view from another layout.
      return new LoyaltyProgramEnrolledAlertLayoutBinding((NestedScrollView) rootView,
          loyaltyProgramEnrolledAlertBottomButton, loyaltyProgramEnrolledAlertCloseButton,
          loyaltyProgramEnrolledAlertDesc, loyaltyProgramEnrolledAlertHeader,
          loyaltyProgramEnrolledAlertRewardsList, loyaltyProgramEnrolledAlertSubtitle,
          loyaltyProgramEnrolledAlertTitle);
    }
    // Reached only by a break, with id still holding the constant of the view that was not found;
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
