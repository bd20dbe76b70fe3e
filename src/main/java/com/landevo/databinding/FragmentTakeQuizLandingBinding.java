/*
 * Wraps the fragment_take_quiz_landing layout, exposing seven description text views and a
 * NestedScrollView as typed fields under a RelativeLayout root. Both inflate overloads hand the
 * new root to bind, which looks up all eight children in a fixed order and constructs the object
 * only after every lookup succeeds. The first missing child stops the search and raises a
 * NullPointerException carrying that view's resource name. A layout edit that drops or renames any
 * of these IDs therefore fails at bind time rather than when a field is used.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentTakeQuizLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView acceptingJobDescriptionTextView;

  @NonNull
  public final AppCompatTextView breachPolicyDescriptionTextView;

  @NonNull
  public final AppCompatTextView finishingTheJobDescriptionTextView;

  @NonNull
  public final AppCompatTextView gettingPaidDescriptionTextView;

  /**
   * Found by ID anywhere below the root like the other fields; bind does not check how it nests
   * relative to the text views.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView startingTheJobDescriptionTextView;

  @NonNull
  public final AppCompatTextView withdrawingFromAJobDescriptionTextView;

  @NonNull
  public final AppCompatTextView wonoloSupportDescriptionTextView;

  private FragmentTakeQuizLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView acceptingJobDescriptionTextView,
      @NonNull AppCompatTextView breachPolicyDescriptionTextView,
      @NonNull AppCompatTextView finishingTheJobDescriptionTextView,
      @NonNull AppCompatTextView gettingPaidDescriptionTextView,
      @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView startingTheJobDescriptionTextView,
      @NonNull AppCompatTextView withdrawingFromAJobDescriptionTextView,
      @NonNull AppCompatTextView wonoloSupportDescriptionTextView) {
    this.rootView = rootView;
    this.acceptingJobDescriptionTextView = acceptingJobDescriptionTextView;
    this.breachPolicyDescriptionTextView = breachPolicyDescriptionTextView;
    this.finishingTheJobDescriptionTextView = finishingTheJobDescriptionTextView;
    this.gettingPaidDescriptionTextView = gettingPaidDescriptionTextView;
    this.scrollView = scrollView;
    this.startingTheJobDescriptionTextView = startingTheJobDescriptionTextView;
    this.withdrawingFromAJobDescriptionTextView = withdrawingFromAJobDescriptionTextView;
    this.wonoloSupportDescriptionTextView = wonoloSupportDescriptionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeQuizLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeQuizLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent; parent only supplies
    // layout params here. Attaching happens next and needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_take_quiz_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeQuizLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order: the four description views, then scroll_view, then the
      // remaining three. When several IDs are missing, the message names the earliest one in this
      // order.
      id = R.id.accepting_job_description_text_view;
      AppCompatTextView acceptingJobDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptingJobDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.breach_policy_description_text_view;
      AppCompatTextView breachPolicyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (breachPolicyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.finishing_the_job_description_text_view;
      AppCompatTextView finishingTheJobDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishingTheJobDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.getting_paid_description_text_view;
      AppCompatTextView gettingPaidDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (gettingPaidDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.starting_the_job_description_text_view;
      AppCompatTextView startingTheJobDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (startingTheJobDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.withdrawing_from_a_job_description_text_view;
      AppCompatTextView withdrawingFromAJobDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawingFromAJobDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.wonolo_support_description_text_view;
      AppCompatTextView wonoloSupportDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (wonoloSupportDescriptionTextView == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold; the cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentTakeQuizLandingBinding((RelativeLayout) rootView,
          acceptingJobDescriptionTextView, breachPolicyDescriptionTextView,
          finishingTheJobDescriptionTextView, gettingPaidDescriptionTextView, scrollView,
          startingTheJobDescriptionTextView, withdrawingFromAJobDescriptionTextView,
          wonoloSupportDescriptionTextView);
    }
    // id still holds the last ID assigned. For example, a missing
    // getting_paid_description_text_view breaks out with that ID set, since the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
