/*
 * Gives typed access to the views of the fragment_debit_card_account_info layout, so callers reach
 * its inputs, buttons and containers without repeated lookups. Either inflate overload builds the
 * view tree and passes the root to bind. bind looks up each required child by id and stops at the
 * first one that is absent, throwing an exception that names it. Otherwise it hands every view it
 * found to the private constructor. The binding only stores final references to one view tree, so
 * a new tree needs a new binding.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOInputIconHelperLayout;
import com.landevo.base.WOInputInfoLayout;
import com.landevo.base.WOInputLayout;

public final class FragmentDebitCardAccountInfoBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot. In this layout it is the very same object as
   * debitCardInfoParentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBgCheckNext;

  @NonNull
  public final LinearLayout btnScanCardNumber;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot always
   * return the same object.
   */
  @NonNull
  public final RelativeLayout debitCardInfoParentView;

  @NonNull
  public final TextView debitCardTitle;

  @NonNull
  public final WOInputIconHelperLayout inputCardNumber;

  @NonNull
  public final WOInputInfoLayout inputCvv;

  @NonNull
  public final WOInputLayout inputExpirationDate;

  @NonNull
  public final WOInputLayout inputNameOnCard;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final TextView orTextView;

  @NonNull
  public final RelativeLayout rlSelectDifferentPayMethodContainer;

  @NonNull
  public final Button selectDifferentPayMethodBtn;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private FragmentDebitCardAccountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBgCheckNext, @NonNull LinearLayout btnScanCardNumber,
      @NonNull RelativeLayout debitCardInfoParentView, @NonNull TextView debitCardTitle,
      @NonNull WOInputIconHelperLayout inputCardNumber, @NonNull WOInputInfoLayout inputCvv,
      @NonNull WOInputLayout inputExpirationDate, @NonNull WOInputLayout inputNameOnCard,
      @NonNull LinearLayout lnContainer, @NonNull TextView orTextView,
      @NonNull RelativeLayout rlSelectDifferentPayMethodContainer,
      @NonNull Button selectDifferentPayMethodBtn) {
    this.rootView = rootView;
    this.btnBgCheckNext = btnBgCheckNext;
    this.btnScanCardNumber = btnScanCardNumber;
    this.debitCardInfoParentView = debitCardInfoParentView;
    this.debitCardTitle = debitCardTitle;
    this.inputCardNumber = inputCardNumber;
    this.inputCvv = inputCvv;
    this.inputExpirationDate = inputExpirationDate;
    this.inputNameOnCard = inputNameOnCard;
    this.lnContainer = lnContainer;
    this.orTextView = orTextView;
    this.rlSelectDifferentPayMethodContainer = rlSelectDifferentPayMethodContainer;
    this.selectDifferentPayMethodBtn = selectDifferentPayMethodBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitCardAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitCardAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false. Passing parent still lets the inflater build
    // layout params for the root from that container.
    View root = inflater.inflate(R.layout.fragment_debit_card_account_info, parent, false);
    // Attachment is done by hand after inflating. parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitCardAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call. id is
    // declared outside the block, so after a break it still holds the id being searched for.
    // Checks run in field order, so if both btn_bg_check_next and btnScanCardNumber are missing,
    // only btn_bg_check_next is reported.
    missingId: {
      id = R.id.btn_bg_check_next;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and yields null when no view has the id. A view that has the id but is not a
      // Button fails the implicit cast with a ClassCastException instead.
      Button btnBgCheckNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBgCheckNext == null) {
        break missingId;
      }

      id = R.id.btnScanCardNumber;
      LinearLayout btnScanCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCardNumber == null) {
        break missingId;
      }

      // The parent view is the root, so it is cast rather than searched for. A root of another
      // type throws a ClassCastException here, but only once the first two lookups have succeeded.
      RelativeLayout debitCardInfoParentView = (RelativeLayout) rootView;

      id = R.id.debitCardTitle;
      TextView debitCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (debitCardTitle == null) {
        break missingId;
      }

      id = R.id.input_card_number;
      WOInputIconHelperLayout inputCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNumber == null) {
        break missingId;
      }

      id = R.id.input_cvv;
      WOInputInfoLayout inputCvv = ViewBindings.findChildViewById(rootView, id);
      if (inputCvv == null) {
        break missingId;
      }

      id = R.id.input_expiration_date;
      WOInputLayout inputExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (inputExpirationDate == null) {
        break missingId;
      }

      id = R.id.input_name_on_card;
      WOInputLayout inputNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (inputNameOnCard == null) {
        break missingId;
      }

      id = R.id.ln_container;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.or_text_view;
      TextView orTextView = ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.rl_select_different_pay_method_container;
      RelativeLayout rlSelectDifferentPayMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDifferentPayMethodContainer == null) {
        break missingId;
      }

      id = R.id.select_different_pay_method_btn;
      Button selectDifferentPayMethodBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDifferentPayMethodBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The same root is passed twice, as rootView
      // and as debitCardInfoParentView.
      return new FragmentDebitCardAccountInfoBinding((RelativeLayout) rootView, btnBgCheckNext,
          btnScanCardNumber, debitCardInfoParentView, debitCardTitle, inputCardNumber, inputCvv,
          inputExpirationDate, inputNameOnCard, lnContainer, orTextView,
          rlSelectDifferentPayMethodContainer, selectDifferentPayMethodBtn);
    }
    // Converts the int id into its resource name, so the message identifies the view, for example
    // an entry ending in id/input_cvv when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
