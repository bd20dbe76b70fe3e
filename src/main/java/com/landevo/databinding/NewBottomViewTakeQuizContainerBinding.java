/*
 * Gives typed access to the new_bottom_view_take_quiz_container layout: its LinearLayout root and
 * one AppCompatButton, start_quiz_user_guide_right_btn. The single-argument inflate passes a null
 * parent and no attachment, and the three-argument one inflates and optionally attaches. Both end
 * in bind, which returns a binding only when the button is found.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class NewBottomViewTakeQuizContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton startQuizUserGuideRightBtn;

  private NewBottomViewTakeQuizContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton startQuizUserGuideRightBtn) {
    this.rootView = rootView;
    this.startQuizUserGuideRightBtn = startQuizUserGuideRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBottomViewTakeQuizContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBottomViewTakeQuizContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in the inflater call. The view is added by addView below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_bottom_view_take_quiz_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBottomViewTakeQuizContainerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.start_quiz_user_guide_right_btn;
      AppCompatButton startQuizUserGuideRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (startQuizUserGuideRightBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new NewBottomViewTakeQuizContainerBinding((LinearLayout) rootView,
          startQuizUserGuideRightBtn);
    }
    // Reached only through break, with id still holding start_quiz_user_guide_right_btn, the one
    // id checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
