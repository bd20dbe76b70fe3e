/*
 * Gives typed access to the rating dialog layout: a text input, a negative and a positive button,
 * a title text and a Guideline, all under a ConstraintLayout root. The inflate overloads create
 * the view tree and pass its root to bind. bind checks the five children in the order input,
 * negative button, positive button, title, guideline, and stops at the first absent one.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class AppRatingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText dialogInputText;

  @NonNull
  public final AppCompatButton dialogNegativeButton;

  @NonNull
  public final AppCompatButton dialogPositiveButton;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * A Guideline only positions other views, yet bind still requires it. Deleting it from the
   * layout makes binding throw even where this field is never read.
   */
  @NonNull
  public final Guideline guideline;

  private AppRatingDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText dialogInputText,
      @NonNull AppCompatButton dialogNegativeButton,
      @NonNull AppCompatButton dialogPositiveButton,
      @NonNull AppCompatTextView dialogTitle, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.dialogInputText = dialogInputText;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the parent's layout params without being
    // added twice; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.app_rating_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRatingDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialogInputText;
      AppCompatEditText dialogInputText = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputText == null) {
        break missingId;
      }

      id = R.id.dialogNegativeButton;
      AppCompatButton dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialogPositiveButton;
      AppCompatButton dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root's type is checked only here, after all five lookups succeed, so a wrong root
      // class surfaces as ClassCastException rather than as the missing-view message.
      return new AppRatingDialogLayoutBinding((ConstraintLayout) rootView, dialogInputText,
          dialogNegativeButton, dialogPositiveButton, dialogTitle, guideline);
    }
    // Reached only by a break, when id still holds the value of the lookup that returned null. For
    // example, a layout without the title makes the message end in :id/dialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
