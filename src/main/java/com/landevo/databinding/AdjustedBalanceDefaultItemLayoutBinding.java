/*
 * Wraps one inflated balance-row layout in an object whose final fields point straight at its
 * RelativeLayout root and six named child views. Both inflate overloads end in bind, which finds
 * every child by id in a fixed order. bind then either builds the instance or throws, naming the
 * first id it could not find. An instance holds only view references and keeps no other state.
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

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class AdjustedBalanceDefaultItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageViewAdjustedBalanceItem;

  @NonNull
  public final RelativeLayout rltBalance;

  @NonNull
  public final TextView tvAdjustedBalanceAmount;

  @NonNull
  public final AppCompatTextView tvAdjustedBalanceDate;

  @NonNull
  public final AppCompatTextView tvAdjustedBalanceTitle;

  @NonNull
  public final AppCompatTextView tvOutstandingBalanceValue;

  /**
   * Being private, this constructor is reached only from bind, so every field of a live instance
   * is non-null. The arguments are positional and three share the AppCompatTextView type, so
   * swapping two of them still compiles but binds the wrong views.
   */
  private AdjustedBalanceDefaultItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageViewAdjustedBalanceItem, @NonNull RelativeLayout rltBalance,
      @NonNull TextView tvAdjustedBalanceAmount, @NonNull AppCompatTextView tvAdjustedBalanceDate,
      @NonNull AppCompatTextView tvAdjustedBalanceTitle,
      @NonNull AppCompatTextView tvOutstandingBalanceValue) {
    this.rootView = rootView;
    this.imageViewAdjustedBalanceItem = imageViewAdjustedBalanceItem;
    this.rltBalance = rltBalance;
    this.tvAdjustedBalanceAmount = tvAdjustedBalanceAmount;
    this.tvAdjustedBalanceDate = tvAdjustedBalanceDate;
    this.tvAdjustedBalanceTitle = tvAdjustedBalanceTitle;
    this.tvOutstandingBalanceValue = tvOutstandingBalanceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustedBalanceDefaultItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams against, so the root's
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustedBalanceDefaultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. The parent
    // only shapes the LayoutParams, and bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.adjusted_balance_default_item_layout, parent, false);
    // Passing true here requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustedBalanceDefaultItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.image_view_adjusted_balance_item;
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // but a different class therefore throws ClassCastException instead of taking the missing-id
      // path.
      RoundedImageView imageViewAdjustedBalanceItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdjustedBalanceItem == null) {
        break missingId;
      }

      id = R.id.rlt_balance;
      RelativeLayout rltBalance = ViewBindings.findChildViewById(rootView, id);
      if (rltBalance == null) {
        break missingId;
      }

      id = R.id.tv_adjusted_balance_amount;
      TextView tvAdjustedBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustedBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_adjusted_balance_date;
      AppCompatTextView tvAdjustedBalanceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustedBalanceDate == null) {
        break missingId;
      }

      id = R.id.tv_adjusted_balance_title;
      AppCompatTextView tvAdjustedBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustedBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_outstanding_balance_value;
      AppCompatTextView tvOutstandingBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingBalanceValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed, so a root of any
      // other type throws ClassCastException at this point.
      return new AdjustedBalanceDefaultItemLayoutBinding((RelativeLayout) rootView,
          imageViewAdjustedBalanceItem, rltBalance, tvAdjustedBalanceAmount, tvAdjustedBalanceDate,
          tvAdjustedBalanceTitle, tvOutstandingBalanceValue);
    }
    // This line is reached only through a break, so id holds the first missing id in lookup order.
    // For example, if both the date and the title views are absent, the message names
    // tv_adjusted_balance_date because it is checked first. getResourceName gives the full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
