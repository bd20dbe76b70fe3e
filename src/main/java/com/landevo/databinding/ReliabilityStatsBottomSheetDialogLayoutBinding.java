/*
 * Binds the reliability stats bottom sheet layout to ten typed views: a close image, green, yellow
 * and red indicator images with matching texts, a title and two description texts. The inflate
 * overloads build the tree and send its root to bind. bind resolves the ten children in a fixed
 * order, stops at the first one missing and throws a NullPointerException naming it. Otherwise it
 * casts the root to ConstraintLayout and returns a holder whose final fields all point into that
 * one tree.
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

public final class ReliabilityStatsBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only image here without a paired text field; each of the three indicator images has a text
   * field of the same colour.
   */
  @NonNull
  public final AppCompatImageView ivReliabilityStatsSheetClose;

  @NonNull
  public final AppCompatImageView ivReliabilityStatsSheetGreenIndicator;

  @NonNull
  public final AppCompatImageView ivReliabilityStatsSheetRedIndicator;

  @NonNull
  public final AppCompatImageView ivReliabilityStatsSheetYellowIndicator;

  /**
   * The two descriptions are separate views with distinct ids, so swapping the ids in the layout
   * would swap which field each text lands in without any error.
   */
  @NonNull
  public final AppCompatTextView tvReliabilityStatsSheetDescription1;

  @NonNull
  public final AppCompatTextView tvReliabilityStatsSheetDescription2;

  @NonNull
  public final AppCompatTextView tvReliabilityStatsSheetGreenText;

  @NonNull
  public final AppCompatTextView tvReliabilityStatsSheetRedText;

  @NonNull
  public final AppCompatTextView tvReliabilityStatsSheetTitle;

  @NonNull
  public final AppCompatTextView tvReliabilityStatsSheetYellowText;

  /**
   * Takes eleven parameters that bind passes by position; adding or reordering a view means
   * changing both lists together, because neighbours of the same type would swap without a compile
   * error.
   */
  private ReliabilityStatsBottomSheetDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReliabilityStatsSheetClose,
      @NonNull AppCompatImageView ivReliabilityStatsSheetGreenIndicator,
      @NonNull AppCompatImageView ivReliabilityStatsSheetRedIndicator,
      @NonNull AppCompatImageView ivReliabilityStatsSheetYellowIndicator,
      @NonNull AppCompatTextView tvReliabilityStatsSheetDescription1,
      @NonNull AppCompatTextView tvReliabilityStatsSheetDescription2,
      @NonNull AppCompatTextView tvReliabilityStatsSheetGreenText,
      @NonNull AppCompatTextView tvReliabilityStatsSheetRedText,
      @NonNull AppCompatTextView tvReliabilityStatsSheetTitle,
      @NonNull AppCompatTextView tvReliabilityStatsSheetYellowText) {
    this.rootView = rootView;
    this.ivReliabilityStatsSheetClose = ivReliabilityStatsSheetClose;
    this.ivReliabilityStatsSheetGreenIndicator = ivReliabilityStatsSheetGreenIndicator;
    this.ivReliabilityStatsSheetRedIndicator = ivReliabilityStatsSheetRedIndicator;
    this.ivReliabilityStatsSheetYellowIndicator = ivReliabilityStatsSheetYellowIndicator;
    this.tvReliabilityStatsSheetDescription1 = tvReliabilityStatsSheetDescription1;
    this.tvReliabilityStatsSheetDescription2 = tvReliabilityStatsSheetDescription2;
    this.tvReliabilityStatsSheetGreenText = tvReliabilityStatsSheetGreenText;
    this.tvReliabilityStatsSheetRedText = tvReliabilityStatsSheetRedText;
    this.tvReliabilityStatsSheetTitle = tvReliabilityStatsSheetTitle;
    this.tvReliabilityStatsSheetYellowText = tvReliabilityStatsSheetYellowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReliabilityStatsBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the sheet root comes back detached, with its layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReliabilityStatsBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the sheet root itself, which bind needs; the flag
    // then decides addView below.
    View root = inflater.inflate(R.layout.reliability_stats_bottom_sheet_dialog_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReliabilityStatsBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, not screen order, so when several views are
      // missing the message names the alphabetically first.
      id = R.id.ivReliabilityStatsSheetClose;
      AppCompatImageView ivReliabilityStatsSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReliabilityStatsSheetClose == null) {
        break missingId;
      }

      id = R.id.ivReliabilityStatsSheetGreenIndicator;
      AppCompatImageView ivReliabilityStatsSheetGreenIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivReliabilityStatsSheetGreenIndicator == null) {
        break missingId;
      }

      id = R.id.ivReliabilityStatsSheetRedIndicator;
      AppCompatImageView ivReliabilityStatsSheetRedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivReliabilityStatsSheetRedIndicator == null) {
        break missingId;
      }

      // For example, if both the yellow indicator and the yellow text are missing, the message
      // names ivReliabilityStatsSheetYellowIndicator, since every iv lookup comes before the tv
      // ones.
      id = R.id.ivReliabilityStatsSheetYellowIndicator;
      AppCompatImageView ivReliabilityStatsSheetYellowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivReliabilityStatsSheetYellowIndicator == null) {
        break missingId;
      }

      id = R.id.tvReliabilityStatsSheetDescription1;
      AppCompatTextView tvReliabilityStatsSheetDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityStatsSheetDescription1 == null) {
        break missingId;
      }

      id = R.id.tvReliabilityStatsSheetDescription2;
      AppCompatTextView tvReliabilityStatsSheetDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityStatsSheetDescription2 == null) {
        break missingId;
      }

      id = R.id.tvReliabilityStatsSheetGreenText;
      AppCompatTextView tvReliabilityStatsSheetGreenText = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityStatsSheetGreenText == null) {
        break missingId;
      }

      id = R.id.tvReliabilityStatsSheetRedText;
      AppCompatTextView tvReliabilityStatsSheetRedText = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityStatsSheetRedText == null) {
        break missingId;
      }

      id = R.id.tvReliabilityStatsSheetTitle;
      AppCompatTextView tvReliabilityStatsSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityStatsSheetTitle == null) {
        break missingId;
      }

      // The yellow text is the final required view, so every check before this one must pass to
      // reach the constructor.
      id = R.id.tvReliabilityStatsSheetYellowText;
      AppCompatTextView tvReliabilityStatsSheetYellowText = ViewBindings.findChildViewById(rootView, id);
      if (tvReliabilityStatsSheetYellowText == null) {
        break missingId;
      }

      // The root cast happens only after all ten children resolve, so a root of the wrong type
      // shows up as ClassCastException only when nothing is missing.
      return new ReliabilityStatsBottomSheetDialogLayoutBinding((ConstraintLayout) rootView,
          ivReliabilityStatsSheetClose, ivReliabilityStatsSheetGreenIndicator,
          ivReliabilityStatsSheetRedIndicator, ivReliabilityStatsSheetYellowIndicator,
          tvReliabilityStatsSheetDescription1, tvReliabilityStatsSheetDescription2,
          tvReliabilityStatsSheetGreenText, tvReliabilityStatsSheetRedText,
          tvReliabilityStatsSheetTitle, tvReliabilityStatsSheetYellowText);
    }
    // For example, with only tvReliabilityStatsSheetTitle missing, id keeps that value and the
    // message ends in package:id/tvReliabilityStatsSheetTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
