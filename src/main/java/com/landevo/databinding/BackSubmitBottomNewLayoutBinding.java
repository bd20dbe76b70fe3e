/*
 * Gives typed access to a bottom action bar: a back button, a next button, a submit button, a
 * pages container and a pager text, all under a RelativeLayout root that is also exposed as
 * bottomAction. The inflate overloads create the view tree and pass its root to bind. bind checks
 * the five children in declaration order and throws naming the first one missing. getRoot() and
 * bottomAction then return the same object.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class BackSubmitBottomNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root view, so hiding it hides the whole
   * inflated layout.
   */
  @NonNull
  public final RelativeLayout bottomAction;

  @NonNull
  public final AppCompatButton leftBackBtn;

  @NonNull
  public final LinearLayout pagesContainer;

  @NonNull
  public final AppCompatButton quizNextBtn;

  @NonNull
  public final AppCompatButton rightSubmitBtn;

  @NonNull
  public final AppCompatTextView textviewPager;

  private BackSubmitBottomNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomAction, @NonNull AppCompatButton leftBackBtn,
      @NonNull LinearLayout pagesContainer, @NonNull AppCompatButton quizNextBtn,
      @NonNull AppCompatButton rightSubmitBtn, @NonNull AppCompatTextView textviewPager) {
    this.rootView = rootView;
    this.bottomAction = bottomAction;
    this.leftBackBtn = leftBackBtn;
    this.pagesContainer = pagesContainer;
    this.quizNextBtn = quizNextBtn;
    this.rightSubmitBtn = rightSubmitBtn;
    this.textviewPager = textviewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackSubmitBottomNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackSubmitBottomNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent serves only for layout params. The explicit addView below
    // does the attaching, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.back_submit_bottom_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackSubmitBottomNewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even when every child is present.
      RelativeLayout bottomAction = (RelativeLayout) rootView;

      id = R.id.left_back_btn;
      AppCompatButton leftBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBackBtn == null) {
        break missingId;
      }

      id = R.id.pages_container;
      LinearLayout pagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagesContainer == null) {
        break missingId;
      }

      id = R.id.quiz_next_btn;
      AppCompatButton quizNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (quizNextBtn == null) {
        break missingId;
      }

      id = R.id.right_submit_btn;
      AppCompatButton rightSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightSubmitBtn == null) {
        break missingId;
      }

      id = R.id.textview_pager;
      AppCompatTextView textviewPager = ViewBindings.findChildViewById(rootView, id);
      if (textviewPager == null) {
        break missingId;
      }

      return new BackSubmitBottomNewLayoutBinding((RelativeLayout) rootView, bottomAction,
          leftBackBtn, pagesContainer, quizNextBtn, rightSubmitBtn, textviewPager);
    }
    // Runs only after a break. With no pages_container, for instance, id holds
    // R.id.pages_container and the message ends in :id/pages_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
