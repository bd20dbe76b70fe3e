/*
 * Binds a multi-day-job detail row, rooted in a RelativeLayout, to its check box, a bonus label, a
 * date label, an image and a price label. Both inflate overloads end in bind, which looks up the
 * five ids in a fixed order. It returns a binding whose fields are all non-null, or throws naming
 * the first id it could not find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ListItemMdjDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbMultiDayJob;

  /**
   * Typed AppCompatTextView, like the price field below, so bind's lookup casts to that class and
   * a layout widget outside its hierarchy throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMdjBonus;

  @NonNull
  public final TextView tvMultiDayJobDate;

  /**
   * Despite the tv prefix, this reference is an ImageView, so only image and View methods are
   * available on it.
   */
  @NonNull
  public final ImageView tvMultiDayJobDifference;

  @NonNull
  public final AppCompatTextView tvMultiDayJobPrice;

  private ListItemMdjDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbMultiDayJob, @NonNull AppCompatTextView tvMdjBonus,
      @NonNull TextView tvMultiDayJobDate, @NonNull ImageView tvMultiDayJobDifference,
      @NonNull AppCompatTextView tvMultiDayJobPrice) {
    this.rootView = rootView;
    this.cbMultiDayJob = cbMultiDayJob;
    this.tvMdjBonus = tvMdjBonus;
    this.tvMultiDayJobDate = tvMultiDayJobDate;
    this.tvMultiDayJobDifference = tvMultiDayJobDifference;
    this.tvMultiDayJobPrice = tvMultiDayJobPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMdjDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the RelativeLayout root's layout attributes unresolved, so the caller
    // supplies layout parameters when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMdjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned root is the RelativeLayout bind casts; attachToParent true
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_mdj_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMdjDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before each lookup, so a break leaves the failing id in it; if
    // cb_multi_day_job and tv_mdj_bonus were both missing, cb_multi_day_job is reported since it
    // is checked first.
    missingId: {
      id = R.id.cb_multi_day_job;
      CheckBox cbMultiDayJob = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiDayJob == null) {
        break missingId;
      }

      id = R.id.tv_mdj_bonus;
      AppCompatTextView tvMdjBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvMdjBonus == null) {
        break missingId;
      }

      id = R.id.tv_multi_day_job_date;
      TextView tvMultiDayJobDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDayJobDate == null) {
        break missingId;
      }

      id = R.id.tv_multi_day_job_difference;
      ImageView tvMultiDayJobDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDayJobDifference == null) {
        break missingId;
      }

      id = R.id.tv_multi_day_job_price;
      AppCompatTextView tvMultiDayJobPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDayJobPrice == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ListItemMdjDetailBinding((RelativeLayout) rootView, cbMultiDayJob, tvMdjBonus,
          tvMultiDayJobDate, tvMultiDayJobDifference, tvMultiDayJobPrice);
    }
    // The numeric id becomes its full resource name here, and getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
