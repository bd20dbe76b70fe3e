/*
 * Binds the job_rating_bottom_sheet_dialog_layout layout, whose root is a LinearLayout, and
 * exposes eight children found by ID. They are a submit button, a feedback edit text, a rating
 * bar, a close image, two text views, an inner ConstraintLayout and a Flow helper. Both inflate
 * overloads create the root detached, attach it to the given parent only when asked, and pass it
 * to bind. bind resolves every child once in a fixed order, and either returns a binding with
 * every field set or throws, naming the first ID it could not find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobRatingBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnJobRatingBottomSheetSubmit;

  /**
   * An inner container that is found by ID like the other children. It is a separate view from the
   * LinearLayout root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clJobRatingContainerLayout;

  @NonNull
  public final AppCompatEditText etJobRatingBottomSheetFeedback;

  @NonNull
  public final AppCompatImageView ivJobRatingBottomSheetClose;

  /**
   * A ConstraintLayout Flow helper that arranges other views by reference. It is required here
   * even though it draws nothing itself.
   */
  @NonNull
  public final Flow ratingTagsGroup;

  @NonNull
  public final AppCompatRatingBar rbJobRatingBottomSheetRateBar;

  @NonNull
  public final AppCompatTextView tvJobRatingBottomSheetSubtitle;

  @NonNull
  public final AppCompatTextView tvJobRatingBottomSheetTitle;

  /**
   * Private: only bind calls it, after all eight lookups have returned non-null.
   */
  private JobRatingBottomSheetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnJobRatingBottomSheetSubmit,
      @NonNull ConstraintLayout clJobRatingContainerLayout,
      @NonNull AppCompatEditText etJobRatingBottomSheetFeedback,
      @NonNull AppCompatImageView ivJobRatingBottomSheetClose, @NonNull Flow ratingTagsGroup,
      @NonNull AppCompatRatingBar rbJobRatingBottomSheetRateBar,
      @NonNull AppCompatTextView tvJobRatingBottomSheetSubtitle,
      @NonNull AppCompatTextView tvJobRatingBottomSheetTitle) {
    this.rootView = rootView;
    this.btnJobRatingBottomSheetSubmit = btnJobRatingBottomSheetSubmit;
    this.clJobRatingContainerLayout = clJobRatingContainerLayout;
    this.etJobRatingBottomSheetFeedback = etJobRatingBottomSheetFeedback;
    this.ivJobRatingBottomSheetClose = ivJobRatingBottomSheetClose;
    this.ratingTagsGroup = ratingTagsGroup;
    this.rbJobRatingBottomSheetRateBar = rbJobRatingBottomSheetRateBar;
    this.tvJobRatingBottomSheetSubtitle = tvJobRatingBottomSheetSubtitle;
    this.tvJobRatingBottomSheetTitle = tvJobRatingBottomSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobRatingBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved from any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRatingBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, and attaching is left to the
    // explicit step below.
    View root = inflater.inflate(R.layout.job_rating_bottom_sheet_dialog_layout, parent, false);
    // Attaching only after inflation means the view passed to bind is the inflated root itself,
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobRatingBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both the rating bar and the title reports
      // only rbJobRatingBottomSheetRateBar.
      id = R.id.btnJobRatingBottomSheetSubmit;
      AppCompatButton btnJobRatingBottomSheetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnJobRatingBottomSheetSubmit == null) {
        break missingId;
      }

      id = R.id.clJobRatingContainerLayout;
      ConstraintLayout clJobRatingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clJobRatingContainerLayout == null) {
        break missingId;
      }

      id = R.id.etJobRatingBottomSheetFeedback;
      AppCompatEditText etJobRatingBottomSheetFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etJobRatingBottomSheetFeedback == null) {
        break missingId;
      }

      id = R.id.ivJobRatingBottomSheetClose;
      AppCompatImageView ivJobRatingBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivJobRatingBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.ratingTagsGroup;
      Flow ratingTagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingTagsGroup == null) {
        break missingId;
      }

      id = R.id.rbJobRatingBottomSheetRateBar;
      AppCompatRatingBar rbJobRatingBottomSheetRateBar = ViewBindings.findChildViewById(rootView, id);
      if (rbJobRatingBottomSheetRateBar == null) {
        break missingId;
      }

      id = R.id.tvJobRatingBottomSheetSubtitle;
      AppCompatTextView tvJobRatingBottomSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRatingBottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.tvJobRatingBottomSheetTitle;
      AppCompatTextView tvJobRatingBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobRatingBottomSheetTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other type throws ClassCastException after
      // all eight children were found.
      return new JobRatingBottomSheetDialogLayoutBinding((LinearLayout) rootView,
          btnJobRatingBottomSheetSubmit, clJobRatingContainerLayout, etJobRatingBottomSheetFeedback,
          ivJobRatingBottomSheetClose, ratingTagsGroup, rbJobRatingBottomSheetRateBar,
          tvJobRatingBottomSheetSubtitle, tvJobRatingBottomSheetTitle);
    }
    // Example: if the submit button and container are found but etJobRatingBottomSheetFeedback is
    // not, id still holds that ID and the last five lookups are skipped. The message then carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
