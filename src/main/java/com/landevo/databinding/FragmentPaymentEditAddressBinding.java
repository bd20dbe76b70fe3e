package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOAutoCompleteInputLayout;
import com.landevo.base.WOInputLayout;
import com.landevo.base.WOInputPickerLayout;

/**
 * Binding class for the {@code fragment_payment_edit_address} layout.
 */
public final class FragmentPaymentEditAddressBinding implements ViewBinding {
  /**
   * This property contains the root view of the layout associated with its binding class. Since this
   * binding is generated for the {@code fragment_payment_edit_address.xml} layout file, this
   * property is the {@code RelativeLayout} containing its children.
   *
   * <p>Note: Accessing the root view should generally be reserved for attaching and referencing this
   * binding to a parent view. For operations involving the content of the bound layout file, such
   * as binding data and setting event listeners, access each property directly from this binding.
   *
   * @return The root view of the layout associated with this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field here is required. If any view is missing, bind throws NullPointerException
   * instead of leaving a field null.
   */
  @NonNull
  public final AppCompatTextView enterTheAddressOnAccountTextView;

  @NonNull
  public final WOAutoCompleteInputLayout inputAddress1;

  @NonNull
  public final WOInputLayout inputAddress2;

  @NonNull
  public final WOInputLayout inputCity;

  @NonNull
  public final WOInputPickerLayout inputStatePicker;

  @NonNull
  public final WOInputLayout inputZipCode;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * This is the same object as the private rootView, because the layout's root element has this
   * id. Both fields always point to one view.
   */
  @NonNull
  public final RelativeLayout paymentEditAddressActivityParentView;

  @NonNull
  public final NestedScrollView paymentScrollView;

  @NonNull
  public final RelativeLayout rltContent;

  private FragmentPaymentEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView enterTheAddressOnAccountTextView,
      @NonNull WOAutoCompleteInputLayout inputAddress1, @NonNull WOInputLayout inputAddress2,
      @NonNull WOInputLayout inputCity, @NonNull WOInputPickerLayout inputStatePicker,
      @NonNull WOInputLayout inputZipCode, @NonNull LinearLayout lnContent,
      @NonNull RelativeLayout paymentEditAddressActivityParentView,
      @NonNull NestedScrollView paymentScrollView, @NonNull RelativeLayout rltContent) {
    this.rootView = rootView;
    this.enterTheAddressOnAccountTextView = enterTheAddressOnAccountTextView;
    this.inputAddress1 = inputAddress1;
    this.inputAddress2 = inputAddress2;
    this.inputCity = inputCity;
    this.inputStatePicker = inputStatePicker;
    this.inputZipCode = inputZipCode;
    this.lnContent = lnContent;
    this.paymentEditAddressActivityParentView = paymentEditAddressActivityParentView;
    this.paymentScrollView = paymentScrollView;
    this.rltContent = rltContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link FragmentPaymentEditAddressBinding} by inflating <code>R.layout.fragment_payment_edit_address</code>.
   * Treats the inflated layout as a root and will not attempt to bind the inflated views to a view
   * hierarchy
   *
   * @param inflater the inflater used to inflate the layout
   * @return a new {@link FragmentPaymentEditAddressBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentPaymentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentPaymentEditAddressBinding} by inflating <code>R.layout.fragment_payment_edit_address</code>.
   * Inflates the layout and attaches it to the parent when the attachToParent parameter is set to true
   *
   * @param inflater the inflater used to inflate the layout
   * @param parent the optional parent view, can be <code>null</code>
   * @param attachToParent the Boolean flag to indicate whether inflated layout should be attached to its parent
   * @return a new {@link FragmentPaymentEditAddressBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentPaymentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and the addView below attaches the root if asked. The
    // parent is used only to resolve layout params.
    final View root = inflater.inflate(R.layout.fragment_payment_edit_address, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to a new instance of {@link FragmentPaymentEditAddressBinding} in an already inflated view hierarchy.
   *
   * @param rootView the view hierarchy that has been inflated from the associated resource
   * @return a new {@link FragmentPaymentEditAddressBinding} instance associated with the inflated layout if {@code rootView} is valid
   * @throws NullPointerException if one or more views required to initialize this binding aren't present in the provided view hierarchy
   */
  @NonNull
  public static FragmentPaymentEditAddressBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup. A failed lookup then breaks out of the block with id
    // still naming the view that was not found.
    int id;
    missingId: {
      id = R.id.enter_the_address_on_account_text_view;
      // The findChildViewById method searches the whole subtree under rootView, not only its
      // direct children. A view with a matching id but a different class fails with
      // ClassCastException on assignment.
      AppCompatTextView enterTheAddressOnAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterTheAddressOnAccountTextView == null) {
        break missingId;
      }

      id = R.id.input_address_1;
      WOAutoCompleteInputLayout inputAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress1 == null) {
        break missingId;
      }

      id = R.id.input_address_2;
      WOInputLayout inputAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress2 == null) {
        break missingId;
      }

      id = R.id.input_city;
      WOInputLayout inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.input_state_picker;
      WOInputPickerLayout inputStatePicker = ViewBindings.findChildViewById(rootView, id);
      if (inputStatePicker == null) {
        break missingId;
      }

      id = R.id.input_zip_code;
      WOInputLayout inputZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputZipCode == null) {
        break missingId;
      }

      id = R.id.ln_content;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, since the root is the element that
      // carries this id. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout paymentEditAddressActivityParentView = (RelativeLayout) rootView;

      id = R.id.payment_scroll_view;
      NestedScrollView paymentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentScrollView == null) {
        break missingId;
      }

      id = R.id.rlt_content;
      RelativeLayout rltContent = ViewBindings.findChildViewById(rootView, id);
      if (rltContent == null) {
        break missingId;
      }

      // The root is cast a second time here to fill the private rootView field. The same object
      // therefore ends up in two fields.
      return new FragmentPaymentEditAddressBinding((RelativeLayout) rootView,
          enterTheAddressOnAccountTextView, inputAddress1, inputAddress2, inputCity,
          inputStatePicker, inputZipCode, lnContent, paymentEditAddressActivityParentView,
          paymentScrollView, rltContent);
    }
    // This runs only after a break, using the id that was last assigned. The getResourceName call
    // throws Resources.NotFoundException if id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
