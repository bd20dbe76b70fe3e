/*
 * Gives typed access to the views of the evident_update_your_account_fragment layout, a
 * RelativeLayout root containing a NestedScrollView, two text labels, a content LinearLayout and
 * RelativeLayout, and five address input views of the WOAutoCompleteInputLayout, WOInputLayout and
 * WOInputPickerLayout types. inflate builds the tree and defers to bind, which resolves each
 * required view by ID in a fixed order and either constructs the binding with all of them or
 * throws, naming the first absent ID. The root is exposed twice, through getRoot and through
 * evidentActivityParentView, which hold the same object.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOAutoCompleteInputLayout;
import com.landevo.base.WOInputLayout;
import com.landevo.base.WOInputPickerLayout;

public final class EvidentUpdateYourAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bgcAddAddressHeaderTextView;

  @NonNull
  public final TextView bgcAddAddressInfoContentTextView;

  /**
   * Same object as rootView: bind takes it from the root rather than by lookup, so any change to
   * it shows through getRoot too.
   */
  @NonNull
  public final RelativeLayout evidentActivityParentView;

  @NonNull
  public final NestedScrollView evidentScrollView;

  /**
   * The first address line uses the auto-complete input and the state uses the picker input; the
   * other three address fields are plain WOInputLayout views.
   */
  @NonNull
  public final WOAutoCompleteInputLayout inputBgCheckAddress1;

  @NonNull
  public final WOInputLayout inputBgCheckAddress2;

  @NonNull
  public final WOInputLayout inputBgCheckCity;

  @NonNull
  public final WOInputPickerLayout inputBgCheckState;

  @NonNull
  public final WOInputLayout inputBgCheckZipCode;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final RelativeLayout rltContent;

  /**
   * Called only from bind with views that were all found, so every field is non-null; rootView and
   * evidentActivityParentView receive the same reference.
   */
  private EvidentUpdateYourAccountFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bgcAddAddressHeaderTextView,
      @NonNull TextView bgcAddAddressInfoContentTextView,
      @NonNull RelativeLayout evidentActivityParentView,
      @NonNull NestedScrollView evidentScrollView,
      @NonNull WOAutoCompleteInputLayout inputBgCheckAddress1,
      @NonNull WOInputLayout inputBgCheckAddress2, @NonNull WOInputLayout inputBgCheckCity,
      @NonNull WOInputPickerLayout inputBgCheckState, @NonNull WOInputLayout inputBgCheckZipCode,
      @NonNull LinearLayout lnContent, @NonNull RelativeLayout rltContent) {
    this.rootView = rootView;
    this.bgcAddAddressHeaderTextView = bgcAddAddressHeaderTextView;
    this.bgcAddAddressInfoContentTextView = bgcAddAddressInfoContentTextView;
    this.evidentActivityParentView = evidentActivityParentView;
    this.evidentScrollView = evidentScrollView;
    this.inputBgCheckAddress1 = inputBgCheckAddress1;
    this.inputBgCheckAddress2 = inputBgCheckAddress2;
    this.inputBgCheckCity = inputBgCheckCity;
    this.inputBgCheckState = inputBgCheckState;
    this.inputBgCheckZipCode = inputBgCheckZipCode;
    this.lnContent = lnContent;
    this.rltContent = rltContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvidentUpdateYourAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies LayoutParams, then attaches by hand if
   * asked; attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static EvidentUpdateYourAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evident_update_your_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvidentUpdateYourAccountFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Because id is assigned before each search, it names the view being sought when a break
    // leaves the block; for example, a layout lacking input_bg_check_city but holding everything
    // before it leaves id at R.id.input_bg_check_city.
    missingId: {
      id = R.id.bgc_add_address_header_text_view;
      TextView bgcAddAddressHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (bgcAddAddressHeaderTextView == null) {
        break missingId;
      }

      id = R.id.bgc_add_address_info_content_text_view;
      TextView bgcAddAddressInfoContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (bgcAddAddressInfoContentTextView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root itself
      // cannot be found by ID; it is taken directly from rootView and cast, which throws
      // ClassCastException if the root is not a RelativeLayout. This step cannot break out, so id
      // is not updated here.
      RelativeLayout evidentActivityParentView = (RelativeLayout) rootView;

      id = R.id.evident_scroll_view;
      NestedScrollView evidentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (evidentScrollView == null) {
        break missingId;
      }

      id = R.id.input_bg_check_address_1;
      WOAutoCompleteInputLayout inputBgCheckAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (inputBgCheckAddress1 == null) {
        break missingId;
      }

      id = R.id.input_bg_check_address_2;
      WOInputLayout inputBgCheckAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (inputBgCheckAddress2 == null) {
        break missingId;
      }

      id = R.id.input_bg_check_city;
      WOInputLayout inputBgCheckCity = ViewBindings.findChildViewById(rootView, id);
      if (inputBgCheckCity == null) {
        break missingId;
      }

      id = R.id.input_bg_check_state;
      WOInputPickerLayout inputBgCheckState = ViewBindings.findChildViewById(rootView, id);
      if (inputBgCheckState == null) {
        break missingId;
      }

      id = R.id.input_bg_check_zip_code;
      WOInputLayout inputBgCheckZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputBgCheckZipCode == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.rlt_content;
      RelativeLayout rltContent = ViewBindings.findChildViewById(rootView, id);
      if (rltContent == null) {
        break missingId;
      }

      return new EvidentUpdateYourAccountFragmentBinding((RelativeLayout) rootView,
          bgcAddAddressHeaderTextView, bgcAddAddressInfoContentTextView, evidentActivityParentView,
          evidentScrollView, inputBgCheckAddress1, inputBgCheckAddress2, inputBgCheckCity,
          inputBgCheckState, inputBgCheckZipCode, lnContent, rltContent);
    }
    // Only reached by a break; views already found are discarded and a NullPointerException
    // carries the absent view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
