/*
 * Gives typed access to the views of the fragment_direct_deposit_checking_account_info layout: a
 * RelativeLayout root with four input widgets, two buttons, a title and two containers. inflate
 * produces the tree and passes it to bind. bind looks up the nine children in a fixed order and
 * aborts at the first absent one with an exception naming it. On success the private constructor
 * stores the root and every child in final fields, and getRoot returns the root.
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
import com.landevo.base.WOInputLayout;

public final class FragmentDirectDepositCheckingAccountInfoBinding implements ViewBinding {
  /**
   * Root of the tree. Unlike the other RelativeLayout field, it is never looked up by id, and it
   * is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBgCheckNext;

  @NonNull
  public final LinearLayout directDepositCheckingAccountContainer;

  @NonNull
  public final TextView directDepositTitle;

  @NonNull
  public final WOInputIconHelperLayout inputBankRoutingNumber;

  @NonNull
  public final WOInputLayout inputCheckingAccountNumber;

  @NonNull
  public final WOInputLayout inputNameOnAccount;

  @NonNull
  public final WOInputLayout inputReEnterCheckingAccountNumber;

  @NonNull
  public final RelativeLayout rlSelectDifferentPayMethodContainer;

  @NonNull
  public final Button selectDifferentPayMethodBtn;

  /**
   * Private, so a binding exists only when bind has found all nine children.
   */
  private FragmentDirectDepositCheckingAccountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBgCheckNext,
      @NonNull LinearLayout directDepositCheckingAccountContainer,
      @NonNull TextView directDepositTitle, @NonNull WOInputIconHelperLayout inputBankRoutingNumber,
      @NonNull WOInputLayout inputCheckingAccountNumber,
      @NonNull WOInputLayout inputNameOnAccount,
      @NonNull WOInputLayout inputReEnterCheckingAccountNumber,
      @NonNull RelativeLayout rlSelectDifferentPayMethodContainer,
      @NonNull Button selectDifferentPayMethodBtn) {
    this.rootView = rootView;
    this.btnBgCheckNext = btnBgCheckNext;
    this.directDepositCheckingAccountContainer = directDepositCheckingAccountContainer;
    this.directDepositTitle = directDepositTitle;
    this.inputBankRoutingNumber = inputBankRoutingNumber;
    this.inputCheckingAccountNumber = inputCheckingAccountNumber;
    this.inputNameOnAccount = inputNameOnAccount;
    this.inputReEnterCheckingAccountNumber = inputReEnterCheckingAccountNumber;
    this.rlSelectDifferentPayMethodContainer = rlSelectDifferentPayMethodContainer;
    this.selectDifferentPayMethodBtn = selectDifferentPayMethodBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDepositCheckingAccountInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDepositCheckingAccountInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_direct_deposit_checking_account_info, parent, false);
    // Manual attach step. A null parent with attachToParent true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDepositCheckingAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break jumps here with id still holding the failing lookup's id. The first missing view
    // in this order is the one reported; later views are never searched for.
    missingId: {
      id = R.id.btn_bg_check_next;
      // Returns null when no descendant of the root has this id. The root itself is not
      // considered.
      Button btnBgCheckNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBgCheckNext == null) {
        break missingId;
      }

      id = R.id.direct_deposit_checking_account_container;
      LinearLayout directDepositCheckingAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (directDepositCheckingAccountContainer == null) {
        break missingId;
      }

      id = R.id.directDepositTitle;
      TextView directDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (directDepositTitle == null) {
        break missingId;
      }

      id = R.id.input_bank_routing_number;
      // A view with this id that is not a WOInputIconHelperLayout throws a ClassCastException on
      // assignment instead of taking the missing-view path.
      WOInputIconHelperLayout inputBankRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputBankRoutingNumber == null) {
        break missingId;
      }

      id = R.id.input_checking_account_number;
      WOInputLayout inputCheckingAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCheckingAccountNumber == null) {
        break missingId;
      }

      id = R.id.input_name_on_account;
      WOInputLayout inputNameOnAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputNameOnAccount == null) {
        break missingId;
      }

      id = R.id.input_re_enter_checking_account_number;
      WOInputLayout inputReEnterCheckingAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputReEnterCheckingAccountNumber == null) {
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

      // The root is cast only here, after all nine lookups pass. A root with every child but of
      // the wrong type therefore throws a ClassCastException rather than the missing-view
      // exception.
      return new FragmentDirectDepositCheckingAccountInfoBinding((RelativeLayout) rootView,
          btnBgCheckNext, directDepositCheckingAccountContainer, directDepositTitle,
          inputBankRoutingNumber, inputCheckingAccountNumber, inputNameOnAccount,
          inputReEnterCheckingAccountNumber, rlSelectDifferentPayMethodContainer,
          selectDifferentPayMethodBtn);
    }
    // Maps the int id to its resource name for the exception message, for example an entry ending
    // in id/input_name_on_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
