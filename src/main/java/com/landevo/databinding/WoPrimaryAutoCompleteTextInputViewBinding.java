/*
 * Wraps the wo_primary_auto_complete_text_input_view resource, whose root is itself a
 * DelayAutoCompleteTextView, so there are no children to look up. bind casts the root once and
 * exposes it both through getRoot and as inputEditText, which are the same object.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landevo.R;
import com.landevo.base.DelayAutoCompleteTextView;

public final class WoPrimaryAutoCompleteTextInputViewBinding implements ViewBinding {
  @NonNull
  private final DelayAutoCompleteTextView rootView;

  @NonNull
  public final DelayAutoCompleteTextView inputEditText;

  private WoPrimaryAutoCompleteTextInputViewBinding(@NonNull DelayAutoCompleteTextView rootView,
      @NonNull DelayAutoCompleteTextView inputEditText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public DelayAutoCompleteTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WoPrimaryAutoCompleteTextInputViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoPrimaryAutoCompleteTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wo_primary_auto_complete_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoPrimaryAutoCompleteTextInputViewBinding bind(@NonNull View rootView) {
    // Explicit check despite the @NonNull annotation, since that annotation is not enforced at
    // runtime; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the input view, so a layout with a different root type fails here with
    // ClassCastException.
    DelayAutoCompleteTextView inputEditText = (DelayAutoCompleteTextView) rootView;

    return new WoPrimaryAutoCompleteTextInputViewBinding((DelayAutoCompleteTextView) rootView,
        inputEditText);
  }
}
