/*
 * Binds the layout whose root is a NestedScrollView and exposes a close ImageView, a LinearLayout
 * and three TextViews as final fields. Both inflate overloads pass the inflated root to bind. bind
 * looks up the five views in alphabetical order of their id names, then either constructs the
 * binding or throws a NullPointerException that names the first absent id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class AdjustedBalanceInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout lnPaymentBreakdown;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  private AdjustedBalanceInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout lnPaymentBreakdown,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvTitle) {
    // Fields are assigned once here and never reassigned. They refer to the views in the tree, so
    // changing a view through a field changes what is shown.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lnPaymentBreakdown = lnPaymentBreakdown;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustedBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_* attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustedBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done separately just below. This keeps the
    // return value of inflate as the layout root that bind expects.
    View root = inflater.inflate(R.layout.adjusted_balance_info, parent, false);
    // Passing true with a null parent fails when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustedBalanceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      // The search covers the root's descendants. A match of the wrong class throws
      // ClassCastException on assignment.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ln_payment_breakdown;
      LinearLayout lnPaymentBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentBreakdown == null) {
        break missingId;
      }

      // tv_content_1 is checked before tv_content_2, so if both are missing the exception names
      // tv_content_1.
      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a NestedScrollView, or this cast throws ClassCastException.
      return new AdjustedBalanceInfoBinding((NestedScrollView) rootView, btnClose,
          lnPaymentBreakdown, tvContent1, tvContent2, tvTitle);
    }
    // Turns the last assigned id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
