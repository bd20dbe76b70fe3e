/*
 * Holds typed references to the views of the wo_input_info_layout resource, whose root is a
 * RelativeLayout. Both inflate overloads funnel into bind, which resolves each required child by
 * id once and hands them to the private constructor, so every public field is set before any
 * caller sees the binding. A missing child stops binding with a NullPointerException naming its
 * id, and a root of another type fails with a ClassCastException.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.landevo.R;

public final class WoInputInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView imgInputRightIcon2;

  @NonNull
  public final TextInputLayout inputWrapper;

  @NonNull
  public final LinearLayout lnError;

  @NonNull
  public final LinearLayout lnInputRightIcon1;

  @NonNull
  public final LinearLayout lnInputRightIcon2;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final View underLineInput;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private WoInputInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
      @NonNull ImageView imgInputRightIcon2, @NonNull TextInputLayout inputWrapper,
      @NonNull LinearLayout lnError, @NonNull LinearLayout lnInputRightIcon1,
      @NonNull LinearLayout lnInputRightIcon2, @NonNull TextView tvError, @NonNull TextView tvHelper,
      @NonNull View underLineInput) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.imgInputRightIcon2 = imgInputRightIcon2;
    this.inputWrapper = inputWrapper;
    this.lnError = lnError;
    this.lnInputRightIcon1 = lnInputRightIcon1;
    this.lnInputRightIcon2 = lnInputRightIcon2;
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
  public static WoInputInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout_ attributes are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoInputInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the parent can build matching layout params for the root;
    // attaching is left false here and done by addView below when asked. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wo_input_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoInputInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that returned null. For example,
    // if edt_input and img_input_right_icon_2 are found but inputWrapper is not, id equals
    // R.id.inputWrapper, the message names it, and the later ids are never checked.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.img_input_right_icon_2;
      ImageView imgInputRightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgInputRightIcon2 == null) {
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

      id = R.id.ln_input_right_icon_1;
      LinearLayout lnInputRightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (lnInputRightIcon1 == null) {
        break missingId;
      }

      id = R.id.ln_input_right_icon_2;
      LinearLayout lnInputRightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (lnInputRightIcon2 == null) {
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

      // Reached only when all nine lookups succeeded; the cast assumes the inflated root is a
      // RelativeLayout.
      return new WoInputInfoLayoutBinding((RelativeLayout) rootView, edtInput, imgInputRightIcon2,
          inputWrapper, lnError, lnInputRightIcon1, lnInputRightIcon2, tvError, tvHelper,
          underLineInput);
    }
    // getResourceName gives the package:type/entry form of the id, which identifies the view in a
    // crash log better than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
