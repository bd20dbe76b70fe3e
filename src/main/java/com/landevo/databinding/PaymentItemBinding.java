/*
 * Binds the payment_item layout, a LinearLayout row with a name text and a value text. inflate
 * builds the row and hands its root to bind. bind resolves both texts by id, name first, and
 * either returns a binding whose three references are non-null or throws naming the id it failed
 * to find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvPaymentName;

  @NonNull
  public final AppCompatTextView tvPaymentValue;

  private PaymentItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvPaymentName, @NonNull AppCompatTextView tvPaymentValue) {
    this.rootView = rootView;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentValue = tvPaymentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's own root, which bind needs. Passing parent
    // still gives the row its layout params, and the explicit addView attaches it only when asked.
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_payment_name;
      AppCompatTextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_payment_value;
      AppCompatTextView tvPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentValue == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new PaymentItemBinding((LinearLayout) rootView, tvPaymentName, tvPaymentValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
