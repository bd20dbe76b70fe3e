/*
 * Wraps the date-of-birth step of the background-check acceptance flow. inflate builds the layout
 * and passes its root to bind. bind finds the bottom container, step action button, date picker
 * input, scroll view and description text, and returns them with the RelativeLayout root. A
 * missing child makes bind throw naming its id, so every field of a returned instance is set.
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
import com.landevo.base.WOPrimaryDatePickerInputView;

public final class FragmentAcceptBackgroundCheckDateOfBirthBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same object as the public rootView field, which bind
   * fills by casting the root rather than by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final AppCompatButton btnStepAction;

  @NonNull
  public final WOPrimaryDatePickerInputView dateOfBirthInp;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewDescription;

  private FragmentAcceptBackgroundCheckDateOfBirthBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout bottomContainer, @NonNull AppCompatButton btnStepAction,
      @NonNull WOPrimaryDatePickerInputView dateOfBirthInp, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textViewDescription) {
    this.rootView_ = rootView_;
    this.bottomContainer = bottomContainer;
    this.btnStepAction = btnStepAction;
    this.dateOfBirthInp = dateOfBirthInp;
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
  public static FragmentAcceptBackgroundCheckDateOfBirthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckDateOfBirthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_accept_background_check_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckDateOfBirthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_container, btnStepAction, date_of_birth_inp, scroll_view,
    // text_view_description; the first one absent is named in the exception.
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

      id = R.id.date_of_birth_inp;
      WOPrimaryDatePickerInputView dateOfBirthInp = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInp == null) {
        break missingId;
      }

      // The cast sits between date_of_birth_inp and scroll_view. When the first three children
      // exist but the root is not a RelativeLayout, ClassCastException is thrown before the
      // remaining ids are checked.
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

      // The root is passed twice as the same object, once for the private getRoot field and once
      // for the public rootView field.
      return new FragmentAcceptBackgroundCheckDateOfBirthBinding((RelativeLayout) rootView,
          bottomContainer, btnStepAction, dateOfBirthInp, rootView_, scrollView, textViewDescription);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
