/*
 * Binds the payment_details_bottom_sheet_layout layout: a ConstraintLayout holding a close icon, a
 * ListView, a separator view and five text views for title, description, date, total value and
 * footer. Both inflate overloads produce the root and pass it to bind. bind looks up each of the
 * eight children by id in a fixed order and only then builds the binding. A missing child aborts
 * the whole bind with an exception naming it, so a constructed instance has all eight references
 * non-null and unchanging.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class PaymentDetailsBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPaymentDetailsSheetClose;

  /**
   * bind assigns the lookup result to this ListView type. The layout must therefore place a
   * ListView, or a subclass, under this id, or binding fails with ClassCastException.
   */
  @NonNull
  public final ListView rvPaymentDetailSheetList;

  @NonNull
  public final AppCompatTextView tvPaymentDetailSheetDate;

  @NonNull
  public final AppCompatTextView tvPaymentDetailSheetFooter;

  @NonNull
  public final AppCompatTextView tvPaymentDetailSheetTotalValue;

  @NonNull
  public final AppCompatTextView tvPaymentDetailsSheetDescription;

  @NonNull
  public final AppCompatTextView tvPaymentDetailsSheetTitle;

  /**
   * Held as a plain View, so any view type under this id satisfies bind.
   */
  @NonNull
  public final View viewPaymentDetailSheetTotalSeparator;

  /**
   * Only bind calls this, after every lookup has succeeded, and it just stores the references.
   * Several parameters share the AppCompatTextView type, so swapping two arguments would still
   * compile while wiring fields to the wrong views; keep the order matched to the fields.
   */
  private PaymentDetailsBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPaymentDetailsSheetClose,
      @NonNull ListView rvPaymentDetailSheetList, @NonNull AppCompatTextView tvPaymentDetailSheetDate,
      @NonNull AppCompatTextView tvPaymentDetailSheetFooter,
      @NonNull AppCompatTextView tvPaymentDetailSheetTotalValue,
      @NonNull AppCompatTextView tvPaymentDetailsSheetDescription,
      @NonNull AppCompatTextView tvPaymentDetailsSheetTitle,
      @NonNull View viewPaymentDetailSheetTotalSeparator) {
    this.rootView = rootView;
    this.ivPaymentDetailsSheetClose = ivPaymentDetailsSheetClose;
    this.rvPaymentDetailSheetList = rvPaymentDetailSheetList;
    this.tvPaymentDetailSheetDate = tvPaymentDetailSheetDate;
    this.tvPaymentDetailSheetFooter = tvPaymentDetailSheetFooter;
    this.tvPaymentDetailSheetTotalValue = tvPaymentDetailSheetTotalValue;
    this.tvPaymentDetailsSheetDescription = tvPaymentDetailsSheetDescription;
    this.tvPaymentDetailsSheetTitle = tvPaymentDetailsSheetTitle;
    this.viewPaymentDetailSheetTotalSeparator = viewPaymentDetailSheetTotalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the sheet's ConstraintLayout rather than parent,
    // which is what bind casts. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_details_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    // The lookups run in field order, and id is reassigned before each one so that after a break
    // it still holds the id of the view not found. For example, if the first three views exist and
    // tvPaymentDetailSheetFooter does not, id equals R.id.tvPaymentDetailSheetFooter and the later
    // lookups never run.
    missingId: {
      id = R.id.ivPaymentDetailsSheetClose;
      AppCompatImageView ivPaymentDetailsSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentDetailsSheetClose == null) {
        break missingId;
      }

      id = R.id.rvPaymentDetailSheetList;
      ListView rvPaymentDetailSheetList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentDetailSheetList == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetailSheetDate;
      AppCompatTextView tvPaymentDetailSheetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetailSheetDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetailSheetFooter;
      AppCompatTextView tvPaymentDetailSheetFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetailSheetFooter == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetailSheetTotalValue;
      AppCompatTextView tvPaymentDetailSheetTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetailSheetTotalValue == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetailsSheetDescription;
      AppCompatTextView tvPaymentDetailsSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetailsSheetDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetailsSheetTitle;
      AppCompatTextView tvPaymentDetailsSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetailsSheetTitle == null) {
        break missingId;
      }

      id = R.id.viewPaymentDetailSheetTotalSeparator;
      View viewPaymentDetailSheetTotalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentDetailSheetTotalSeparator == null) {
        break missingId;
      }

      return new PaymentDetailsBottomSheetLayoutBinding((ConstraintLayout) rootView,
          ivPaymentDetailsSheetClose, rvPaymentDetailSheetList, tvPaymentDetailSheetDate,
          tvPaymentDetailSheetFooter, tvPaymentDetailSheetTotalValue,
          tvPaymentDetailsSheetDescription, tvPaymentDetailsSheetTitle,
          viewPaymentDetailSheetTotalSeparator);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in id/tvPaymentDetailSheetFooter for the example above. This is more readable than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
