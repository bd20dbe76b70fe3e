/*
 * Wraps the quiz answer row layout in a holder exposing its radio button, answer text and
 * answer-detail group (image, text and container). inflate builds the row, attaching it only when
 * asked, and passes the root to bind. bind resolves five children in order and throws a
 * NullPointerException naming the first one absent. A successful bind yields a holder whose final
 * fields all point into that one view tree.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class QuizAnswerListRowNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgviewAnswerDetail;

  @NonNull
  public final LinearLayout lnAnswerDetail;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView textviewAnswer;

  @NonNull
  public final AppCompatTextView textviewAnswerDetail;

  /**
   * Private, so bind is the only way to create an instance, which means every field has passed its
   * null check.
   */
  private QuizAnswerListRowNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgviewAnswerDetail, @NonNull LinearLayout lnAnswerDetail,
      @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatTextView textviewAnswer,
      @NonNull AppCompatTextView textviewAnswerDetail) {
    this.rootView = rootView;
    this.imgviewAnswerDetail = imgviewAnswerDetail;
    this.lnAnswerDetail = lnAnswerDetail;
    this.radioButton = radioButton;
    this.textviewAnswer = textviewAnswer;
    this.textviewAnswerDetail = textviewAnswerDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizAnswerListRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizAnswerListRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false, so the value
    // returned is the row itself and not the parent.
    View root = inflater.inflate(R.layout.quiz_answer_list_row_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizAnswerListRowNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgview_answer_detail;
      // A view of another class under this id fails the generic cast at this assignment with
      // ClassCastException, not with the missing-id message.
      AppCompatImageView imgviewAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgviewAnswerDetail == null) {
        break missingId;
      }

      id = R.id.ln_answer_detail;
      LinearLayout lnAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnAnswerDetail == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // radioButton is checked third, so if both it and textview_answer are missing the exception
      // names radioButton.
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textview_answer;
      AppCompatTextView textviewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textviewAnswer == null) {
        break missingId;
      }

      id = R.id.textview_answer_detail;
      AppCompatTextView textviewAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewAnswerDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is the only check of its type.
      return new QuizAnswerListRowNewBinding((ConstraintLayout) rootView, imgviewAnswerDetail,
          lnAnswerDetail, radioButton, textviewAnswer, textviewAnswerDetail);
    }
    // For example, with only ln_answer_detail missing, id keeps R.id.ln_answer_detail and the
    // message ends in package:id/ln_answer_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
