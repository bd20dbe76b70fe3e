/*
 * Binds the question row layout, which has one text view: inflate creates the tree, and bind finds
 * quiz_question_textview. bind then returns a holder with that view and the LinearLayout root, or
 * throws a NullPointerException naming the id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class QuizQuestionListRowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quizQuestionTextview;

  private QuizQuestionListRowNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView quizQuestionTextview) {
    this.rootView = rootView;
    this.quizQuestionTextview = quizQuestionTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizQuestionListRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row comes back detached, with no parent to resolve its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizQuestionListRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_question_list_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizQuestionListRowNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.quiz_question_textview;
      // The only lookup, so any failure here is the one the message reports.
      TextView quizQuestionTextview = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionTextview == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast once the text view has been
      // found.
      return new QuizQuestionListRowNewBinding((LinearLayout) rootView, quizQuestionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
