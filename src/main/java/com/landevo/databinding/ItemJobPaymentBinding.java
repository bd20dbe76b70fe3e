/*
 * Binds the item_job_payment layout: a RelativeLayout root with a cover view, an arrow, a rounded
 * icon, two nested RelativeLayouts and five text views for business names, date, pay value and
 * status. inflate creates the tree and calls bind, which finds the ten children in field order and
 * builds the binding only when all of them are present. The first missing child stops the lookups,
 * and its resource name goes into a NullPointerException. Because the constructor is private and
 * reached only from bind, no field of a returned binding is null.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class ItemJobPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * coverPayment is a plain View, so a widget of any class with ID cover_payment is accepted.
   */
  @NonNull
  public final View coverPayment;

  @NonNull
  public final ImageView grayArrow;

  @NonNull
  public final RoundedImageView itemMyJobIvIcon;

  @NonNull
  public final RelativeLayout logo;

  @NonNull
  public final RelativeLayout rltNamePay;

  @NonNull
  public final AppCompatTextView tvBusinessName;

  @NonNull
  public final AppCompatTextView tvBusinessName2;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPayValue;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Stores the ten views without checks; bind calls it only after every lookup has succeeded.
   */
  private ItemJobPaymentBinding(@NonNull RelativeLayout rootView, @NonNull View coverPayment,
      @NonNull ImageView grayArrow, @NonNull RoundedImageView itemMyJobIvIcon,
      @NonNull RelativeLayout logo, @NonNull RelativeLayout rltNamePay,
      @NonNull AppCompatTextView tvBusinessName, @NonNull AppCompatTextView tvBusinessName2,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPayValue,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.coverPayment = coverPayment;
    this.grayArrow = grayArrow;
    this.itemMyJobIvIcon = itemMyJobIvIcon;
    this.logo = logo;
    this.rltNamePay = rltNamePay;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessName2 = tvBusinessName2;
    this.tvDate = tvDate;
    this.tvPayValue = tvPayValue;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching LayoutParams; attaching is done
   * by addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemJobPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobPaymentBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it still names the view that was not
    // found. For example, if tv_business_name_2 is missing, the first six lookups succeed, id is
    // R.id.tv_business_name_2, and the last three lookups never run.
    int id;
    missingId: {
      id = R.id.cover_payment;
      View coverPayment = ViewBindings.findChildViewById(rootView, id);
      if (coverPayment == null) {
        break missingId;
      }

      id = R.id.gray_arrow;
      ImageView grayArrow = ViewBindings.findChildViewById(rootView, id);
      if (grayArrow == null) {
        break missingId;
      }

      id = R.id.item_my_job_iv_icon;
      // Assigning to a RoundedImageView local throws ClassCastException if the view with this ID
      // is of another class.
      RoundedImageView itemMyJobIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMyJobIvIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      RelativeLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rlt_name_pay;
      RelativeLayout rltNamePay = ViewBindings.findChildViewById(rootView, id);
      if (rltNamePay == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      AppCompatTextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_business_name_2;
      AppCompatTextView tvBusinessName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_value;
      AppCompatTextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. logo and rltNamePay are RelativeLayouts too, but
      // they come from the descendant search, which skips rootView, so neither can resolve to the
      // root.
      return new ItemJobPaymentBinding((RelativeLayout) rootView, coverPayment, grayArrow,
          itemMyJobIvIcon, logo, rltNamePay, tvBusinessName, tvBusinessName2, tvDate, tvPayValue,
          tvStatus);
    }
    // The resource name, not the integer ID, goes into the message so it shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
