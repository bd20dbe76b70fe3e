/*
 * Binds R.layout.fragment_accept_background_check_landing. inflate builds the tree and hands the
 * root to bind, which checks four children by id and builds a binding around them. The root must
 * be a RelativeLayout. It is held twice, as rootLayout behind getRoot and as the public rootView
 * field.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentAcceptBackgroundCheckLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final AppCompatButton btnStepAction;

  /**
   * The root itself, the same object getRoot returns; bind never looks it up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewDescription;

  private FragmentAcceptBackgroundCheckLandingBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout bottomContainer, @NonNull AppCompatButton btnStepAction,
      @NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView textViewDescription) {
    this.rootLayout = rootLayout;
    this.bottomContainer = bottomContainer;
    this.btnStepAction = btnStepAction;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attaching is asked for, addView below does it, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accept_background_check_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckLandingBinding bind(@NonNull View rootView) {
    int id;
    // The order is bottom_container, btnStepAction, scroll_view, then text_view_description, and
    // the first absent view ends the block with its id kept.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnStepAction;
      AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      // No id check for the root: the cast throws ClassCastException if it is not a
      // RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      return new FragmentAcceptBackgroundCheckLandingBinding((RelativeLayout) rootView,
          bottomContainer, btnStepAction, rootView2, scrollView, textViewDescription);
    }
    // Example: if only scroll_view is absent, id is R.id.scroll_view and the message ends with a
    // name of the form package:id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
