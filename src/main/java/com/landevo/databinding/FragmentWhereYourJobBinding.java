/*
 * Binds the ZIP-code layout R.layout.fragment_where_your_job, rooted at a RelativeLayout, to typed
 * fields for a button, a text view, a WOPrimaryTextInputView, a NestedScrollView and a plain View.
 * inflate builds the tree and delegates to bind, which finds each child by ID in a fixed order. A
 * missing ID makes bind throw rather than return a partly filled instance.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryTextInputView;

public final class FragmentWhereYourJobBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, because bind
   * supplies the root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatButton btnStepAction;

  @NonNull
  public final AppCompatTextView btnUseCurrentLocation;

  @NonNull
  public final WOPrimaryTextInputView inputZipCode;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as a plain View, so bind checks only that this child exists and applies no widget
   * type to it.
   */
  @NonNull
  public final View zipCodeHeaderMargin;

  private FragmentWhereYourJobBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnStepAction, @NonNull AppCompatTextView btnUseCurrentLocation,
      @NonNull WOPrimaryTextInputView inputZipCode, @NonNull RelativeLayout rootView1,
      @NonNull NestedScrollView scrollView, @NonNull View zipCodeHeaderMargin) {
    this.rootView_ = rootView;
    this.btnStepAction = btnStepAction;
    this.btnUseCurrentLocation = btnUseCurrentLocation;
    this.inputZipCode = inputZipCode;
    this.rootView = rootView1;
    this.scrollView = scrollView;
    this.zipCodeHeaderMargin = zipCodeHeaderMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentWhereYourJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhereYourJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-param creation, and attaching happens below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_where_your_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhereYourJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it holding the first ID not found.
      id = R.id.btnStepAction;
      AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.btnUseCurrentLocation;
      AppCompatTextView btnUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCurrentLocation == null) {
        break missingId;
      }

      id = R.id.inputZipCode;
      WOPrimaryTextInputView inputZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputZipCode == null) {
        break missingId;
      }

      // A non-RelativeLayout root fails here with ClassCastException, ahead of the scrollView and
      // zipCodeHeaderMargin lookups.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.zipCodeHeaderMargin;
      View zipCodeHeaderMargin = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeHeaderMargin == null) {
        break missingId;
      }

      return new FragmentWhereYourJobBinding((RelativeLayout) rootView, btnStepAction,
          btnUseCurrentLocation, inputZipCode, rootView1, scrollView, zipCodeHeaderMargin);
    }
    // Builds the error from the resource name of the failed ID. For example, a missing
    // inputZipCode is reported only after both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
