/*
 * Wraps the detail step of the background-check acceptance flow. inflate builds the layout and
 * passes its root to bind, which requires only a step action button, a scroll view and a
 * description text under a RelativeLayout root. bind returns them together, or throws naming the
 * first id it cannot find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentAcceptBackgroundCheckDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it and the public rootView field to the same root object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatButton btnStepAction;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewDescription;

  private FragmentAcceptBackgroundCheckDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatButton btnStepAction, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textViewDescription) {
    this.rootView_ = rootView_;
    this.btnStepAction = btnStepAction;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it, and that call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accept_background_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves the failing id for the message.
    // For example, with both scroll_view and text_view_description absent, the message names
    // scroll_view.
    missingId: {
      id = R.id.btnStepAction;
      AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      // The cast runs once btnStepAction is found. A root that is not a RelativeLayout throws
      // ClassCastException before scroll_view is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      // The first and third arguments are the same root; one backs getRoot and the other fills the
      // public rootView field.
      return new FragmentAcceptBackgroundCheckDetailBinding((RelativeLayout) rootView, btnStepAction,
          rootView_, scrollView, textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
