/*
 * Wraps the address step of the background-check acceptance flow. inflate builds the layout and
 * passes its root to bind. bind finds the bottom container, step action button, scroll view and
 * the street, secondary street, city, state and zip inputs, each typed as its own input view
 * class. It returns them together with the RelativeLayout root. Any missing child makes bind throw
 * naming that id, so a returned instance always has every field set.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryAutoCompleteTextInputView;
import com.landevo.base.WOPrimarySpinnerInputView;
import com.landevo.base.WOPrimaryTextInputView;

public final class FragmentAcceptBackgroundCheckAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public rootView field holds the same root object, and two fields
   * cannot share a name, hence the trailing underscore.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final AppCompatButton btnStepAction;

  @NonNull
  public final WOPrimaryTextInputView cityInp;

  /**
   * Not found by id: bind fills it with the root itself cast to RelativeLayout, so rootView and
   * getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WOPrimaryTextInputView secondaryStreetAddressInp;

  @NonNull
  public final WOPrimarySpinnerInputView stateInp;

  @NonNull
  public final WOPrimaryAutoCompleteTextInputView streetAddressInp;

  @NonNull
  public final WOPrimaryTextInputView zipCodeInp;

  private FragmentAcceptBackgroundCheckAddressBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout bottomContainer, @NonNull AppCompatButton btnStepAction,
      @NonNull WOPrimaryTextInputView cityInp, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull WOPrimaryTextInputView secondaryStreetAddressInp,
      @NonNull WOPrimarySpinnerInputView stateInp,
      @NonNull WOPrimaryAutoCompleteTextInputView streetAddressInp,
      @NonNull WOPrimaryTextInputView zipCodeInp) {
    this.rootView_ = rootView_;
    this.bottomContainer = bottomContainer;
    this.btnStepAction = btnStepAction;
    this.cityInp = cityInp;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.secondaryStreetAddressInp = secondaryStreetAddressInp;
    this.stateInp = stateInp;
    this.streetAddressInp = streetAddressInp;
    this.zipCodeInp = zipCodeInp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView, run before
    // bind, needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accept_background_check_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves the failing id for the message
    // below, and only the first missing child in this order is reported.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnStepAction;
      AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.city_inp;
      WOPrimaryTextInputView cityInp = ViewBindings.findChildViewById(rootView, id);
      if (cityInp == null) {
        break missingId;
      }

      // The cast runs after bottom_container, btnStepAction and city_inp are found but before
      // scroll_view. A root that is not a RelativeLayout therefore throws ClassCastException even
      // when a later id is missing. If one of the first three is absent, the missing-view
      // exception comes first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondary_street_address_inp;
      WOPrimaryTextInputView secondaryStreetAddressInp = ViewBindings.findChildViewById(rootView, id);
      if (secondaryStreetAddressInp == null) {
        break missingId;
      }

      id = R.id.state_inp;
      WOPrimarySpinnerInputView stateInp = ViewBindings.findChildViewById(rootView, id);
      if (stateInp == null) {
        break missingId;
      }

      id = R.id.street_address_inp;
      WOPrimaryAutoCompleteTextInputView streetAddressInp = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressInp == null) {
        break missingId;
      }

      id = R.id.zip_code_inp;
      WOPrimaryTextInputView zipCodeInp = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInp == null) {
        break missingId;
      }

      // Both root arguments are the same object: the first becomes the private root and rootView_
      // fills the public rootView field.
      return new FragmentAcceptBackgroundCheckAddressBinding((RelativeLayout) rootView,
          bottomContainer, btnStepAction, cityInp, rootView_, scrollView, secondaryStreetAddressInp,
          stateInp, streetAddressInp, zipCodeInp);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
