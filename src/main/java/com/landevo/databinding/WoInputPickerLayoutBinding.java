/*
 * Binds the wo_input_picker_layout resource, which pairs the same input-field views as the info
 * variant with a picker area: a SpinnerTrigger, a child RelativeLayout and a top view. inflate
 * resolves the layout and hands the root to bind, which fetches all twelve children in a fixed
 * order and only then builds the binding, so a returned instance never has an unset field. A
 * failed lookup ends in a NullPointerException naming the missing id.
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
import com.landevo.base.SpinnerTrigger;

public final class WoInputPickerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; it is the view passed to bind, not a child found
   * by id.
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

  /**
   * The generic lookup result is cast to the project's SpinnerTrigger type where bind assigns it,
   * so a view with this id of another class throws ClassCastException there.
   */
  @NonNull
  public final SpinnerTrigger pickerSpinnerView;

  @NonNull
  public final View pickerTopView;

  /**
   * A child RelativeLayout distinct from rootView, even though both share that type.
   */
  @NonNull
  public final RelativeLayout rltPickerSpinnerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final View underLineInput;

  private WoInputPickerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInput,
      @NonNull ImageView imgInputRightIcon2, @NonNull TextInputLayout inputWrapper,
      @NonNull LinearLayout lnError, @NonNull LinearLayout lnInputRightIcon1,
      @NonNull LinearLayout lnInputRightIcon2, @NonNull SpinnerTrigger pickerSpinnerView,
      @NonNull View pickerTopView, @NonNull RelativeLayout rltPickerSpinnerView,
      @NonNull TextView tvError, @NonNull TextView tvHelper, @NonNull View underLineInput) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.imgInputRightIcon2 = imgInputRightIcon2;
    this.inputWrapper = inputWrapper;
    this.lnError = lnError;
    this.lnInputRightIcon1 = lnInputRightIcon1;
    this.lnInputRightIcon2 = lnInputRightIcon2;
    this.pickerSpinnerView = pickerSpinnerView;
    this.pickerTopView = pickerTopView;
    this.rltPickerSpinnerView = rltPickerSpinnerView;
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
  public static WoInputPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent; the caller must add it to a hierarchy before it can
    // be displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoInputPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value the inflated root rather than parent,
    // while parent still supplies the root's layout params. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.wo_input_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoInputPickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Twelve lookups in fixed order. If picker_spinner_view is absent, the six lookups before it
    // succeed, id is left at R.id.picker_spinner_view and the remaining five are skipped.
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

      id = R.id.picker_spinner_view;
      SpinnerTrigger pickerSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerSpinnerView == null) {
        break missingId;
      }

      id = R.id.picker_top_view;
      View pickerTopView = ViewBindings.findChildViewById(rootView, id);
      if (pickerTopView == null) {
        break missingId;
      }

      id = R.id.rlt_picker_spinner_view;
      RelativeLayout rltPickerSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (rltPickerSpinnerView == null) {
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

      // Only here is rootView cast, so a layout whose root is not a RelativeLayout passes every
      // lookup and then fails with ClassCastException.
      return new WoInputPickerLayoutBinding((RelativeLayout) rootView, edtInput, imgInputRightIcon2,
          inputWrapper, lnError, lnInputRightIcon1, lnInputRightIcon2, pickerSpinnerView,
          pickerTopView, rltPickerSpinnerView, tvError, tvHelper, underLineInput);
    }
    // Converts the integer id into its package:type/entry name for the message; if the id has no
    // name in the resources, getResourceName itself throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
