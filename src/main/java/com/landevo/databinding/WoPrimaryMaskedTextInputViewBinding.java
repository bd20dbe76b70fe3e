/*
 * Wraps the wo_primary_masked_text_input_view resource, whose root view is a MaskedEditText and is
 * the only view bound. getRoot and inputEditText refer to the same object, produced by one cast in
 * bind.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landevo.R;
import com.landevo.base.maskedEditText.MaskedEditText;

public final class WoPrimaryMaskedTextInputViewBinding implements ViewBinding {
  @NonNull
  private final MaskedEditText rootView;

  @NonNull
  public final MaskedEditText inputEditText;

  private WoPrimaryMaskedTextInputViewBinding(@NonNull MaskedEditText rootView,
      @NonNull MaskedEditText inputEditText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public MaskedEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static WoPrimaryMaskedTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoPrimaryMaskedTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the MaskedEditText itself; with true the inflater would return
    // parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.wo_primary_masked_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoPrimaryMaskedTextInputViewBinding bind(@NonNull View rootView) {
    // Runtime guard for callers that ignore the @NonNull contract; it fails before the cast with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaskedEditText inputEditText = (MaskedEditText) rootView;

    return new WoPrimaryMaskedTextInputViewBinding((MaskedEditText) rootView, inputEditText);
  }
}
