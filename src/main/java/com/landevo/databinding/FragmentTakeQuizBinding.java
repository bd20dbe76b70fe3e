/*
 * Wraps the fragment_take_quiz layout under a RelativeLayout root. It exposes a
 * NonSwipeableViewPager and a bottom container, which is wrapped in its own
 * BackSubmitBottomNewLayoutBinding. inflate hands a detached root to bind, which resolves the
 * children in order and throws a NullPointerException naming the first missing ID.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.NonSwipeableViewPager;

public final class FragmentTakeQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the bottom_container child, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final BackSubmitBottomNewLayoutBinding bottomContainer;

  @NonNull
  public final NonSwipeableViewPager quizViewpager;

  private FragmentTakeQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull BackSubmitBottomNewLayoutBinding bottomContainer,
      @NonNull NonSwipeableViewPager quizViewpager) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.quizViewpager = quizViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind always receives the new root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_take_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_container;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      // The bottom container is wrapped before the view pager lookup, so this wrapping step runs
      // even when quiz_viewpager later turns out to be missing.
      BackSubmitBottomNewLayoutBinding bottomContainerBinding = BackSubmitBottomNewLayoutBinding.bind(bottomContainer);

      id = R.id.quiz_viewpager;
      NonSwipeableViewPager quizViewpager = ViewBindings.findChildViewById(rootView, id);
      if (quizViewpager == null) {
        break missingId;
      }

      return new FragmentTakeQuizBinding((RelativeLayout) rootView, bottomContainerBinding,
          quizViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
