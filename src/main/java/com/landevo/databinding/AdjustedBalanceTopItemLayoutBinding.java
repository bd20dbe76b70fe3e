/*
 * Binds a header-style layout whose RelativeLayout root holds three text views, a TextView title,
 * an AppCompatTextView total and a TextView count. inflate feeds the inflated root into bind. bind
 * checks the ids in alphabetical order and either builds the binding or throws a
 * NullPointerException naming the first absent view.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class AdjustedBalanceTopItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAdjustBalanceTitle;

  @NonNull
  public final AppCompatTextView tvAdjustBalanceTotal;

  @NonNull
  public final TextView tvNumberTransaction;

  /**
   * The two TextView arguments sit around an AppCompatTextView. Swapping title and count when
   * calling this constructor still compiles but exchanges what the fields point at.
   */
  private AdjustedBalanceTopItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAdjustBalanceTitle, @NonNull AppCompatTextView tvAdjustBalanceTotal,
      @NonNull TextView tvNumberTransaction) {
    this.rootView = rootView;
    this.tvAdjustBalanceTitle = tvAdjustBalanceTitle;
    this.tvAdjustBalanceTotal = tvAdjustBalanceTotal;
    this.tvNumberTransaction = tvNumberTransaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustedBalanceTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustedBalanceTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching is done by hand just below.
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.adjusted_balance_top_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustedBalanceTopItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      // Lookups run title, then total, then transaction count. When several are missing, the
      // exception names the earliest one in this order.
      id = R.id.tv_adjust_balance_title;
      TextView tvAdjustBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_adjust_balance_total;
      // The total must be an AppCompatTextView in the layout, or the cast on assignment throws
      // ClassCastException.
      AppCompatTextView tvAdjustBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustBalanceTotal == null) {
        break missingId;
      }

      id = R.id.tv_number_transaction;
      TextView tvNumberTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTransaction == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root.
      return new AdjustedBalanceTopItemLayoutBinding((RelativeLayout) rootView,
          tvAdjustBalanceTitle, tvAdjustBalanceTotal, tvNumberTransaction);
    }
    // getResourceName expands the recorded id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
