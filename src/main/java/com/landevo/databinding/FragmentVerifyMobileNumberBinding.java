/*
 * Holds typed references to the views of the fragment_verify_mobile_number layout so callers do
 * not have to look them up by id. Callers get an instance from either inflate overload or from
 * bind on a view that is already inflated, and both inflate paths end in bind. bind resolves the
 * sixteen required children by id in a fixed order and builds the object only when every one is
 * found. Otherwise it throws, naming the first id it could not find. The private root field and
 * the public rootView field end up holding the same RelativeLayout.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.CustomVerificationCodeView;

public final class FragmentVerifyMobileNumberBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns, and bind passes the same object to rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatButton btnStepAction;

  @NonNull
  public final AppCompatCheckBox cbReceiveNews;

  @NonNull
  public final AppCompatButton editMobileNumberButton;

  @NonNull
  public final AppCompatTextView errorTextView;

  /**
   * This is one of four digit cells, which bind resolves in the order first, fourth, second,
   * third. That order decides which id is reported when more than one is absent.
   */
  @NonNull
  public final CustomVerificationCodeView firstDigitView;

  @NonNull
  public final CustomVerificationCodeView fourthDigitView;

  @NonNull
  public final LinearLayoutCompat inputContainer;

  @NonNull
  public final AppCompatEditText inputVerificationCodeEditText;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final RelativeLayout rlPromotionalMessageContainer;

  /**
   * This is not a separate child: it is the view given to bind, cast to RelativeLayout, and so the
   * same object as root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomVerificationCodeView secondDigitView;

  @NonNull
  public final CustomVerificationCodeView thirdDigitView;

  @NonNull
  public final AppCompatTextView tvNewsConsentText;

  @NonNull
  public final AppCompatTextView tvPhoneVerifyConsentText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance. It stores the
   * references without checking them and relies on bind having verified each one.
   */
  private FragmentVerifyMobileNumberBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatButton btnStepAction, @NonNull AppCompatCheckBox cbReceiveNews,
      @NonNull AppCompatButton editMobileNumberButton, @NonNull AppCompatTextView errorTextView,
      @NonNull CustomVerificationCodeView firstDigitView,
      @NonNull CustomVerificationCodeView fourthDigitView,
      @NonNull LinearLayoutCompat inputContainer,
      @NonNull AppCompatEditText inputVerificationCodeEditText,
      @NonNull AppCompatButton resendButton,
      @NonNull RelativeLayout rlPromotionalMessageContainer,
      @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull CustomVerificationCodeView secondDigitView,
      @NonNull CustomVerificationCodeView thirdDigitView,
      @NonNull AppCompatTextView tvNewsConsentText,
      @NonNull AppCompatTextView tvPhoneVerifyConsentText,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.btnStepAction = btnStepAction;
    this.cbReceiveNews = cbReceiveNews;
    this.editMobileNumberButton = editMobileNumberButton;
    this.errorTextView = errorTextView;
    this.firstDigitView = firstDigitView;
    this.fourthDigitView = fourthDigitView;
    this.inputContainer = inputContainer;
    this.inputVerificationCodeEditText = inputVerificationCodeEditText;
    this.resendButton = resendButton;
    this.rlPromotionalMessageContainer = rlPromotionalMessageContainer;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.secondDigitView = secondDigitView;
    this.thirdDigitView = thirdDigitView;
    this.tvNewsConsentText = tvNewsConsentText;
    this.tvPhoneVerifyConsentText = tvPhoneVerifyConsentText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout params from a container and is not
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the top view from it, but
    // the view is not attached yet. The next step attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_verify_mobile_number, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyMobileNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break anywhere in this block skips the return and falls through to the error path below,
    // with id still holding the lookup that failed. Reaching the return means every lookup
    // succeeded.
    missingId: {
      // id is set before each lookup, so on a break it names exactly the view that was not found.
      id = R.id.btnStepAction;
      // findChildViewById returns null when no view with this id exists below rootView. A view
      // with the id but of another class fails with ClassCastException when it is assigned.
      AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.cbReceiveNews;
      AppCompatCheckBox cbReceiveNews = ViewBindings.findChildViewById(rootView, id);
      if (cbReceiveNews == null) {
        break missingId;
      }

      id = R.id.editMobileNumberButton;
      AppCompatButton editMobileNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumberButton == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.firstDigitView;
      CustomVerificationCodeView firstDigitView = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitView == null) {
        break missingId;
      }

      id = R.id.fourthDigitView;
      CustomVerificationCodeView fourthDigitView = ViewBindings.findChildViewById(rootView, id);
      if (fourthDigitView == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayoutCompat inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.inputVerificationCodeEditText;
      AppCompatEditText inputVerificationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputVerificationCodeEditText == null) {
        break missingId;
      }

      id = R.id.resendButton;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.rlPromotionalMessageContainer;
      RelativeLayout rlPromotionalMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPromotionalMessageContainer == null) {
        break missingId;
      }

      // The cast sits between lookups. A top view that is not a RelativeLayout throws
      // ClassCastException here, after the first ten children were found and before scrollView is
      // checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondDigitView;
      CustomVerificationCodeView secondDigitView = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitView == null) {
        break missingId;
      }

      id = R.id.thirdDigitView;
      CustomVerificationCodeView thirdDigitView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDigitView == null) {
        break missingId;
      }

      id = R.id.tvNewsConsentText;
      AppCompatTextView tvNewsConsentText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsConsentText == null) {
        break missingId;
      }

      id = R.id.tvPhoneVerifyConsentText;
      AppCompatTextView tvPhoneVerifyConsentText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneVerifyConsentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument fills the private root field and the local root fills the public
      // rootView field, so both fields refer to one object.
      return new FragmentVerifyMobileNumberBinding((RelativeLayout) rootView, btnStepAction,
          cbReceiveNews, editMobileNumberButton, errorTextView, firstDigitView, fourthDigitView,
          inputContainer, inputVerificationCodeEditText, resendButton, rlPromotionalMessageContainer,
          root, scrollView, secondDigitView, thirdDigitView, tvNewsConsentText,
          tvPhoneVerifyConsentText, tvTitle);
    }
    // getResourceName gives the id in package:type/entry form, so a missing tvTitle yields a
    // message ending in ":id/tvTitle". If the id has no resource name, this call itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
