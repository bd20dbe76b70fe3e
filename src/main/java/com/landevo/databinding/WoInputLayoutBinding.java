/*
 * Binds the wo_input_layout resource: a RelativeLayout root with an EditText, its TextInputLayout
 * wrapper, error and helper texts, a single right-icon container and an underline view. Inflation
 * always ends in bind, which looks up all seven children once and stores them in final fields, so
 * callers use the fields instead of repeated view searches. If any child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.landevo.R;

public final class WoInputLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final TextInputLayout inputWrapper;

  @NonNull
  public final LinearLayout lnError;

  @NonNull
  public final LinearLayout lnInputRightIcon;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final View underLineInput;

  /**
   * Private: the only construction path is bind, which has already checked each argument for null.
   */
  private WoInputLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
      @NonNull TextInputLayout inputWrapper, @NonNull LinearLayout lnError,
      @NonNull LinearLayout lnInputRightIcon, @NonNull TextView tvError, @NonNull TextView tvHelper,
      @NonNull View underLineInput) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.inputWrapper = inputWrapper;
    this.lnError = lnError;
    this.lnInputRightIcon = lnInputRightIcon;
    this.tvError = tvError;
    this.tvHelper = tvHelper;
    this.underLineInput = underLineInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WoInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached and the caller must
    // add it to a hierarchy for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create layout params of the parent's type for the root.
    // Attachment is deferred to addView because inflating with attachToRoot true would return
    // parent instead of the inflated root, which bind could not use.
    View root = inflater.inflate(R.layout.wo_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks out. For example, a layout
    // lacking ln_input_right_icon fails at the fourth step, and tv_error, tv_helper and
    // under_line_input are never searched.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.inputWrapper;
      TextInputLayout inputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (inputWrapper == null) {
        break missingId;
      }

      id = R.id.ln_error;
      LinearLayout lnError = ViewBindings.findChildViewById(rootView, id);
      if (lnError == null) {
        break missingId;
      }

      id = R.id.ln_input_right_icon;
      LinearLayout lnInputRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (lnInputRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.under_line_input;
      View underLineInput = ViewBindings.findChildViewById(rootView, id);
      if (underLineInput == null) {
        break missingId;
      }

      // All seven views exist at this point; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new WoInputLayoutBinding((RelativeLayout) rootView, edtInput, inputWrapper, lnError,
          lnInputRightIcon, tvError, tvHelper, underLineInput);
    }
    // Only reached through a break, so id is always the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
