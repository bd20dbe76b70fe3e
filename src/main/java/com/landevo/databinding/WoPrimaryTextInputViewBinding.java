/*
 * Wraps the wo_primary_text_input_view layout, whose root is itself a TextInputEditText, in a
 * binding object. The inflate overloads create the view and pass it to bind. bind looks up no
 * children: it checks the root for null, casts it, and stores the same object as both rootView and
 * inputEditText.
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

public final class WoPrimaryTextInputViewBinding implements ViewBinding {
  @NonNull
  private final TextInputEditText rootView;

  @NonNull
  public final TextInputEditText inputEditText;

  private WoPrimaryTextInputViewBinding(@NonNull TextInputEditText rootView,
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
  public static WoPrimaryTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoPrimaryTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wo_primary_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoPrimaryTextInputViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null root fail
    // with a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextInputEditText. Both fields then
    // refer to this one view.
    TextInputEditText inputEditText = (TextInputEditText) rootView;

    return new WoPrimaryTextInputViewBinding((TextInputEditText) rootView, inputEditText);
  }
}
