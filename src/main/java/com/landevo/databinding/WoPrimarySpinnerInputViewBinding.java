/*
 * Binds the views of the wo_primary_spinner_input_view layout to typed, final fields so callers
 * can reach them without repeated id lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind looks up five required children by id in a fixed order and builds
 * the binding only when all of them are found. Otherwise it throws, naming the first id that was
 * not found. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.SpinnerTrigger;
import com.landevo.base.WOPrimaryPaddingEndTextInputView;

public final class WoPrimarySpinnerInputViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the inflated root to RelativeLayout, a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View datePickerTopView;

  @NonNull
  public final AppCompatImageView imgInputRightIcon2;

  @NonNull
  public final LinearLayout lnInputRightIcon2;

  /**
   * The generic lookup result is cast to SpinnerTrigger when it is assigned, so the view under
   * picker_spinner_view must be of that class.
   */
  @NonNull
  public final SpinnerTrigger pickerSpinnerView;

  @NonNull
  public final WOPrimaryPaddingEndTextInputView textInputView;

  private WoPrimarySpinnerInputViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View datePickerTopView, @NonNull AppCompatImageView imgInputRightIcon2,
      @NonNull LinearLayout lnInputRightIcon2, @NonNull SpinnerTrigger pickerSpinnerView,
      @NonNull WOPrimaryPaddingEndTextInputView textInputView) {
    this.rootView = rootView;
    this.datePickerTopView = datePickerTopView;
    this.imgInputRightIcon2 = imgInputRightIcon2;
    this.lnInputRightIcon2 = lnInputRightIcon2;
    this.pickerSpinnerView = pickerSpinnerView;
    this.textInputView = textInputView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WoPrimarySpinnerInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WoPrimarySpinnerInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // separately below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.wo_primary_spinner_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WoPrimarySpinnerInputViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // The labeled block lets every failed lookup jump straight to the single throw after it, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.date_picker_top_view;
      View datePickerTopView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTopView == null) {
        break missingId;
      }

      id = R.id.img_input_right_icon_2;
      AppCompatImageView imgInputRightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgInputRightIcon2 == null) {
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

      id = R.id.text_input_view;
      WOPrimaryPaddingEndTextInputView textInputView = ViewBindings.findChildViewById(rootView, id);
      if (textInputView == null) {
        break missingId;
      }

      return new WoPrimarySpinnerInputViewBinding((RelativeLayout) rootView, datePickerTopView,
          imgInputRightIcon2, lnInputRightIcon2, pickerSpinnerView, textInputView);
    }
    // For example, if img_input_right_icon_2 is absent, date_picker_top_view was already found and
    // id holds R.id.img_input_right_icon_2, so that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
