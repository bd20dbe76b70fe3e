/*
 * Holds typed references to the views of the fragment_what_your_mobile_number layout, including a
 * WOPrimaryMaskedTextInputView for the number, two checkboxes, three text views, a scroll view and
 * a Button. Callers obtain it through inflate, which inflates the layout and calls bind, or
 * through bind directly on an inflated tree. bind resolves the ten required children by id in a
 * fixed order and either returns the binding or throws, naming the first id it could not find. The
 * private root field and the public rootView field refer to the same top LinearLayout.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryMaskedTextInputView;

public final class FragmentWhatYourMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * btnReceiveNews is typed as a RelativeLayout rather than a Button, so click handling goes on
   * the layout itself.
   */
  @NonNull
  public final RelativeLayout btnReceiveNews;

  @NonNull
  public final Button btnStepAction;

  @NonNull
  public final AppCompatCheckBox cbAgreementsOnPhoneScreen;

  @NonNull
  public final AppCompatCheckBox cbReceiveNews;

  /**
   * cbSignUpAgreements is typed as a LinearLayout, not a checkbox, so checkbox methods are not
   * available on it.
   */
  @NonNull
  public final LinearLayout cbSignUpAgreements;

  @NonNull
  public final WOPrimaryMaskedTextInputView inputMobileNumber;

  /**
   * This is the top view passed to bind, cast to LinearLayout, and therefore identical to root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAgreementsText;

  @NonNull
  public final AppCompatTextView tvNewsConsentText;

  @NonNull
  public final AppCompatTextView tvPromotionConsentDeclaration;

  /**
   * The constructor is private and only bind calls it. It assigns the references as given, so
   * non-null holds only because bind checks each lookup before the call.
   */
  private FragmentWhatYourMobileNumberBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout btnReceiveNews, @NonNull Button btnStepAction,
      @NonNull AppCompatCheckBox cbAgreementsOnPhoneScreen, @NonNull AppCompatCheckBox cbReceiveNews,
      @NonNull LinearLayout cbSignUpAgreements,
      @NonNull WOPrimaryMaskedTextInputView inputMobileNumber, @NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvAgreementsText,
      @NonNull AppCompatTextView tvNewsConsentText,
      @NonNull AppCompatTextView tvPromotionConsentDeclaration) {
    this.root = root;
    this.btnReceiveNews = btnReceiveNews;
    this.btnStepAction = btnStepAction;
    this.cbAgreementsOnPhoneScreen = cbAgreementsOnPhoneScreen;
    this.cbReceiveNews = cbReceiveNews;
    this.cbSignUpAgreements = cbSignUpAgreements;
    this.inputMobileNumber = inputMobileNumber;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAgreementsText = tvAgreementsText;
    this.tvNewsConsentText = tvNewsConsentText;
    this.tvPromotionConsentDeclaration = tvPromotionConsentDeclaration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWhatYourMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatYourMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the top view get layout params suited
    // to that parent. The step below adds it only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_what_your_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatYourMobileNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any break leaves this block with id set to the failed lookup and skips the return. The code
    // after the block then turns that id into the error message.
    missingId: {
      // Lookups run in this order, so if both btnReceiveNews and scrollView were absent, only
      // btnReceiveNews would be reported.
      id = R.id.btnReceiveNews;
      RelativeLayout btnReceiveNews = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveNews == null) {
        break missingId;
      }

      id = R.id.btnStepAction;
      Button btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.cbAgreementsOnPhoneScreen;
      AppCompatCheckBox cbAgreementsOnPhoneScreen = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementsOnPhoneScreen == null) {
        break missingId;
      }

      id = R.id.cbReceiveNews;
      AppCompatCheckBox cbReceiveNews = ViewBindings.findChildViewById(rootView, id);
      if (cbReceiveNews == null) {
        break missingId;
      }

      id = R.id.cbSignUpAgreements;
      LinearLayout cbSignUpAgreements = ViewBindings.findChildViewById(rootView, id);
      if (cbSignUpAgreements == null) {
        break missingId;
      }

      id = R.id.inputMobileNumber;
      // A view with this id that is not a WOPrimaryMaskedTextInputView fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      WOPrimaryMaskedTextInputView inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      // The cast sits after six successful lookups. A top view that is not a LinearLayout throws
      // ClassCastException here, before scrollView and the three text views are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAgreementsText;
      AppCompatTextView tvAgreementsText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementsText == null) {
        break missingId;
      }

      id = R.id.tvNewsConsentText;
      AppCompatTextView tvNewsConsentText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsConsentText == null) {
        break missingId;
      }

      id = R.id.tvPromotionConsentDeclaration;
      AppCompatTextView tvPromotionConsentDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionConsentDeclaration == null) {
        break missingId;
      }

      // The cast of rootView fills the private root field, and the local root, which is the same
      // object, fills the public rootView field.
      return new FragmentWhatYourMobileNumberBinding((LinearLayout) rootView, btnReceiveNews,
          btnStepAction, cbAgreementsOnPhoneScreen, cbReceiveNews, cbSignUpAgreements,
          inputMobileNumber, root, scrollView, tvAgreementsText, tvNewsConsentText,
          tvPromotionConsentDeclaration);
    }
    // getResourceName produces a package:type/entry name, so a missing tvAgreementsText gives a
    // message ending in ":id/tvAgreementsText". An id with no resource name would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
