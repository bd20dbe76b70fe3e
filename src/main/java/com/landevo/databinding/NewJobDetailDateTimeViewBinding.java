/*
 * Binds the new_job_detail_date_time_view layout, whose ConstraintLayout root contains an
 * AppCompatImageView, a LinearLayout and four AppCompatTextViews. bind resolves six ids in the
 * order the fields are declared. It uses a labelled block so that the first failed lookup jumps
 * straight to the error path with id still set to it. A successful bind hands all six views plus
 * the root to the private constructor, which only bind calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class NewJobDetailDateTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCompleteCheck;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final AppCompatTextView tvJobDetailsDate;

  @NonNull
  public final AppCompatTextView tvJobDetailsMonth;

  @NonNull
  public final AppCompatTextView tvTimeAndPay;

  @NonNull
  public final AppCompatTextView tvUnpaidBreaks;

  private NewJobDetailDateTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCompleteCheck, @NonNull LinearLayout llDateContainer,
      @NonNull AppCompatTextView tvJobDetailsDate, @NonNull AppCompatTextView tvJobDetailsMonth,
      @NonNull AppCompatTextView tvTimeAndPay, @NonNull AppCompatTextView tvUnpaidBreaks) {
    this.rootView = rootView;
    this.ivCompleteCheck = ivCompleteCheck;
    this.llDateContainer = llDateContainer;
    this.tvJobDetailsDate = tvJobDetailsDate;
    this.tvJobDetailsMonth = tvJobDetailsMonth;
    this.tvTimeAndPay = tvTimeAndPay;
    this.tvUnpaidBreaks = tvUnpaidBreaks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewJobDetailDateTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewJobDetailDateTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root layout params suited to
    // parent, while leaving the actual add to the branch below. A null parent there would throw.
    View root = inflater.inflate(R.layout.new_job_detail_date_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewJobDetailDateTimeViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Six sequential checks: if tvTimeAndPay and tvUnpaidBreaks are both missing, the first four
    // succeed and the block breaks at tvTimeAndPay. tvUnpaidBreaks is never searched.
    missingId: {
      id = R.id.ivCompleteCheck;
      AppCompatImageView ivCompleteCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteCheck == null) {
        break missingId;
      }

      // llDateContainer is typed as LinearLayout, so a view with this id of another type fails
      // with ClassCastException at this assignment.
      id = R.id.llDateContainer;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.tvJobDetailsDate;
      AppCompatTextView tvJobDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDetailsDate == null) {
        break missingId;
      }

      id = R.id.tvJobDetailsMonth;
      AppCompatTextView tvJobDetailsMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDetailsMonth == null) {
        break missingId;
      }

      id = R.id.tvTimeAndPay;
      AppCompatTextView tvTimeAndPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndPay == null) {
        break missingId;
      }

      id = R.id.tvUnpaidBreaks;
      AppCompatTextView tvUnpaidBreaks = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidBreaks == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the text views here
      // would still compile but would put the wrong widgets in the fields.
      return new NewJobDetailDateTimeViewBinding((ConstraintLayout) rootView, ivCompleteCheck,
          llDateContainer, tvJobDetailsDate, tvJobDetailsMonth, tvTimeAndPay, tvUnpaidBreaks);
    }
    // Turns the failed numeric id into its resource name for the message, for example a name
    // ending in id/tvJobDetailsMonth when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
