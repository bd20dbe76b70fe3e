/*
 * Gives typed access to the views of the add-pay-method layout, whose root is a NestedScrollView.
 * Either inflate overload inflates the layout and hands its root to bind. bind looks up eight
 * required child views by id in a fixed order and builds the binding only when every one is found.
 * Callers can only obtain a binding through inflate or bind, because the constructor is private.
 * Once built, getRoot returns the scroll view and each child is reachable through a final public
 * field.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentAddPayMethodBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addPayMethodSecondTextFooterTextview;

  @NonNull
  public final TextView bankAcountDescriptionTextView;

  @NonNull
  public final TextView bankAcountTitleTextView;

  @NonNull
  public final RelativeLayout debitCardContainerView;

  @NonNull
  public final RelativeLayout directDepositContainerView;

  @NonNull
  public final ImageView icBankAccountImageView;

  @NonNull
  public final ImageView icDebitCardImageView;

  @NonNull
  public final TextView icDebitCardTitleTextView;

  private FragmentAddPayMethodBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addPayMethodSecondTextFooterTextview,
      @NonNull TextView bankAcountDescriptionTextView, @NonNull TextView bankAcountTitleTextView,
      @NonNull RelativeLayout debitCardContainerView,
      @NonNull RelativeLayout directDepositContainerView,
      @NonNull ImageView icBankAccountImageView, @NonNull ImageView icDebitCardImageView,
      @NonNull TextView icDebitCardTitleTextView) {
    this.rootView = rootView;
    this.addPayMethodSecondTextFooterTextview = addPayMethodSecondTextFooterTextview;
    this.bankAcountDescriptionTextView = bankAcountDescriptionTextView;
    this.bankAcountTitleTextView = bankAcountTitleTextView;
    this.debitCardContainerView = debitCardContainerView;
    this.directDepositContainerView = directDepositContainerView;
    this.icBankAccountImageView = icBankAccountImageView;
    this.icDebitCardImageView = icDebitCardImageView;
    this.icDebitCardTitleTextView = icDebitCardTitleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no layout params from a parent, so
    // the caller must place the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand afterwards, so
    // root is the layout's own root and not the parent. A non-null parent still supplies the
    // root's layout params. When attachToParent is true, parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_add_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAddPayMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching. For example, if bank_acount_title_text_view is
    // absent, the first two lookups succeed and the third breaks out with id set to
    // R.id.bank_acount_title_text_view.
    missingId: {
      id = R.id.add_pay_method_second_text_footer_textview;
      TextView addPayMethodSecondTextFooterTextview = ViewBindings.findChildViewById(rootView, id);
      if (addPayMethodSecondTextFooterTextview == null) {
        break missingId;
      }

      id = R.id.bank_acount_description_text_view;
      TextView bankAcountDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankAcountDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bank_acount_title_text_view;
      TextView bankAcountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankAcountTitleTextView == null) {
        break missingId;
      }

      id = R.id.debit_card_container_view;
      RelativeLayout debitCardContainerView = ViewBindings.findChildViewById(rootView, id);
      if (debitCardContainerView == null) {
        break missingId;
      }

      id = R.id.direct_deposit_container_view;
      RelativeLayout directDepositContainerView = ViewBindings.findChildViewById(rootView, id);
      if (directDepositContainerView == null) {
        break missingId;
      }

      id = R.id.ic_bank_account_image_view;
      ImageView icBankAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (icBankAccountImageView == null) {
        break missingId;
      }

      id = R.id.ic_debit_card_image_view;
      ImageView icDebitCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (icDebitCardImageView == null) {
        break missingId;
      }

      id = R.id.ic_debit_card_title_text_view;
      TextView icDebitCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (icDebitCardTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a NestedScrollView.
      return new FragmentAddPayMethodBinding((NestedScrollView) rootView,
          addPayMethodSecondTextFooterTextview, bankAcountDescriptionTextView,
          bankAcountTitleTextView, debitCardContainerView, directDepositContainerView,
          icBankAccountImageView, icDebitCardImageView, icDebitCardTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
