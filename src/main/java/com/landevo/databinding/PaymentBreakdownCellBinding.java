/*
 * Binds one payment_breakdown_cell layout: a RelativeLayout root holding three text views for
 * content, detail and value. inflate builds the tree and passes its root to bind. bind resolves
 * the three children by id in order and constructs the binding, or throws naming the first absent
 * id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class PaymentBreakdownCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root returned by getRoot(). bind fills it by casting rootView,
   * not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rltPaymmentCell;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDetailPay;

  @NonNull
  public final AppCompatTextView tvValue;

  private PaymentBreakdownCellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rltPaymmentCell, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDetailPay, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.rltPaymmentCell = rltPaymmentCell;
    this.tvContent = tvContent;
    this.tvDetailPay = tvDetailPay;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBreakdownCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBreakdownCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the cell's root, so bind receives the
    // RelativeLayout rather than parent. Attaching is then done by addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_breakdown_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBreakdownCellBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      // Taken before any id is assigned and needs no null check. A root that is not a
      // RelativeLayout fails here with ClassCastException before any child lookup runs.
      RelativeLayout rltPaymmentCell = (RelativeLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_pay;
      AppCompatTextView tvDetailPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPay == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new PaymentBreakdownCellBinding((RelativeLayout) rootView, rltPaymmentCell, tvContent,
          tvDetailPay, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
