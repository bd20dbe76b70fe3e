/*
 * Turns the item_total_payment layout into a typed handle. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up the two required children by id and returns a
 * binding holding them with the root, or throws naming the first id it could not find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ItemTotalPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInforPayment;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  private ItemTotalPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInforPayment, @NonNull AppCompatTextView tvTotalValue) {
    this.rootView = rootView;
    this.imgInforPayment = imgInforPayment;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // happens on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_total_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalPaymentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.img_infor_payment;
      ImageView imgInforPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgInforPayment == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // both children were found.
      return new ItemTotalPaymentBinding((LinearLayout) rootView, imgInforPayment, tvTotalValue);
    }
    // This is reached only by a break, so id holds the first id whose lookup returned null. With
    // img_infor_payment present and tv_total_value absent, the message names tv_total_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
