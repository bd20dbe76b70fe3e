/*
 * Wraps one inflated layout and exposes its views as typed final fields, so callers never repeat
 * view lookups. Both inflate overloads build the tree from
 * R.layout.fragment_reparo_breach_education and pass it to bind. bind resolves every required
 * child in a fixed order and only then calls the private constructor. Six of the children are
 * included layouts, and each is wrapped in its own binding type. If any required view is absent,
 * bind throws rather than returning a partly filled object, so every field of an instance is
 * non-null.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentReparoBreachEducationBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is typed RelativeLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnReparo;

  @NonNull
  public final ImageView ivBackReparo;

  /**
   * Holds a CircleNoShow1Binding built from the view found under this id, not the raw View; the
   * five other circle fields below follow the same pattern with their own binding types.
   */
  @NonNull
  public final CircleNoShow1Binding ivCircleBreach1;

  @NonNull
  public final CircleNoShow2Binding ivCircleBreach2;

  @NonNull
  public final CircleNoShow3Binding ivCircleBreach3;

  @NonNull
  public final CircleReviewBreach1Binding ivCircleReviewUserBreach1;

  @NonNull
  public final CircleReviewBreach2Binding ivCircleReviewUserBreach2;

  @NonNull
  public final CircleReviewBreach3Binding ivCircleReviewUserBreach3;

  @NonNull
  public final ImageView ivTopReparo;

  @NonNull
  public final RelativeLayout rlBreachPoints;

  @NonNull
  public final RelativeLayout rlCircleBreach;

  @NonNull
  public final RelativeLayout rlMainReparo;

  @NonNull
  public final RelativeLayout rlReparo;

  @NonNull
  public final AppCompatTextView tvBreachPoints;

  @NonNull
  public final AppCompatTextView tvDescription2Reparo;

  @NonNull
  public final AppCompatTextView tvDescriptionReparo;

  @NonNull
  public final AppCompatTextView tvTitleReparo;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * before it arrives here.
   */
  private FragmentReparoBreachEducationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnReparo, @NonNull ImageView ivBackReparo,
      @NonNull CircleNoShow1Binding ivCircleBreach1, @NonNull CircleNoShow2Binding ivCircleBreach2,
      @NonNull CircleNoShow3Binding ivCircleBreach3,
      @NonNull CircleReviewBreach1Binding ivCircleReviewUserBreach1,
      @NonNull CircleReviewBreach2Binding ivCircleReviewUserBreach2,
      @NonNull CircleReviewBreach3Binding ivCircleReviewUserBreach3, @NonNull ImageView ivTopReparo,
      @NonNull RelativeLayout rlBreachPoints, @NonNull RelativeLayout rlCircleBreach,
      @NonNull RelativeLayout rlMainReparo, @NonNull RelativeLayout rlReparo,
      @NonNull AppCompatTextView tvBreachPoints, @NonNull AppCompatTextView tvDescription2Reparo,
      @NonNull AppCompatTextView tvDescriptionReparo, @NonNull AppCompatTextView tvTitleReparo) {
    this.rootView = rootView;
    this.btnReparo = btnReparo;
    this.ivBackReparo = ivBackReparo;
    this.ivCircleBreach1 = ivCircleBreach1;
    this.ivCircleBreach2 = ivCircleBreach2;
    this.ivCircleBreach3 = ivCircleBreach3;
    this.ivCircleReviewUserBreach1 = ivCircleReviewUserBreach1;
    this.ivCircleReviewUserBreach2 = ivCircleReviewUserBreach2;
    this.ivCircleReviewUserBreach3 = ivCircleReviewUserBreach3;
    this.ivTopReparo = ivTopReparo;
    this.rlBreachPoints = rlBreachPoints;
    this.rlCircleBreach = rlCircleBreach;
    this.rlMainReparo = rlMainReparo;
    this.rlReparo = rlReparo;
    this.tvBreachPoints = tvBreachPoints;
    this.tvDescription2Reparo = tvDescription2Reparo;
    this.tvDescriptionReparo = tvDescriptionReparo;
    this.tvTitleReparo = tvTitleReparo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentReparoBreachEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReparoBreachEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // for the root. Attaching is done by addView below, which keeps the returned view as the
    // inflated root rather than the parent, and bind depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_reparo_breach_education, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in declaration order and stops at the first one that is missing;
   * the labeled block gives all the failures one shared exit that reports that view.
   */
  @NonNull
  public static FragmentReparoBreachEducationBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if btnReparo is found but ivBackReparo is not, id equals R.id.ivBackReparo when
    // control leaves the block.
    int id;
    missingId: {
      id = R.id.btnReparo;
      AppCompatButton btnReparo = ViewBindings.findChildViewById(rootView, id);
      if (btnReparo == null) {
        break missingId;
      }

      id = R.id.ivBackReparo;
      ImageView ivBackReparo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackReparo == null) {
        break missingId;
      }

      id = R.id.ivCircleBreach1;
      // Looked up as a plain View and wrapped by CircleNoShow1Binding.bind only after the null
      // check, so that bind is never handed null.
      View ivCircleBreach1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleBreach1 == null) {
        break missingId;
      }
      CircleNoShow1Binding binding_ivCircleBreach1 = CircleNoShow1Binding.bind(ivCircleBreach1);

      id = R.id.ivCircleBreach2;
      View ivCircleBreach2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleBreach2 == null) {
        break missingId;
      }
      CircleNoShow2Binding binding_ivCircleBreach2 = CircleNoShow2Binding.bind(ivCircleBreach2);

      id = R.id.ivCircleBreach3;
      View ivCircleBreach3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleBreach3 == null) {
        break missingId;
      }
      CircleNoShow3Binding binding_ivCircleBreach3 = CircleNoShow3Binding.bind(ivCircleBreach3);

      id = R.id.ivCircleReviewUserBreach1;
      View ivCircleReviewUserBreach1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleReviewUserBreach1 == null) {
        break missingId;
      }
      CircleReviewBreach1Binding binding_ivCircleReviewUserBreach1 = CircleReviewBreach1Binding.bind(ivCircleReviewUserBreach1);

      id = R.id.ivCircleReviewUserBreach2;
      View ivCircleReviewUserBreach2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleReviewUserBreach2 == null) {
        break missingId;
      }
      CircleReviewBreach2Binding binding_ivCircleReviewUserBreach2 = CircleReviewBreach2Binding.bind(ivCircleReviewUserBreach2);

      id = R.id.ivCircleReviewUserBreach3;
      View ivCircleReviewUserBreach3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleReviewUserBreach3 == null) {
        break missingId;
      }
      CircleReviewBreach3Binding binding_ivCircleReviewUserBreach3 = CircleReviewBreach3Binding.bind(ivCircleReviewUserBreach3);

      id = R.id.ivTopReparo;
      ImageView ivTopReparo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopReparo == null) {
        break missingId;
      }

      id = R.id.rlBreachPoints;
      RelativeLayout rlBreachPoints = ViewBindings.findChildViewById(rootView, id);
      if (rlBreachPoints == null) {
        break missingId;
      }

      id = R.id.rlCircleBreach;
      RelativeLayout rlCircleBreach = ViewBindings.findChildViewById(rootView, id);
      if (rlCircleBreach == null) {
        break missingId;
      }

      id = R.id.rlMainReparo;
      RelativeLayout rlMainReparo = ViewBindings.findChildViewById(rootView, id);
      if (rlMainReparo == null) {
        break missingId;
      }

      id = R.id.rlReparo;
      RelativeLayout rlReparo = ViewBindings.findChildViewById(rootView, id);
      if (rlReparo == null) {
        break missingId;
      }

      id = R.id.tvBreachPoints;
      AppCompatTextView tvBreachPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachPoints == null) {
        break missingId;
      }

      id = R.id.tvDescription2Reparo;
      AppCompatTextView tvDescription2Reparo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2Reparo == null) {
        break missingId;
      }

      id = R.id.tvDescriptionReparo;
      AppCompatTextView tvDescriptionReparo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionReparo == null) {
        break missingId;
      }

      id = R.id.tvTitleReparo;
      AppCompatTextView tvTitleReparo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReparo == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a RelativeLayout then
      // throws ClassCastException rather than the missing-view message.
      return new FragmentReparoBreachEducationBinding((RelativeLayout) rootView, btnReparo,
          ivBackReparo, binding_ivCircleBreach1, binding_ivCircleBreach2, binding_ivCircleBreach3,
          binding_ivCircleReviewUserBreach1, binding_ivCircleReviewUserBreach2,
          binding_ivCircleReviewUserBreach3, ivTopReparo, rlBreachPoints, rlCircleBreach,
          rlMainReparo, rlReparo, tvBreachPoints, tvDescription2Reparo, tvDescriptionReparo,
          tvTitleReparo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time instead of later,
    // at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
