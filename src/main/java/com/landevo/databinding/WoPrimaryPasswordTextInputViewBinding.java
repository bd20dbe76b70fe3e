/*
 * Wraps the wo_primary_password_text_input_view resource, a layout made of a single
 * TextInputEditText root with no children to find. bind checks the root for null, casts it once,
 * and stores that one object in both rootView and inputEditText.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.landevo.R;

public final class WoPrimaryPasswordTextInputViewBinding implements ViewBinding {
  @NonNull
  private final TextInputEditText rootView;

  @NonNull
  public final TextInputEditText inputEditText;

  private WoPrimaryPasswordTextInputViewBinding(@NonNull TextInputEditText rootView,
      @NonNull TextInputEditText inputEditText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public TextInputEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static WoPrimaryPasswordTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoPrimaryPasswordTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.wo_primary_password_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoPrimaryPasswordTextInputViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the bound view is the root; a root of another type throws
    // ClassCastException here.
    TextInputEditText inputEditText = (TextInputEditText) rootView;

    return new WoPrimaryPasswordTextInputViewBinding((TextInputEditText) rootView, inputEditText);
  }
}
